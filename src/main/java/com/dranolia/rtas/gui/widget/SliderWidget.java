/*
 * Slider row that maps a 99-pixel track onto a range from min to max. The getter supplies the
 * value to draw, the callback receives each new value and may round it, and the formatter makes
 * the label on the right. A left press on the track starts a drag, each mouse move during the drag
 * sets the value, and the left release sets it once more and ends the drag.
 */
package com.dranolia.rtas.gui.widget;

import com.dranolia.rtas.RTAS;
import com.dranolia.rtas.gui.ColorUtil;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class SliderWidget extends Widget {
    protected final double min, max;
    protected Supplier<Double> getter;
    protected Consumer<Double> callback;
    protected Function<Double, Object> formatter;
    protected boolean dragging = false;

    public SliderWidget(String text, Supplier<Double> getter, Consumer<Double> callback, Function<Double, Object> formatter, double min, double max) {
        super(text);
        this.min = min; this.max = max;
        this.getter = getter;
        this.callback = callback;
        this.formatter = formatter;
    }

    /**
     * Fraction of the range, from 0 to 1; for example TickRate 5 in the range 0 to 20 gives 0.25.
     */
    public double getProgress() {
        return (getter.get() - min) / (max - min);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, x, y, x + 135, y + 27, ColorUtil.monotone(16));

        RTAS.textRenderer.method_1729(matrices, text, x + 9 + 9, y + 3, isHovering(mouseX, mouseY) ? ColorUtil.white : ColorUtil.monotone(128));

        RTAS.textRenderer.method_1729(matrices, formatter.apply(getter.get()).toString(), x + 135 - 18 - RTAS.textRenderer.method_1727(formatter.apply(getter.get()).toString()), y + 3, isHovering(mouseX, mouseY) ? ColorUtil.white : ColorUtil.monotone(128));

        method_25294(matrices, x + 18, y + 15, x + 135 - 18, y + 27 - 3, isHovering(mouseX, mouseY) ? ColorUtil.monotone(32) : ColorUtil.monotone(24));

        // The track is 135 - 36 = 99 pixels wide. At 0.25 the fill ends at x + 18 + floor(24.75) =
        // x + 42.
        int fillEnd = x + 18 + (int) Math.floor((135 - 2 * 18) * getProgress());
        method_25294(matrices, x + 18, y + 15, fillEnd, y + 27 - 3, ColorUtil.getRGB(this));
        // A black knob 7 pixels wide sits just left of the end of the fill.
        method_25294(matrices, fillEnd - 8, y + 16, fillEnd - 1, y + 27 - 4, ColorUtil.black);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Only a left press inside the track rectangle starts a drag.
        if (isHovering(mouseX, mouseY, x + 18, y + 15, x + 135 - 18, y + 27 - 3) && button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            dragging = true;
            updateValue(mouseX);
        }
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        if (dragging) updateValue(mouseX);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (dragging && button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            dragging = false;
            updateValue(mouseX);
        }
    }

    public void updateValue(int mouseX) {
        // Measures mouse x from x + 18 with a 5-pixel shift, divides by 99, clamps to 0 to 1, and
        // scales to the range. For 0 to 20 with mouseX = x + 62: 49/99 × 20 ≈ 9.9, which TickRate
        // floors to 9.
        callback.accept(Math.min(Math.max((mouseX + 5 - x - 9 - 9) / 99d, 0), 1) * (max - min) + min);
    }
}
