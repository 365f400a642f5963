// Stand-in for HitResult.
package net.minecraft;

public class class_239 {
    private final class_243 pos;
    protected class_239(class_243 pos) { this.pos = pos; }
    public class_243 method_17784() { return pos; }
    /**
     * Lacks the entity hit type that Minecraft's enum has.
     */
    public enum class_240 { field_1333, field_1332 }
}
