/*
 * Runs after class_909 fills a biped render state. It takes the stack in equipment slot
 * field_48824 of the living entity, calls method_7972 on it, and stores the result on the state
 * through BodyElytraRenderStateAccess.
 */
package io.github.solneria.expandedinventory.client.mixin;

import io.github.solneria.expandedinventory.access.BodyElytraRenderStateAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_10442;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_909;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_909.class)
public abstract class BipedEntityRendererMixin {
    /**
     * Injected at TAIL, after the target's own work on the state. The cast to
     * BodyElytraRenderStateAccess only succeeds because BipedEntityRenderStateMixin implements
     * that interface on class_10034.
     */
    @Inject(
        method = "updateBipedRenderState",
        at = @At("TAIL")
    )
    private static void expandedInventory$storeBodyElytraState(
        class_1309 livingEntity,
        class_10034 bipedState,
        float tickProgress,
        class_10442 itemModelManager,
        CallbackInfo ci
    ) {
        ((BodyElytraRenderStateAccess) bipedState).expandedInventory$setBodyElytraStack(
            livingEntity.method_6118(class_1304.field_48824).method_7972()
        );
    }
}
