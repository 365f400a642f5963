/*
 * Redirects a call to method_2917 on class_636 into a block interaction when the held item is a
 * class_1747 whose block is listed in ALLOWED_BLOCKS. The handler finds where the look ray leaves
 * the entity's box using getAABBExitPoint. It then casts a new ray from just past that point out
 * to the reach limit. If that ray lands on a block with a non-empty shape, the handler passes the
 * hit to method_2896 and returns its result in place of the original method. In every other case
 * it returns early and the original code runs unchanged.
 */
package com.yourname.cwebplacement.mixin;

import com.yourname.cwebplacement.CwebPlacement;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    // Guards against re-entering this handler while the block interaction runs
    private static boolean cwebplacement$handling = false;

    /**
     * Membership is checked against blockItem.method_7711(), so only items whose block is one of
     * these fourteen entries are handled; Set.of rejects duplicate entries when the class loads.
     */
    private static final Set<class_2248> ALLOWED_BLOCKS = Set.of(
        class_2246.field_10343,
        class_2246.field_10057,
        class_2246.field_10066,
        class_2246.field_10417,
        class_2246.field_10553,
        class_2246.field_10278,
        class_2246.field_10493,
        class_2246.field_37559,
        class_2246.field_42743,
        class_2246.field_40286,
        class_2246.field_22100,
        class_2246.field_22101,
        class_2246.field_10494,
        class_2246.field_23864
    );

    /**
     * The injection runs at HEAD with cancellable set, so setting a return value on cir skips the
     * original body, while returning without one lets it run.
     */
    @Inject(
        method = "method_2917",
        at = @At("HEAD"),
        cancellable = true
    )
    private void cwebplacement$raycastThroughEntity(
        class_1657 player,
        class_1297 entity,
        class_3966 entityHitResult,
        class_1268 hand,
        CallbackInfoReturnable<class_1269> cir
    ) {
        if (cwebplacement$handling) return;

        class_1799 stack = player.method_5998(hand);
        if (!(stack.method_7909() instanceof class_1747 blockItem)) return;

        if (!ALLOWED_BLOCKS.contains(blockItem.method_7711())) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1761 == null || mc.field_1724 == null) return;
        // clientPlayer below is read from mc.field_1724, not from player, so this check only
        // requires that the caller's player is a class_746.
        if (!(player instanceof class_746)) return;

        class_746 clientPlayer = mc.field_1724;
        class_638 world = mc.field_1687;

        class_243 eyePos = player.method_33571();
        // The direction is normalized so that t in getAABBExitPoint and reach are both distances
        // along it; endPos is the point 4.5 units from the eyes.
        class_243 lookDir = player.method_5828(1.0f).method_1029();
        double reach = 4.5;
        class_243 endPos = eyePos.method_1019(lookDir.method_1021(reach));

        // Continue the ray from where it leaves the entity's (slightly expanded) bounding box
        class_243 exitPoint = getAABBExitPoint(entity.method_5829().method_1014(0.05), eyePos, lookDir, reach);

        // Stepping 0.02 further puts the new ray's start just outside the box; if no exit is found
        // within reach, the entity hit position stepped by the same amount is used instead.
        class_243 rayStart = exitPoint != null
            ? exitPoint.method_1019(lookDir.method_1021(0.02))
            : entityHitResult.method_17784().method_1019(lookDir.method_1021(0.02));

        class_3965 blockHit = world.method_17742(new class_3959(
            rayStart,
            endPos,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348,
            clientPlayer
        ));

        // When the block ray reports field_1333, the handler returns and the entity interaction
        // proceeds as usual.
        if (blockHit.method_17783() == class_239.class_240.field_1333) return;

        class_2338 hitPos = blockHit.method_17777();
        class_2680 hitState = world.method_8320(hitPos);

        if (hitState.method_26215()) return;
        // Blocks whose state reports method_26215, or whose shape reports method_1110, also leave
        // the original call in place.
        if (hitState.method_26220(world, hitPos).method_1110()) return;

        cwebplacement$handling = true;
        try {
            class_1269 result = mc.field_1761.method_2896(clientPlayer, hand, blockHit);

            CwebPlacement.LOGGER.info("[CwebPlacement] interactBlock result={} block={} entity={} pos={}",
                result, blockItem.method_7711(), entity.method_5864(), hitPos);

            cir.setReturnValue(result);
        } catch (Throwable t) {
            CwebPlacement.LOGGER.error("[CwebPlacement] Placement failed", t);
            // A throwable from the interaction is logged and answered with field_5811, so the
            // original method is still skipped.
            cir.setReturnValue(class_1269.field_5811);
        } finally {
            // The flag is reset in finally so that a failed placement does not cause later calls
            // to be ignored.
            cwebplacement$handling = false;
        }
    }

    // Farthest intersection of the ray with the box within maxT, or null if there is none
    private static class_243 getAABBExitPoint(class_238 box, class_243 origin, class_243 dir, double maxT) {
        // The bounds, origin and direction are unpacked into parallel arrays indexed by axis, so
        // that a single loop can handle all three axes.
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        double[] o   = {origin.field_1352, origin.field_1351, origin.field_1350};
        double[] d   = {dir.field_1352, dir.field_1351, dir.field_1350};

        // The value -1 marks that no exit was found; every accepted t is at least 0.
        double tMax = -1;
        for (int axis = 0; axis < 3; axis++) {
            // An axis the ray barely moves along can never reach its face, and skipping it avoids
            // dividing by nearly zero.
            if (Math.abs(d[axis]) < 1e-8) continue;
            // Only the far face along the direction of travel can be an exit.
            double face = d[axis] > 0 ? max[axis] : min[axis];
            double t = (face - o[axis]) / d[axis];
            // Faces behind the origin or beyond maxT are ignored, so a box wholly behind the eye
            // or out of reach yields null.
            if (t < 0 || t > maxT) continue;

            class_243 pt = origin.method_1019(dir.method_1021(t));
            double[] p = {pt.field_1352, pt.field_1351, pt.field_1350};
            boolean inside = true;
            for (int other = 0; other < 3; other++) {
                if (other == axis) continue;
                // The 1e-4 tolerance lets a ray that leaves exactly through an edge or corner
                // still count as an exit.
                if (p[other] < min[other] - 1e-4 || p[other] > max[other] + 1e-4) {
                    inside = false;
                    break;
                }
            }
            // For example, with a box from (0,0,0) to (1,2,1), origin (-1,1,0.5), dir (1,0,0) and
            // maxT 4.5, only axis 0 is used: face 1 gives t = 2, the point (1,1,0.5) lies within
            // the other two ranges, so tMax becomes 2.
            if (inside && t > tMax) tMax = t;
        }

        return tMax >= 0 ? origin.method_1019(dir.method_1021(tMax)) : null;
    }
}
