package io.github.solneria.expandedinventory.client.mixin;

import io.github.solneria.expandedinventory.access.BodyElytraRenderStateAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Mixin(class_979.class)
public abstract class ElytraFeatureRendererMixin {
    /**
     * Swaps the chest stack that render reads for the stored body stack when the chest holds no
     * field_8833 and the body does; a state never updated holds field_8037, so nothing changes.
     */
    @ModifyVariable(method = "render", at = @At("STORE"), ordinal = 0)
    private class_1799 expandedInventory$drawBodyElytra(class_1799 chestStack, class_10034 bipedState) {
        class_1799 bodyStack = ((BodyElytraRenderStateAccess) bipedState).expandedInventory$getBodyElytraStack();
        if (!chestStack.method_31574(class_1802.field_8833) && bodyStack.method_31574(class_1802.field_8833)) {
            return bodyStack;
        }

        return chestStack;
    }
}
