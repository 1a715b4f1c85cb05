// Stand-in for Minecraft 1.18.2's Matrix4f (class_1159): the stand-in renderer draws untransformed.
package net.minecraft;

public class class_1159 {}
