// Stand-in for Minecraft 1.18.2's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        setPosition(x, y, z);
        this.stack = stack;
        method_18800(Math.random() * 0.2 - 0.1, 0.2, Math.random() * 0.2 - 0.1);
    }
}
