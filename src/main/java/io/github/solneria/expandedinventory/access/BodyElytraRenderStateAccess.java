/*
 * Gives a render state one extra stack that the renderer mixin sets and other code can read.
 */
package io.github.solneria.expandedinventory.access;

import net.minecraft.class_1799;

public interface BodyElytraRenderStateAccess {
    class_1799 expandedInventory$getBodyElytraStack();

    void expandedInventory$setBodyElytraStack(class_1799 stack);
}
