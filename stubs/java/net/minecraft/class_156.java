// Stand-in for Minecraft 1.18.2's Util (class_156): the game's measuring clock.
package net.minecraft;

import java.util.function.LongSupplier;

public class class_156 {
    public static LongSupplier field_1128 = System::nanoTime;

    public static long method_648() {
        return field_1128.getAsLong();
    }

    public static long method_658() {
        return method_648() / 1000000L;
    }
}
