/*
 * A switch that, while on, opens a column panel listing its child widgets. A static list of open
 * navigators sets the column of each panel. The root, named rTAS, is put first when it is
 * constructed and is forced open. Every other navigator adds itself at the end of the list when it
 * is drawn open, and removes itself and every navigator below it when it is drawn closed. Because
 * children are drawn inside their parent's draw, opening and closing take effect during drawing.
 */
package com.dranolia.rtas.gui.widget;

import com.dranolia.rtas.RTAS;
import com.dranolia.rtas.gui.ColorUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class NavigatorWidget extends SwitchWidget {
    /**
     * Shared by all navigators, and a navigator's index in this list is its column.
     */
    protected static final List<Widget> enabledWidgets = new ArrayList<>();

    protected final List<Widget> widgets;
    protected boolean enabled = false;

    public NavigatorWidget(String text, List<Widget> widgets) {
        super(text, null, null);
        getter = () -> enabled;
        callback = v -> enabled = !v;
        // Matched by text, so a navigator named rTAS is placed at the front.
        if (Objects.equals(text, "rTAS")) enabledWidgets.add(0, this);
        this.widgets = widgets;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The root draws no row of its own, only its panel.
        if (!text.equals("rTAS")) {
            method_25294(matrices, x, y, x + 135, y + 27, isHovering(mouseX, mouseY) ? ColorUtil.monotone(24) : ColorUtil.monotone(16));
            RTAS.textRenderer.method_1729(matrices, text, x + 9 + 9, y + 10, getter.get() ? ColorUtil.getRGB(this) : isHovering(mouseX, mouseY) ? ColorUtil.white : ColorUtil.monotone(128));
            method_25294(matrices, x + 135 - 25, y + 13, x + 135 - 20, y + 14, getter.get() ? ColorUtil.getRGB(this) : ColorUtil.monotone(128));
            // The vertical bar turns the minus sign into a plus sign while the navigator is
            // closed.
            if (!getter.get()) method_25294(matrices, x + 135 - 23, y + 11, x + 135 - 22, y + 16, ColorUtil.monotone(128));
        }
        // the root navigator is always kept open
        if (text.equals("rTAS") && !getter.get()) callback.accept(false);
        // Changes of state made by clicks reach this list here, at draw time, and not in
        // mouseClicked.
        if (getter.get() && !enabledWidgets.contains(this)) {
            enabledWidgets.add(this);
        } else if (!getter.get() && enabledWidgets.contains(this)) {
            enabledWidgets.remove(this);
            // close every nested navigator below this one
            Deque<Widget> pending = new ArrayDeque<>(this.widgets);
            while (!pending.isEmpty()) {
                Widget widget = pending.pop();
                if (widget instanceof NavigatorWidget navigator) {
                    // accept(true) stores false, which closes this navigator. Adding its children
                    // to the queue then closes the whole subtree under it.
                    navigator.callback.accept(true);
                    enabledWidgets.remove(navigator);
                    pending.addAll(navigator.widgets);
                }
            }
        }

        int index = enabledWidgets.indexOf(this);
        if (index == -1) return;
        // Columns are 135 wide with 9-pixel gaps: index 0 starts at x 9, index 1 at 153, index 2
        // at 297.
        int x = 9 + 144 * index;
        method_25294(matrices, x, 9, x + 135, 36, ColorUtil.monotone(16));
        RTAS.textRenderer.method_1729(matrices, text, x + 9 + 9, 19, ColorUtil.white);
        for (int i = 0; i < widgets.size(); i++) {
            Widget widget = this.widgets.get(i);
            // The header fills y 9 to 36, so child i starts at 9 + 27·(i+1); for example i = 2
            // gives 90.
            widget.setPosition(x, 9 + (1 + i) * 27);
            widget.method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (!text.equals("rTAS")) super.mouseClicked(mouseX, mouseY, button);
        if (getter.get()) this.widgets.forEach(widget -> widget.mouseClicked(mouseX, mouseY, button));
        // The toggle happens here, because the button Runnable that SwitchWidget built for
        // navigators captured null and does nothing.
        if (isHovering(mouseX, mouseY) && button == GLFW.GLFW_MOUSE_BUTTON_LEFT) callback.accept(getter.get());
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        // Like clicks, moves and releases reach only the children of open navigators.
        if (getter.get()) this.widgets.forEach(widget -> widget.mouseMoved(mouseX, mouseY));
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (getter.get()) this.widgets.forEach(widget -> widget.mouseReleased(mouseX, mouseY, button));
    }
}
