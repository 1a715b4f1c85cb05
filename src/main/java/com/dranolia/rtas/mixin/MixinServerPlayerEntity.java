/*
 * When Invulnerable is enabled, each damage call first sets field_13998 to 60, calls
 * method_18800(0, 0, 0) and sets field_6037. The hook does not cancel, so the target's damage body
 * still runs with the same source and amount.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.Invulnerable;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class MixinServerPlayerEntity extends class_1657 {

    /**
     * Needed only so the class compiles against its superclass constructor.
     */
    public MixinServerPlayerEntity(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(world, pos, yaw, profile);
    }

    @Shadow private int field_13998;

    @Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z",
            at = @At("HEAD"))
    private void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {

        if (!Invulnerable.enabled)
            return;

        field_13998 = 60;
        method_18800(0, 0, 0);
        // Follows method_18800 the same way onGameJoin does after restoring a velocity.
        field_6037 = true;

    }

}
