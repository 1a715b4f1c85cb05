// Stand-in for Minecraft 1.18.2's ItemScatterer (class_1264): splits a stack into item entities.
package net.minecraft;

import java.util.Random;

public class class_1264 {
    private static final Random field_5797 = new Random();

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        while (!stack.method_7960()) {
            // Every piece spawns at exactly x, y, z, without the game's random spread inside the
            // block.
            world.method_8649(new class_1542(world, x, y, z, stack.method_7971(field_5797.nextInt(21) + 10)));
        }
    }
}
