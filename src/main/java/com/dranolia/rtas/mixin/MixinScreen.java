/*
 * While Timer.screenFreezer is on, freezes the tick rate around a class_465 screen. Building such
 * a screen sets the rate to 0, and its onClose reverts the rate. The static handlingScreen flag is
 * shared by all screens and stops a second construction from freezing again before a close clears
 * it.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.Timer;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class MixinScreen {

    private static boolean handlingScreen = false;

    @Inject(method = "<init>(Lnet/minecraft/text/Text;)V",
            at = @At("TAIL"))
    private void init(class_2561 title, CallbackInfo ci) {
        if (!Timer.screenFreezer || ! ((Object) this instanceof class_465))
            return;

        if (handlingScreen)
            return;

        handlingScreen = true;
        Timer.setTickRate(0);
    }

    @Inject(method = "onClose()V",
            at = @At("TAIL"))
    private void onClose(CallbackInfo ci) {
        if (! ((Object) this instanceof class_465))
            return;

        // If screenFreezer was switched off in the meantime, the rate is left as it is, but the
        // flag is still cleared.
        if (Timer.screenFreezer && handlingScreen)
            Timer.revertTickRate();

        handlingScreen = false;
    }

}
