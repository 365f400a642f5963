// Stand-in for BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;
    /**
     * Holds the last empty cell before the hit, in place of Minecraft's side direction.
     */
    public final class_2338 front;
    public class_3965(class_243 pos, class_2338 blockPos, class_2338 front) { super(pos); this.blockPos = blockPos; this.front = front; }
    public class_240 method_17783() { return blockPos == null ? class_240.field_1333 : class_240.field_1332; }
    public class_2338 method_17777() { return blockPos; }
}
