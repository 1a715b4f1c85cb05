// Stand-in for Minecraft 1.18.2's PlayerEntity (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        // A profile without an id leaves the UUID null here; the game derives one from the name.
        uuid = profile.getId();
        setPosition(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        method_36456(yaw);
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
