// Stand-in for Minecraft 1.18.2's GameOptions (class_315): the movement, jump, sneak, sprint,
// inventory and use keys, and the gamma.
package net.minecraft;

/**
 * Nothing is loaded from the options file, unlike the game's constructor.
 */
public class class_315 {
    private static final class_3675.class_307 KEYSYM = class_3675.class_307.field_1668;
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");
    public final class_304 field_1894 = new class_304("key.forward", KEYSYM, 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", KEYSYM, 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", KEYSYM, 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", KEYSYM, 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", KEYSYM, 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", KEYSYM, 340, "key.categories.movement");
    public final class_304 field_1867 = new class_304("key.sprint", KEYSYM, 341, "key.categories.movement");
    public final class_304 field_1822 = new class_304("key.inventory", KEYSYM, 69, "key.categories.inventory");
    /**
     * Holds only these nine bindings, where the game's list holds every binding it defines.
     */
    public class_304[] field_1839 = {field_1904, field_1894, field_1913, field_1881, field_1849, field_1903, field_1832, field_1867, field_1822};
    public double field_1840 = 0.5;
}
