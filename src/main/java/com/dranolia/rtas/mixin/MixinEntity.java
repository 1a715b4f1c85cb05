package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.AutoStrafer;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class MixinEntity {

    /**
     * Hands the mouse's horizontal turn to the auto strafer, whose own yaw overwrites the
     * player's each tick.
     */
    @Inject(method = "changeLookDirection(DD)V",
            at = @At("HEAD"))
    private void changeLookDirection(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {

        // Only the horizontal delta goes to the strafer. The vertical delta is untouched, and the
        // game's own handling still runs because nothing is cancelled.
        AutoStrafer.changeLookDirection(cursorDeltaX);

    }

}
