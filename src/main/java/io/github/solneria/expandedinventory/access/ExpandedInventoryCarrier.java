/*
 * Exposes a player's extra page of stacks and its showing flag, so the screen, inventory view and
 * inventory mixins all share one state. PlayerEntityMixin implements it.
 */
package io.github.solneria.expandedinventory.access;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

public interface ExpandedInventoryCarrier {
    class_2371<class_1799> expandedInventory$getExtraInventory();

    boolean expandedInventory$isShowingExtraInventory();

    void expandedInventory$setShowingExtraInventory(boolean showingExtraInventory);

    void expandedInventory$copyExtraInventoryFrom(ExpandedInventoryCarrier source);

    void expandedInventory$dropExtraInventory();
}
