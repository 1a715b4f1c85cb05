/*
 * While Timer is enabled, replaces the result of getAdjustedPitch with method_15363 of the sound's
 * method_4782, bounded by 0 and 2, times getTickRate over 20. Example: a tick rate of 10 turns a
 * value of 1.0 into 0.5, and a rate of 20 leaves it unchanged.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.Timer;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1140.class)
public class MixinSoundSystem {

    @Inject(method = "getAdjustedPitch(Lnet/minecraft/client/sound/SoundInstance;)F",
            at = @At("HEAD"),
            cancellable = true)
    private void getAdjustedPitch(class_1113 sound, CallbackInfoReturnable<Float> cir) {

        // With Timer off, the target computes the pitch itself.
        if (!Timer.enabled)
            return;

        cir.setReturnValue(class_3532.method_15363(sound.method_4782(), 0.0f, 2.0f) * Timer.getTickRate() / 20.0f);
        cir.cancel();

    }

}
