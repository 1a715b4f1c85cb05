// Stand-in for Minecraft 1.18.2's TranslatableText (class_2588).
package net.minecraft;

public class class_2588 implements class_2561 {
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return class_1074.method_4662(key);
    }
}
