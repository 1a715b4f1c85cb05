// Stand-in for Minecraft 1.18.2's HandledScreen (class_465): the inventory screen.
package net.minecraft;

public class class_465 extends class_437 {
    public class_465(class_2561 title) {
        super(title);
    }
}
