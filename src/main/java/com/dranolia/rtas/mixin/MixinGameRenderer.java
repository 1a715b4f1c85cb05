/*
 * At the end of each tick, acts on a pause request from StateManager by calling
 * method_20539(false) on the shadowed field_4015, then clears the request.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.StateManager;

import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class MixinGameRenderer {

    @Shadow
    @Final
    private class_310 field_4015;

    @Inject(method = "tick()V", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {

        if (StateManager.pause)
            field_4015.method_20539(false);

        // Cleared unconditionally, so one request set by onGameJoin acts on a single tick only.
        StateManager.pause = false;

    }

}
