// Stand-in for Minecraft 1.18.2's GameJoinS2CPacket (class_2678).
package net.minecraft;

public class class_2678 {}
