// Stand-in for Minecraft 1.18.2's PlayerManager (class_3324).
package net.minecraft;

import java.util.UUID;

public class class_3324 {
    public final class_3222 player;

    public class_3324(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_14602(UUID uuid) {
        return player.method_5667().equals(uuid) ? player : null;
    }
}
