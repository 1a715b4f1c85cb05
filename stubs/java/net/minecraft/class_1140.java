// Stand-in for Minecraft 1.18.2's SoundSystem (class_1140): records the pitch of each sound played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1140 {
    public final List<Float> playedPitches = new ArrayList<>();

    public void method_4854(class_1113 sound) {
        playedPitches.add(method_4849(sound));
    }

    private float method_4849(class_1113 sound) {
        return class_3532.method_15363(sound.method_4782(), 0.5f, 2.0f);
    }
}
