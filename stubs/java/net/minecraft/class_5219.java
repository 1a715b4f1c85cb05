// Stand-in for Minecraft 1.18.2's SaveProperties (class_5219).
package net.minecraft;

public interface class_5219 {
    String method_150();
}
