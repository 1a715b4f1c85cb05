/*
 * Draws a filled rectangle with separately rounded corners as one fan of points in a single color.
 * The two shorter overloads map top and bottom radii, or one radius, onto the four-radius form.
 * Corners are visited br, tr, tl, bl; each adds a single point when its radius is 0 or a quarter
 * arc of points otherwise, and the blend and texture state changed at the start is restored at the
 * end.
 */
package com.dranolia.rtas.util;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1159;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4587;
import net.minecraft.class_757;

public class GLUtil {
    public static void roundedQuad(class_4587 matrixStack, double fromX, double fromY, double toX, double toY, double radiusBr,
                            double radiusTr, double radiusTl, double radiusBl, int color) {
        // Each row holds a corner arc's center, inset by its radius from the rectangle's corner,
        // and that radius.
        double[][] map = new double[][]{
                {toX - radiusBr, toY - radiusBr, radiusBr},  // br
                {toX - radiusTr, fromY + radiusTr, radiusTr},   // tr
                {fromX + radiusTl, fromY + radiusTl, radiusTl},   // tl
                {fromX + radiusBl, toY - radiusBl, radiusBl}     // bl
        };

        RenderSystem.enableBlend();
        RenderSystem.disableTexture();
        RenderSystem.setShader(class_757::method_34540);
        class_1159 positionMatrix = matrixStack.method_23760().method_23761();
        class_287 bufferBuilder = class_289.method_1348().method_1349();
        bufferBuilder.method_1328(class_293.class_5596.field_27381, class_290.field_1576);
        for (int i = 0; i < map.length; i++) {
            double[] current = map[i];
            double radius = current[2];
            if (radius == 0) {
                bufferBuilder.method_22918(positionMatrix, (float) current[0], (float) current[1], 0.0F).method_39415(color).method_1344();
                continue;
            }

            // Corner i covers i * 90 up to (i + 1) * 90 degrees; the step 90 / (pi * r / 2) gives
            // about one point per unit of arc, e.g. radius 4 steps about 14.3 degrees, seven
            // points.
            for (double j = i * 90; j < (i + 1) * 90; j += 90 / (Math.PI * radius * 0.5)) {
                double radians = Math.toRadians(j);
                // At 0 degrees the point sits at center y + radius, the toY edge for the first
                // corner; at 90 it reaches center x + radius.
                bufferBuilder.method_22918(positionMatrix, (float) (current[0] + Math.sin(radians) * radius),
                        (float) (current[1] + Math.cos(radians) * radius), 0.0F)
                        .method_39415(color).method_1344();
            }
        }

        bufferBuilder.method_1326();
        class_286.method_1309(bufferBuilder);
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void roundedQuad(class_4587 matrixStack, double fromX, double fromY, double toX, double toY, double radiusTop,
                            double radiusBottom, int color) {
        // The bottom radius goes to br and bl, the top radius to tr and tl.
        roundedQuad(matrixStack, fromX, fromY, toX, toY, radiusBottom, radiusTop, radiusTop, radiusBottom, color);
    }

    public static void roundedQuad(class_4587 matrixStack, double fromX, double fromY, double toX, double toY, double radius,
                            int color) {
        roundedQuad(matrixStack, fromX, fromY, toX, toY, radius, radius, color);
    }
}
