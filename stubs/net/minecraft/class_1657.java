// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 mainHand;
    /**
     * Returns the main-hand stack for every hand, unlike Minecraft.
     */
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
}
