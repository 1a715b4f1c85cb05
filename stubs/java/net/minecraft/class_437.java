// Stand-in for Minecraft 1.18.2's Screen (class_437).
package net.minecraft;

public class class_437 extends class_332 implements class_4068, class_364 {
    /**
     * The title is ignored in this stub, unlike Minecraft's Screen, which keeps it as its title.
     */
    protected class_437(class_2561 title) {}

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {}

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }
}
