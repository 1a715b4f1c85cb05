/*
 * Toggle row that draws a label and a small switch based on a Boolean getter. A click goes through
 * ButtonWidget's Runnable, which passes the current value to the Boolean callback.
 */
package com.dranolia.rtas.gui.widget;

import com.dranolia.rtas.RTAS;
import com.dranolia.rtas.gui.ColorUtil;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_4587;

public class SwitchWidget extends ButtonWidget {
    protected Supplier<Boolean> getter;
    protected Consumer<Boolean> callback;

    public SwitchWidget(String text, Supplier<Boolean> getter, Consumer<Boolean> callback) {
        super(text, null);
        this.getter = getter;
        this.callback = callback;
        // The lambda uses the constructor's parameters and not the fields. So for a
        // NavigatorWidget, which passes nulls and sets the fields later, this Runnable does
        // nothing.
        super.callback = () -> {
            if(getter != null && callback != null) callback.accept(getter.get());
        };
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, x, y, x + 135, y + 27, isHovering(mouseX, mouseY) ? ColorUtil.monotone(24) : ColorUtil.monotone(16));
        RTAS.textRenderer.method_1729(matrices, text, x + 9 + 9, y + 10, getter.get() ? ColorUtil.getRGB(this) : isHovering(mouseX, mouseY) ? ColorUtil.white : ColorUtil.monotone(128));
        method_25294(matrices, x + 135 - 36, y + 9, x + 135 - 18, y + 18, getter.get() ? ColorUtil.getRGB(this) : isHovering(mouseX, mouseY) ? ColorUtil.white : ColorUtil.monotone(128));
        // The knob is 7 pixels wide and moves 9 pixels right when on, inside the switch, which is
        // 18 pixels wide.
        method_25294(matrices, x + 135 - 35 + (getter.get() ? 9 : 0), y + 10, x + 135 - 28 + (getter.get() ? 9 : 0), y + 17, ColorUtil.black);
    }
}
