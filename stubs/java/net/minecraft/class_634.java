// Stand-in for Minecraft 1.18.2's ClientPlayNetworkHandler (class_634): joining gives the client
// its world and player.
package net.minecraft;

public class class_634 {
    /**
     * The packet is ignored here, unlike Minecraft, which reads the world from it.
     */
    public void method_11120(class_2678 packet) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, client.profile);
    }
}
