// Stand-in for Minecraft 1.18.2's BufferRenderer (class_286): records the drawn buffer in the frame.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

public class class_286 {
    public static void method_1309(class_287 buffer) {
        RenderSystem.frame.add(new RenderSystem.Buffer(buffer.drawMode, List.copyOf(buffer.vertices)));
    }
}
