/*
 * Tests a client mod that places a cobweb when the player clicks an entity while holding one. Each
 * test builds a scene with Main.world: the player at the origin looking along +x, an entity box
 * and a stone wall. Each click then goes through Main.click, which runs the mod's injected handler
 * before the entity-interaction method. The tests expect SUCCESS with a cobweb in the air cell
 * just before the first block the ray meets behind the entity. They expect PASS for other items,
 * an out-of-reach wall, a block with no collision shape, or a failed placement.
 */
package com.yourname.cwebplacement;

import static org.junit.jupiter.api.Assertions.*;

import example.Main;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CwebPlacementTest {
    /**
     * Short aliases for the two result constants; with the mod's click, PASS means the handler did
     * not take the click.
     */
    static final class_1269 PASS = class_1269.field_5811, SUCCESS = class_1269.field_5812;

    /**
     * Sets the default state of a block at (x, 0, 0) in the current world, so call it after
     * Main.world, which replaces the world.
     */
    static void put(int x, class_2248 block) { class_310.method_1551().field_1687.blocks.put(new class_2338(x, 0, 0), block.method_9564()); }

    @BeforeAll static void load() throws Exception { Main.load(); }

    @Test void fabricModJsonStartsTheModAndItsMixinHasAnInjectTarget() throws Exception { Main.load(); }

    // The ray goes on from where it leaves the entity's box.
    @Test void aCobwebIsPlacedBeforeTheWallBehindTheEntity() throws Exception {
        class_1297 entity = Main.world("cobweb", 2, 4);
        // The box is widened to x 1..3.5 so that the stone put at x=2 lies inside it and must be
        // skipped.
        entity.box = new class_238(1, 0, 0, 3.5, 2, 1);
        put(2, class_2246.field_10340);
        assertEquals(SUCCESS, Main.click(entity));
        // The ray leaves the box at x=3.5 and meets the wall at x=4, so the cobweb goes in cell 3.
        assertEquals(class_2246.field_10343, class_310.method_1551().field_1687.method_8320(new class_2338(3, 0, 0)).block());
    }

    @Test void theEntityInteractionRunsForOtherItemsAWallOutOfReachOrNoCollisionShape() throws Exception {
        assertEquals(PASS, Main.click(Main.world("stone", 2, 4)));
        assertEquals(PASS, Main.click(Main.world("stick", 2, 4)));
        // The same setup with the wall at x=4 places a cobweb, so a wall at x=7 counts as out of
        // reach.
        assertEquals(PASS, Main.click(Main.world("cobweb", 2, 7)));
        class_1297 entity = Main.world("cobweb", 2, 4);
        // The button replaces the stone wall as the first block the ray meets, and it has no
        // collision shape.
        put(4, class_2246.field_10057);
        assertEquals(PASS, Main.click(entity));
    }

    @Test void aFailedPlacementGivesPassAndTheNextClickStillPlaces() throws Exception {
        class_1297 entity = Main.world("cobweb", 2, 4);
        class_310.method_1551().field_1761 = new class_636() {
            int calls;
            @Override public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
                // Only the first placement call throws; later calls place as usual.
                if (calls++ == 0) throw new IllegalStateException();
                return super.method_2896(player, hand, hit);
            }
        };
        // The exception must not escape: the click falls through to the entity interaction, which
        // gives PASS.
        assertEquals(PASS, Main.click(entity));
        assertEquals(SUCCESS, Main.click(entity));
    }
}
