// Stand-in for Minecraft 1.18.2's BufferBuilder (class_287): keeps the vertices it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    public record Vertex(float x, float y, float z, int color) {}

    class_293.class_5596 drawMode;
    final List<Vertex> vertices = new ArrayList<>();
    private float x, y, z;
    private int color;

    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
        this.drawMode = drawMode;
        vertices.clear();
    }

    public void method_1326() {}

    @Override
    public class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public class_4588 method_39415(int argb) {
        color = argb;
        return this;
    }

    @Override
    public void method_1344() {
        vertices.add(new Vertex(x, y, z, color));
    }
}
