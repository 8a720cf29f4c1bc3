/*
 * A 27-slot class_1263 view that sends each read and write to one of two backing lists. Which list
 * is chosen on every call from the player's showing flag: either the extra page from
 * ExpandedInventoryCarrier, or slots 9–35 of method_31548().method_67533(). Because the flag is
 * read on each access, flipping it swaps the whole view without moving any stacks. Every change is
 * signalled through method_5431 on the player's own method_31548() object, whichever list was
 * touched.
 */
package io.github.solneria.expandedinventory.inventory;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public class ActiveMainInventory implements class_1263 {
    public static final int SIZE = 27;
    /**
     * View slot 0 maps to slot 9 of the player's list, so view slots 0–26 cover 9–35. For example,
     * view slot 4 reads slot 13.
     */
    private static final int BASE_OFFSET = 9;

    private final class_1657 player;

    public ActiveMainInventory(class_1657 player) {
        this.player = player;
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        for (int slot = 0; slot < SIZE; slot++) {
            if (!this.method_5438(slot).method_7960()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.isShowingExtraInventory()
            ? this.getExtraInventory().get(slot)
            : this.player.method_31548().method_67533().get(slot + BASE_OFFSET);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Calls method_7971 on the stack object held in the active list itself, then signals the
        // change and returns the result.
        class_1799 stack = this.method_5438(slot).method_7971(amount);
        this.method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // The old stack is taken before the slot is set to field_8037, so the caller gets the
        // object that was there.
        class_1799 stack = this.method_5438(slot);
        this.method_5447(slot, class_1799.field_8037);
        this.method_5431();
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (this.isShowingExtraInventory()) {
            this.getExtraInventory().set(slot, stack);
        } else {
            this.player.method_31548().method_67533().set(slot + BASE_OFFSET, stack);
        }

        this.method_5431();
    }

    @Override
    public void method_5431() {
        this.player.method_31548().method_5431();
    }

    /**
     * Only the exact player object this view was built for passes.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return this.player == player;
    }

    /**
     * Clears only the page active at the time of the call; the other page keeps its stacks.
     */
    @Override
    public void method_5448() {
        for (int slot = 0; slot < SIZE; slot++) {
            this.method_5447(slot, class_1799.field_8037);
        }
    }

    private class_2371<class_1799> getExtraInventory() {
        return ((ExpandedInventoryCarrier) this.player).expandedInventory$getExtraInventory();
    }

    private boolean isShowingExtraInventory() {
        return ((ExpandedInventoryCarrier) this.player).expandedInventory$isShowingExtraInventory();
    }
}
