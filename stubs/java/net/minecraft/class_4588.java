// Stand-in for Minecraft 1.18.2's VertexConsumer (class_4588).
package net.minecraft;

public interface class_4588 {
    class_4588 method_22918(class_1159 matrix, float x, float y, float z);

    class_4588 method_39415(int argb);

    void method_1344();
}
