// Stand-in for Minecraft 1.18.2's PlayerInventory (class_1661).
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.ofSize(36, class_1799.EMPTY);
    public final class_2371<class_1799> field_7548 = class_2371.ofSize(4, class_1799.EMPTY);
    public final class_2371<class_1799> field_7544 = class_2371.ofSize(1, class_1799.EMPTY);
}
