// Stand-in for Minecraft 1.18.2's Element (class_364): the mouse events a screen takes.
package net.minecraft;

public interface class_364 {
    default void method_16014(double mouseX, double mouseY) {}

    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }
}
