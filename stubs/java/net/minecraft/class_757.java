// Stand-in for Minecraft 1.18.2's GameRenderer (class_757).
package net.minecraft;

public class class_757 {
    private static final class_5944 positionColorShader = new class_5944();
    private final class_310 field_4015;

    public class_757(class_310 client) {
        field_4015 = client;
    }

    /**
     * This stub always returns one fixed object, whereas GameRenderer returns the shader loaded
     * from resources, which is null before loading.
     */
    public static class_5944 method_34540() {
        return positionColorShader;
    }

    public void method_3182() {}
}
