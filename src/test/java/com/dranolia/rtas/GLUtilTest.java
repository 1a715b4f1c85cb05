/*
 * Checks GLUtil.roundedQuad by reading back the vertex buffer it leaves as the frame's last
 * record. With one radius of 4, every vertex must lie on a corner arc. In the call taking 0 and 4,
 * (0, 0) and (100, 0) must be exact vertices and (0, 50) must not.
 */
package com.dranolia.rtas;

import static org.junit.jupiter.api.Assertions.*;

import com.dranolia.rtas.util.GLUtil;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.class_287;
import net.minecraft.class_293;
import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;

class GLUtilTest {
    static List<class_287.Vertex> drawn() {
        // Removing the record makes the next call's buffer the last one.
        RenderSystem.Buffer buffer = (RenderSystem.Buffer) RenderSystem.frame.remove(RenderSystem.frame.size() - 1);
        assertEquals(class_293.class_5596.field_27381, buffer.drawMode());
        buffer.vertices().forEach(v -> assertEquals(0xFF102030, v.color()));
        return buffer.vertices();
    }

    @Test
    void roundedQuadDrawsAFanAlongTheCornerArcs() {
        GLUtil.roundedQuad(new class_4587(), 0, 0, 100, 50, 4, 0xFF102030);
        List<class_287.Vertex> vertices = drawn();
        double[][] centres = {{96, 46}, {96, 4}, {4, 4}, {4, 46}};
        assertTrue(vertices.size() > 4);
        for (class_287.Vertex v : vertices) {
            boolean onArc = false;
            // Each arc's centre sits 4 in from a corner, and a vertex counts only on the outer
            // side of that centre. For centre (96, 46), x must be at least 96 because 96 − 50 is
            // positive.
            for (double[] c : centres) onArc |= Math.abs(Math.hypot(v.x() - c[0], v.y() - c[1]) - 4) < 1e-3 
                        && (v.x() - c[0]) * (c[0] - 50) > -1e-3 && (v.y() - c[1]) * (c[1] - 25) > -1e-3;
            assertTrue(onArc, v.toString());
        }

        GLUtil.roundedQuad(new class_4587(), 0, 0, 100, 50, 0, 4, 0xFF102030);
        vertices = drawn();
        assertTrue(vertices.contains(new class_287.Vertex(100, 0, 0, 0xFF102030)));
        assertTrue(vertices.contains(new class_287.Vertex(0, 0, 0, 0xFF102030)));
        assertFalse(vertices.contains(new class_287.Vertex(0, 50, 0, 0xFF102030)));
    }
}
