// Stand-in for Minecraft 1.18.2's ClientPlayerEntity (class_746).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    public class_746(class_638 world, GameProfile profile) {
        super(world, class_1937.SPAWN, 0, profile);
    }
}
