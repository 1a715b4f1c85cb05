// Stand-in for Minecraft 1.18.2's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {}
