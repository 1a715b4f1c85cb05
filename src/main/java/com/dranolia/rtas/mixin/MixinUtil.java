/*
 * While Timer is enabled, getMeasuringTimeNano returns the shadowed supplier's reading minus
 * Timer.getOffset, which shifts measured time back. Example: a reading of 5,000,000,000 with an
 * offset of 1,000,000,000 returns 4,000,000,000.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.Timer;

import java.util.function.LongSupplier;

import net.minecraft.class_156;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_156.class)
public class MixinUtil {

    @Shadow
    public static LongSupplier field_1128;

    @Inject(method = "getMeasuringTimeNano()J",
            at = @At("HEAD"),
            cancellable = true)
    private static void getMeasuringTimeNano(CallbackInfoReturnable<Long> cir) {

        // With Timer off, the target's own body runs.
        if (!Timer.enabled) return;
        cir.setReturnValue(field_1128.getAsLong() - Timer.getOffset());
        cir.cancel();

    }

}
