// Stand-in for Minecraft 1.18.2's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    public float field_5982;
    public float field_6004;
    public boolean field_6037;

    /**
     * The type is ignored, unlike the game, which takes the entity's size from it.
     */
    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public UUID method_5667() {
        return uuid;
    }

    /** The mouse turns the player by 0.15 degrees a unit. */
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        // Only yaw and pitch turn here; the game also moves the previous-tick angles by the same
        // amounts.
        method_36456(yaw + (float) cursorDeltaX * 0.15f);
        method_36457(class_3532.method_15363(pitch + (float) cursorDeltaY * 0.15f, -90, 90));
    }
}
