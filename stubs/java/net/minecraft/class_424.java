// Stand-in for Minecraft 1.18.2's SaveLevelScreen (class_424).
package net.minecraft;

public class class_424 extends class_437 {
    public class_424(class_2561 text) {
        super(text);
    }
}
