// Stand-in for Minecraft 1.18.2's World (class_1937): a flat world, solid below y = 64, that keeps
// the entities spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 implements class_1922 {
    public static final class_2338 SPAWN = new class_2338(0, 64, 0);
    public final List<class_1297> entities = new ArrayList<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return pos.method_10264() < 64 ? class_2680.SOLID : class_2680.AIR;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_8525() {}
}
