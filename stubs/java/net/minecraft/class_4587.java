// Stand-in for Minecraft 1.18.2's MatrixStack (class_4587) and its Entry (class_4665).
package net.minecraft;

public class class_4587 {
    /**
     * This stub has one fixed entry, unlike Minecraft's push/pop stack.
     */
    private final class_4665 entry = new class_4665();

    public class_4665 method_23760() {
        return entry;
    }

    public static final class class_4665 {
        private final class_1159 positionMatrix = new class_1159();

        public class_1159 method_23761() {
            return positionMatrix;
        }
    }
}
