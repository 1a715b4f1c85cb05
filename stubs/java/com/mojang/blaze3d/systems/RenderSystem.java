// Stand-in for blaze3d's RenderSystem: draws nothing and keeps the current frame's fills, texts
// and vertex buffers, in drawing order.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_287;
import net.minecraft.class_293;
import net.minecraft.class_5944;

public final class RenderSystem {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    public record Text(float x, float y, int color, String text) {}

    public record Buffer(class_293.class_5596 drawMode, List<class_287.Vertex> vertices) {}

    public static final List<Record> frame = new ArrayList<>();

    /**
     * These calls do nothing here, unlike blaze3d, which changes GL state.
     */
    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void enableTexture() {}

    public static void disableTexture() {}

    public static void setShader(Supplier<class_5944> shader) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
