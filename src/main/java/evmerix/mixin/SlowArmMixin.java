/*
 * Lengthens the duration returned by class_1309.getCurrentSwingDuration for class_1657 instances
 * by multiplying it by a strength from EvmeRix.CONFIG, which onInitialize must already have set.
 * The everythingSlow group takes precedence and returns early. Otherwise the mining check picks a
 * strength, and the item checks may then replace it, with the first enabled item rule in source
 * order winning.
 */
package evmerix.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import evmerix.EvmeRix;

@Mixin(class_1309.class)
public class SlowArmMixin {

    /**
     * cancellable = true is what allows setReturnValue here, and getReturnValue holds the duration
     * the target computed.
     */
    @Inject(method = "getCurrentSwingDuration", at = @At("RETURN"), cancellable = true)
    private void makeSwingLonger(CallbackInfoReturnable<Integer> cir) {

        if (!EvmeRix.CONFIG.enabled) return;

        // The cast through Object lets the compiler accept this instanceof test, and other
        // class_1309 instances keep their duration.
        if ((Object) this instanceof class_1657 player) {
            class_1799 stack = player.method_6047();

            int finalStrength = EvmeRix.CONFIG.swingMultiplier;
            boolean shouldSlow = false;

            // 1. The "Nuclear Option" (Overrides Everything)
            if (EvmeRix.CONFIG.everythingSlow.enabled) {
                // Ignore the global multiplier and every specific setting, use its own strength
                cir.setReturnValue(cir.getReturnValue() * EvmeRix.CONFIG.everythingSlow.strength);
                // For example, a duration of 6 with strength 2 becomes 12, and returning here
                // skips every later rule.
                return;
            }

            // 2. Mining (arm swing in progress)
            if (player.field_6252 && player.field_6279 > 0) {
                // With miningOnly disabled, the global swingMultiplier still applies, so mining is
                // slowed even though no fine-tuning group is on.
                shouldSlow = true;
                // If Mining-Specific is enabled, use its strength, otherwise global
                finalStrength = EvmeRix.CONFIG.miningOnly.enabled ? EvmeRix.CONFIG.miningOnly.strength : EvmeRix.CONFIG.swingMultiplier;
            }
            // 3. Item Usage (Right Click logic - mostly); overrides the mining strength
            if (player.method_6115() || player.field_6252) {
                // Block Placing
                if (EvmeRix.CONFIG.blockPlacing.enabled && stack.method_7909() instanceof class_1747) {
                    shouldSlow = true;
                    // This is assigned after the mining branch, so an enabled item rule replaces
                    // the mining strength rather than combining with it.
                    finalStrength = EvmeRix.CONFIG.blockPlacing.strength;
                }
                // Eating (any item with a use time)
                else if (EvmeRix.CONFIG.eating.enabled && player.method_6115() && stack.method_7935(player) > 0) {
                    shouldSlow = true;
                    finalStrength = EvmeRix.CONFIG.eating.strength;
                }
                // XP Bottles
                else if (EvmeRix.CONFIG.xpBottles.enabled && stack.method_7909() == class_1802.field_8287) {
                    shouldSlow = true;
                    finalStrength = EvmeRix.CONFIG.xpBottles.strength;
                }
                // Ender Pearls
                else if (EvmeRix.CONFIG.enderPearls.enabled && stack.method_7909() == class_1802.field_8634) {
                    shouldSlow = true;
                    finalStrength = EvmeRix.CONFIG.enderPearls.strength;
                }
                // End Crystals
                else if (EvmeRix.CONFIG.endCrystals.enabled && stack.method_7909() == class_1802.field_8301) {
                    shouldSlow = true;
                    finalStrength = EvmeRix.CONFIG.endCrystals.strength;
                }
            }

            // If neither mining nor an enabled item rule matched, the target's duration passes
            // through unchanged.
            if (shouldSlow) {
                cir.setReturnValue(cir.getReturnValue() * finalStrength);
            }
        }
    }
}
