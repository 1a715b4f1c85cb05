// Stand-in for Minecraft 1.18.2's Direction (class_2350).
package net.minecraft;

public enum class_2350 {
    field_11036
}
