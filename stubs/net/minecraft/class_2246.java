// Stand-in for Blocks.
package net.minecraft;

/**
 * Only these few blocks exist here, unlike Minecraft's full Blocks list.
 */
public class class_2246 {
    public static final class_2248 field_10343 = open("cobweb"), field_10057 = open("oak_button"),
        field_10066 = open("spruce_button"), field_10417 = open("birch_button"), field_10553 = open("jungle_button"),
        field_10278 = open("acacia_button"), field_10493 = open("dark_oak_button"), field_37559 = open("mangrove_button"),
        field_42743 = open("cherry_button"), field_40286 = open("bamboo_button"), field_22100 = open("crimson_button"),
        field_22101 = open("warped_button"), field_10494 = open("stone_button"),
        field_23864 = open("polished_blackstone_button"), field_10124 = open("air"),
        field_10340 = new class_2248("stone", true);
    private static class_2248 open(String name) { return new class_2248(name, false); }
}
