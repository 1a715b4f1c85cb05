// Stand-in for Minecraft 1.18.2's SoundInstance (class_1113).
package net.minecraft;

public interface class_1113 {
    float method_4782();
}
