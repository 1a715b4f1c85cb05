/*
 * Takes over the placement of a dropped stack in the injected dropStack. The item entity is built
 * at a point inside the block cell that leans toward the player, or away from the player when
 * ItemAttractor.mode is 2. The point is clamped into the cell and handed through a supplier to the
 * shadowed method_36993, and then the original body is skipped.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.ItemAttractor;
import com.dranolia.rtas.util.PlayerUtil;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class MixinBlock {

    @Shadow
    private static void method_36993(class_1937 world, Supplier<class_1542> itemEntitySupplier, class_1799 stack) {}

    @Inject(method = "dropStack(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/item/ItemStack;)V",
            at = @At("HEAD"),
            cancellable = true)
    private static void dropStack(class_1937 world, class_2338 pos, class_1799 stack, CallbackInfo ci) {

        class_3222 player = PlayerUtil.getPlayer();
        // Without a player there is nothing to lean toward, so the original dropStack runs
        // unchanged.
        if (player == null) return;

        double dx; // dist to player
        double dy;
        double dz;

        dx = player.method_23317() - (pos.method_10263() + 0.5);
        dy = player.method_23318() - (pos.method_10264() + 0.5);
        dz = player.method_23321() - (pos.method_10260() + 0.5);

        // Flipping the signs mirrors the lean to the opposite side of the block.
        if (ItemAttractor.mode == 2) {

            dx *= -1;
            dy *= -1;
            dz *= -1;

        }

        float halfHeight = class_1299.field_6052.method_17686() / 2.0f;
        // Each axis offset is clamped to 0..0.5 past a 0.25 inset, so the point stays within
        // pos..pos+0.75; example: dx = 5 gives x = pos + 0.75, dx = -5 gives pos + 0.25, and dx =
        // 0 gives the center pos + 0.5.
        double x = pos.method_10263() + 0.25 + Math.min(Math.max(dx - 0.25 + 0.5, 0), 0.5);
        // The vertical point is lowered by halfHeight on top of the same clamp.
        double y = pos.method_10264() + 0.25 - halfHeight + Math.min(Math.max(dy - 0.25 + 0.5, 0), 0.5);
        double z = pos.method_10260() + 0.25 + Math.min(Math.max(dz - 0.25 + 0.5, 0), 0.5);

        // The supplier defers building the entity to method_36993; cancelling afterwards skips the
        // target's own body, so only this placement is used.
        method_36993(world, () -> new class_1542(world, x, y, z, stack), stack);
        ci.cancel();

    }

}
