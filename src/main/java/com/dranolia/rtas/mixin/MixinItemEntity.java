/*
 * Gives each item entity built through the world-and-coordinates constructor an initial motion.
 * The motion is a small horizontal push toward the player plus a fixed upward 0.2, with the
 * horizontal part scaled so its larger component has size 0.1.
 */
package com.dranolia.rtas.mixin;

import com.dranolia.rtas.util.PlayerUtil;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class MixinItemEntity extends class_1297 {

    /**
     * Needed only so the class compiles against its superclass constructor.
     */
    public MixinItemEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "<init>(Lnet/minecraft/world/World;DDDLnet/minecraft/item/ItemStack;)V",
            at = @At("TAIL"))
    private void init(class_1937 world, double x, double y, double z, class_1799 stack, CallbackInfo ci) {

        class_3222 player = PlayerUtil.getPlayer();
        if (player == null) return;

        double dx; // dist to player
        double dz;

        dx = player.method_23317() - x;
        dz = player.method_23321() - z;

        double m = Math.max(Math.abs(dx), Math.abs(dz)); // largest dist
        if (m == 0) m = 1; // on the player: no horizontal push

        dx /= m; // making largest = 1
        dz /= m; // between -1 & 1

        // Example: dx = 3 and dz = -1.5 give m = 3 and then (1, -0.5), so the motion is (0.1, 0.2,
        // -0.05); MixinItemScatterer calls method_18800 again right after construction.
        method_18800(0.1 * dx, 0.2, 0.1 * dz);

    }

}
