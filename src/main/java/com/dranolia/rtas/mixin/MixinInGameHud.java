/*
 * Draws extra output before the target's render body runs. It draws an optional one-unit indicator
 * whose color follows Timer.indicatorStatus. When Keystrokes is enabled, it also draws a row of
 * labels for the key bindings whose method_1434 returns true. Labels come from
 * DuckKeyBinding.getKey and are laid out left to right at field_2029 minus 17.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.RTAS;
import com.dranolia.rtas.duck.DuckKeyBinding;
import com.dranolia.rtas.gui.ColorUtil;
import com.dranolia.rtas.module.Keystrokes;
import com.dranolia.rtas.module.Timer;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class MixinInGameHud extends class_332 {

    @Shadow private int field_2011;
    @Shadow private int field_2029;

    @Inject(method = "render(Lnet/minecraft/client/util/math/MatrixStack;F)V",
            at = @At("HEAD"))
    private void render(class_4587 matrices, float tickDelta, CallbackInfo ci) {

        if (Timer.indicatorEnabled) {

            // A square from half of field_2011 and half of field_2029 to one unit past that point,
            // black while indicatorStatus is true and white otherwise.
            method_25294(matrices,
                    field_2011 / 2,
                    field_2029 / 2,
                    field_2011 / 2 + 1,
                    field_2029 / 2 + 1,
                    (Timer.indicatorStatus) ? ColorUtil.black : ColorUtil.white);

        }

        if (!Keystrokes.enabled)
            return;

        // draw keystrokes

        int x = 18;
        // Each drawn label advances x by its measured width plus 9; example: a label measuring 6
        // placed at the starting x of 18 puts the next one at 33.
        for (class_304 keyBinding : class_310.method_1551().field_1690.field_1839) {

            if (keyBinding.method_1434()) {

                // getKey returns short lowercase names such as ctrl, which are shown here as CTRL.
                String label = ((DuckKeyBinding)keyBinding).getKey().toUpperCase();
                RTAS.textRenderer.method_1729(matrices, label, x, field_2029 - 17, ColorUtil.getRGB(this));
                x += RTAS.textRenderer.method_1727(label) + 9;

            }

        }

    }

}
