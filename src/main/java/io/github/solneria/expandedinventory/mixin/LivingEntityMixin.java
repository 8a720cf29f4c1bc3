/*
 * Lets class_1309's canGlideWith accept a field_8833 stack in equipment slot field_48824, as long
 * as method_63692 is false for that stack.
 */
package io.github.solneria.expandedinventory.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(
        method = "canGlideWith",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void expandedInventory$allowBodySlotGliding(
        class_1799 stack,
        class_1304 slot,
        CallbackInfoReturnable<Boolean> cir
    ) {
        // This only forces true and cancels in this one case. Any other input falls through to the
        // target's own logic, so the hook never turns a result into false.
        if (slot == class_1304.field_48824 && stack.method_31574(class_1802.field_8833) && !stack.method_63692()) {
            cir.setReturnValue(true);
        }
    }
}
