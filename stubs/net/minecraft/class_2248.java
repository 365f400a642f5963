// Stand-in for Block.
package net.minecraft;

public record class_2248(String name, boolean collides) {
    public class_2680 method_9564() { return new class_2680(this); }
    /**
     * Gives the bare name, unlike Minecraft's Block{id} form; Main.world matches items by this
     * text.
     */
    @Override public String toString() { return name; }
}
