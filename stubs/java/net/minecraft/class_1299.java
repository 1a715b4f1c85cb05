// Stand-in for Minecraft 1.18.2's EntityType (class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = new class_1299<>(0.25f, 0.25f);
    public static final class_1299<class_1657> field_6097 = new class_1299<>(0.6f, 1.8f);
    private final float width, height;

    private class_1299(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }
}
