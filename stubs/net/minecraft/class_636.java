// Stand-in for ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        // Always places the held block at the front cell and succeeds, with none of Minecraft's
        // checks.
        class_310.method_1551().field_1687.blocks.put(hit.front, ((class_1747) player.method_5998(hand).method_7909()).method_7711().method_9564());
        return class_1269.field_5812;
    }
    public class_1269 method_2917(class_1657 player, class_1297 entity, class_3966 hit, class_1268 hand) { return class_1269.field_5811; }
}
