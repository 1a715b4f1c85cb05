package com.dranolia.rtas.mixin;

import com.dranolia.rtas.module.ItemAttractor;
import com.dranolia.rtas.util.PlayerUtil;

import java.util.Random;

import net.minecraft.class_1264;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1264.class)
public class MixinItemScatterer {

    @Shadow
    @Final
    private static Random field_5797;

    /**
     * Replaces spawn: moves the point toward the player (away in mode 2), splits the stack into
     * entities, then cancels the default.
     */
    @Inject(method = "spawn(Lnet/minecraft/world/World;DDDLnet/minecraft/item/ItemStack;)V",
            at = @At("HEAD"),
            cancellable = true)
    private static void spawn(class_1937 world, double x, double y, double z, class_1799 stack, CallbackInfo ci) {

        class_3222 player = PlayerUtil.getPlayer();
        if (player == null) return;

        double width = class_1299.field_6052.method_17685();
        // room = 1 - width is the room left for the offset, and halfWidth centers it.
        double room = 1 - width;
        double halfWidth = width / 2;

        double dx; // dist to player
        double dy;
        double dz;
        double m; // largest dist

        dx = player.method_23317() - x;
        dy = player.method_23318() - y;
        dz = player.method_23321() - z;

        if (ItemAttractor.mode == 2) {

            dx *= -1;
            dy *= -1;
            dz *= -1;

        }

        // Snaps to the cell floor, then clamps the offset to [0, room]. Example: if width were
        // 0.25, then halfWidth = 0.125, room = 0.75, and dx = 5 gives x = floor(x) + 0.875.
        x = Math.floor(x) + halfWidth + Math.min(Math.max(dx - halfWidth + 0.5, 0), room); // x of attract
        y = Math.floor(y)             + Math.min(Math.max(dy                , 0), room); // y of attract
        z = Math.floor(z) + halfWidth + Math.min(Math.max(dz - halfWidth + 0.5, 0), room); // z of attract

        // Direction is taken again from the moved point, and it is not flipped even in mode 2.
        dx = player.method_23317() - x;
        dz = player.method_23321() - z;

        m = Math.max(Math.abs(dx), Math.abs(dz));
        if (m == 0) m = 1; // on the player: no horizontal push

        dx /= m;
        dz /= m;

        // Ends only once method_7960 reports the stack done; each pass asks method_7971 for 10 to
        // 30 (nextInt(21) + 10).
        while (!stack.method_7960()) {

            class_1542 itemEntity = new class_1542(
                    world, x, y, z, stack.method_7971(field_5797.nextInt(21) + 10)
            );
            itemEntity.method_18800(0.05 * dx, 0.25, 0.05 * dz);
            world.method_8649(itemEntity);

        }
        ci.cancel();

    }

}
