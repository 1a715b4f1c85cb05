// Stand-in for Minecraft 1.18.2's ServerWorld (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {}
