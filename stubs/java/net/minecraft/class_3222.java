// Stand-in for Minecraft 1.18.2's ServerPlayerEntity (class_3222).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    /**
     * Starts at 0, so there is no join invulnerability, where the game starts it at 60 ticks.
     */
    private int field_13998;
    public float health = 20;

    public class_3222(class_3218 world, GameProfile profile) {
        super(world, class_1937.SPAWN, 0, profile);
    }

    public class_3218 method_14220() {
        return (class_3218) world;
    }

    /** Refused while the join invulnerability lasts. */
    public boolean method_5643(class_1282 source, float amount) {
        if (field_13998 > 0) return false;
        health -= amount;
        return true;
    }

    public void tick() {
        if (field_13998 > 0) field_13998--;
    }
}
