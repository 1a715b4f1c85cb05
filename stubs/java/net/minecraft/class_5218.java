// Stand-in for Minecraft 1.18.2's WorldSavePath (class_5218).
package net.minecraft;

public class class_5218 {
    public static final class_5218 field_24188 = new class_5218(".");
    final String relativePath;

    private class_5218(String relativePath) {
        this.relativePath = relativePath;
    }
}
