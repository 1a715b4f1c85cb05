// Stand-in for Minecraft 1.18.2's BlockState (class_2680): solid or air.
package net.minecraft;

public class class_2680 {
    public static final class_2680 SOLID = new class_2680(true);
    public static final class_2680 AIR = new class_2680(false);
    private final boolean solid;

    private class_2680(boolean solid) {
        this.solid = solid;
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        return solid;
    }
}
