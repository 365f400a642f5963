// Stand-in for BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() { return block == class_2246.field_10124; }
    /**
     * Ignores world and pos; the shape is only empty or not, from the collides flag.
     */
    public class_265 method_26220(class_638 world, class_2338 pos) { return new class_265(!block.collides()); }
}
