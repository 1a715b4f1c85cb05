// Stand-in for Minecraft 1.18.2's InGameHud (class_329), at a fixed scaled size.
package net.minecraft;

public class class_329 extends class_332 {
    private int field_2011 = 427;
    private int field_2029 = 240;

    /**
     * Draws nothing here, unlike the game's HUD.
     */
    public void method_1753(class_4587 matrices, float tickDelta) {}
}
