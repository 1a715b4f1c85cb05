// Stand-in for Minecraft 1.18.2's DrawableHelper (class_332): records each fill in the frame.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public abstract class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        // Corners are kept as given; the game swaps them so that x1 <= x2 and y1 <= y2.
        RenderSystem.frame.add(new RenderSystem.Fill(x1, y1, x2, y2, color));
    }
}
