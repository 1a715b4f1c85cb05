// Stand-in for Minecraft 1.18.2's Block (class_2248): drops a stack at the block's centre.
package net.minecraft;

import java.util.function.Supplier;

public class class_2248 {
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Unlike the game, the item lands at the exact centre, with no random offset.
        method_36993(world, () -> new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack), stack);
    }

    private static void method_36993(class_1937 world, Supplier<class_1542> itemEntitySupplier, class_1799 stack) {
        if (!stack.method_7960()) world.method_8649(itemEntitySupplier.get());
    }
}
