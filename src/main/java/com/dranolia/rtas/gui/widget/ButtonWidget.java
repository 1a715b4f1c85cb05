/*
 * Clickable row, 135 by 27 pixels, that draws its label and runs a callback on a left click inside
 * its bounds. Its x and y come from Widget and are set by the parent navigator before each draw.
 */
package com.dranolia.rtas.gui.widget;

import com.dranolia.rtas.RTAS;
import com.dranolia.rtas.gui.ColorUtil;

import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class ButtonWidget extends Widget {
    protected Runnable callback;

    public ButtonWidget(String text, Runnable callback) {
        super(text);
        this.callback = callback;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, x, y, x + 135, y + 27, isHovering(mouseX, mouseY) ? ColorUtil.monotone(24) : ColorUtil.monotone(16));
        RTAS.textRenderer.method_1729(matrices, text, x + 9 + 9, y + 10, ColorUtil.monotone(128));
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // A null callback is skipped, which covers subclasses that pass null to this constructor.
        if (isHovering(mouseX, mouseY) && button == GLFW.GLFW_MOUSE_BUTTON_LEFT && callback != null) {
            callback.run();
        }
    }
}
