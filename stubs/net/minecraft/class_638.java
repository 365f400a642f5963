// Stand-in for ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_3965 method_17742(class_3959 context) {
        class_243 delta = context.end.method_1019(context.start.method_1021(-1));
        class_2338 front = null;
        // Samples 1001 points along the ray instead of Minecraft's exact cell walk, so thin
        // corners can be skipped, and any non-air block counts as a hit, whatever its shape.
        for (int i = 0; i <= 1000; i++) {
            class_243 p = context.start.method_1019(delta.method_1021(i / 1000.0));
            class_2338 pos = new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350));
            if (!method_8320(pos).method_26215()) return new class_3965(p, pos, front);
            front = pos;
        }
        return new class_3965(context.end, null, null);
    }
}
