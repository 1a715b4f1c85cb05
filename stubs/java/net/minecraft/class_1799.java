// Stand-in for Minecraft 1.18.2's ItemStack (class_1799): an item name and a count.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799("air", 0);
    private final String item;
    private int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item.equals("air") || count <= 0;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 split = new class_1799(item, taken);
        count -= taken;
        return split;
    }

    public class_1799 method_7972() {
        return method_7960() ? EMPTY : new class_1799(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
