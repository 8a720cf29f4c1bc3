/*
 * Adds a stack field to class_10034 and implements BodyElytraRenderStateAccess on it, so
 * BipedEntityRendererMixin can store a value on each state update and later code can read it back.
 */
package io.github.solneria.expandedinventory.client.mixin;

import io.github.solneria.expandedinventory.access.BodyElytraRenderStateAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10034.class)
public class BipedEntityRenderStateMixin implements BodyElytraRenderStateAccess {
    /**
     * Starts as field_8037, so a state that the renderer mixin never updated returns that value
     * instead of null.
     */
    @Unique
    private class_1799 expandedInventory$bodyElytraStack = class_1799.field_8037;

    @Override
    public class_1799 expandedInventory$getBodyElytraStack() {
        return this.expandedInventory$bodyElytraStack;
    }

    @Override
    public void expandedInventory$setBodyElytraStack(class_1799 stack) {
        this.expandedInventory$bodyElytraStack = stack;
    }
}
