/*
 * Takes over class_1661's single-stack insertStack while the owning player shows the extra page,
 * so picked-up items go there before the player's own slots. Slots use one virtual index: 0–35
 * address the player's own list, 40 goes through method_5438 and method_5447, and 1000–1026
 * address the extra page, with getVirtualStack and setVirtualStack doing the mapping. Insertion
 * first looks for a stack that can take more, then for an empty slot, and repeats until the
 * incoming stack is used up or nothing fits. While the flag is off, the target's own insertion
 * runs unchanged.
 */
package io.github.solneria.expandedinventory.mixin;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import io.github.solneria.expandedinventory.inventory.ActiveMainInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin {
    /**
     * Slot 40 lies outside the 0–35 list range, so the virtual accessors reach it through
     * method_5438 and method_5447. It is the second place tried when merging.
     */
    @Unique
    private static final int EXPANDED_INVENTORY$OFFHAND_SLOT = 40;
    // Virtual slot indices from this value on address the extra page.
    @Unique
    private static final int EXPANDED_INVENTORY$EXTRA_SLOT_BASE = 1000;

    @Shadow
    @Final
    public class_1657 field_7546;

    @Shadow
    public abstract int method_67532();

    @Shadow
    public abstract class_2371<class_1799> method_67533();

    @Shadow
    public abstract class_1799 method_5438(int slot);

    @Shadow
    public abstract void method_5447(int slot, class_1799 stack);

    @Shadow
    public abstract void method_5431();

    /**
     * HEAD with cancellable: setting a return value skips the target's own insertion for this
     * call.
     */
    @Inject(method = "insertStack(Lnet/minecraft/class_1799;)Z", at = @At("HEAD"), cancellable = true)
    private void expandedInventory$routePickedUpItemsToActivePage(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (!this.expandedInventory$shouldUseExtraPageForPickup()) {
            return;
        }

        // Whatever this returns, even false with nothing moved, becomes insertStack's result, so
        // the target never gets its own try at the stack.
        cir.setReturnValue(this.expandedInventory$insertIntoActivePage(stack));
    }

    @Unique
    private boolean expandedInventory$insertIntoActivePage(class_1799 stack) {
        // An empty incoming stack is refused at once with false.
        if (stack.method_7960()) {
            return false;
        }

        // Kept so the end of the method can tell whether anything moved. A drop in count means
        // success.
        int originalCount = stack.method_7947();

        // Stacks for which method_7986 is true skip merging and may only take one empty slot.
        if (stack.method_7986()) {
            return this.expandedInventory$insertDamagedStack(stack);
        }

        do {
            // Merge targets are tried before empty slots, so existing stacks are topped up before
            // a new slot is filled.
            int targetSlot = this.expandedInventory$findMergeTarget(stack);
            if (targetSlot == -1) {
                targetSlot = this.expandedInventory$findEmptyTarget();
            }

            if (targetSlot == -1) {
                break;
            }

            int remaining = this.expandedInventory$addToSlot(targetSlot, stack);
            // addToSlot returns what did not fit. If that is not below the current count, nothing
            // moved, and the loop stops instead of retrying the same slot.
            if (remaining >= stack.method_7947()) {
                break;
            }

            // The incoming stack shrinks to the leftover, which feeds the next pass. For example,
            // 40 incoming into a slot holding 50 with a limit of 64 moves 14 and leaves 26 for the
            // next target.
            stack.method_7939(remaining);
        } while (!stack.method_7960());

        // If nothing moved at all and method_56992 is true for the player, the stack is set to 0
        // and the call reports success. A partial move leaves the rest on the stack instead.
        if (stack.method_7947() == originalCount && this.field_7546.method_56992()) {
            stack.method_7939(0);
            return true;
        }

        // Otherwise true exactly when some items moved, with the remainder left on the stack.
        return stack.method_7947() < originalCount;
    }

    @Unique
    private boolean expandedInventory$insertDamagedStack(class_1799 stack) {
        // Only an empty slot is used, searched in the same order as for ordinary stacks.
        int targetSlot = this.expandedInventory$findEmptyTarget();
        if (targetSlot >= 0) {
            // Stores method_51164 of the incoming stack, then applies method_7912(5) to the stored
            // object, as addToSlot does after adding.
            this.expandedInventory$setVirtualStack(targetSlot, stack.method_51164());
            this.expandedInventory$getVirtualStack(targetSlot).method_7912(5);
            this.method_5431();
            return true;
        }

        // With no empty slot, the same method_56992 rule as the merge path zeroes the stack and
        // reports success; otherwise the result is false.
        if (this.field_7546.method_56992()) {
            stack.method_7939(0);
            return true;
        }

        return false;
    }

    @Unique
    private int expandedInventory$findMergeTarget(class_1799 stack) {
        // The selected slot from method_67532 is tried first, then slot 40, before any page is
        // searched.
        int selectedSlot = this.method_67532();
        if (expandedInventory$canStackAddMore(this.expandedInventory$getVirtualStack(selectedSlot), stack)) {
            return selectedSlot;
        }

        if (expandedInventory$canStackAddMore(this.method_5438(EXPANDED_INVENTORY$OFFHAND_SLOT), stack)) {
            return EXPANDED_INVENTORY$OFFHAND_SLOT;
        }

        // The extra page is searched before the player's own 9–35 and 0–8, which is what sends
        // pickups to the shown page first.
        for (int slot = 0; slot < ActiveMainInventory.SIZE; slot++) {
            int extraSlot = EXPANDED_INVENTORY$EXTRA_SLOT_BASE + slot;
            if (expandedInventory$canStackAddMore(this.expandedInventory$getVirtualStack(extraSlot), stack)) {
                return extraSlot;
            }
        }

        for (int slot = 9; slot < 36; slot++) {
            if (expandedInventory$canStackAddMore(this.expandedInventory$getVirtualStack(slot), stack)) {
                return slot;
            }
        }

        for (int slot = 0; slot < 9; slot++) {
            // The selected slot is skipped here because it was already tested at the start.
            if (slot != selectedSlot && expandedInventory$canStackAddMore(this.expandedInventory$getVirtualStack(slot), stack)) {
                return slot;
            }
        }

        // -1 means no stack anywhere can take more of this item.
        return -1;
    }

    /**
     * Uses the same page order as findMergeTarget but checks neither the selected slot first nor
     * slot 40, so an empty slot 40 is never chosen.
     */
    @Unique
    private int expandedInventory$findEmptyTarget() {
        for (int slot = 0; slot < ActiveMainInventory.SIZE; slot++) {
            int extraSlot = EXPANDED_INVENTORY$EXTRA_SLOT_BASE + slot;
            if (this.expandedInventory$getVirtualStack(extraSlot).method_7960()) {
                return extraSlot;
            }
        }

        for (int slot = 9; slot < 36; slot++) {
            if (this.expandedInventory$getVirtualStack(slot).method_7960()) {
                return slot;
            }
        }

        for (int slot = 0; slot < 9; slot++) {
            if (this.expandedInventory$getVirtualStack(slot).method_7960()) {
                return slot;
            }
        }

        return -1;
    }

    @Unique
    private int expandedInventory$addToSlot(int slot, class_1799 incomingStack) {
        // Returns the count that did not fit. The incoming stack is not resized here; the caller
        // does that.
        int originalCount = incomingStack.method_7947();
        class_1799 slotStack = this.expandedInventory$getVirtualStack(slot);
        // An empty target first receives method_46651(0) of the incoming stack, so the free-space
        // sum below starts from that stored stack's count.
        if (slotStack.method_7960()) {
            slotStack = incomingStack.method_46651(0);
            this.expandedInventory$setVirtualStack(slot, slotStack);
        }

        // The free space is the lower of the two limits minus the current count. For example, a
        // limit of 16 with 10 already there leaves 6.
        int freeSpace = expandedInventory$getMaxSlotCount(slotStack) - slotStack.method_7947();
        int movedCount = Math.min(originalCount, freeSpace);
        // With no room, nothing changes and no change is signalled.
        if (movedCount == 0) {
            return originalCount;
        }

        // slotStack is the object held in the slot, so these calls change the slot directly.
        // method_5431 then signals the change.
        slotStack.method_7933(movedCount);
        slotStack.method_7912(5);
        this.method_5431();
        return originalCount - movedCount;
    }

    @Unique
    private class_1799 expandedInventory$getVirtualStack(int slot) {
        // Indices from 1000 up map by subtraction, for example 1003 to extra slot 3.
        if (slot >= EXPANDED_INVENTORY$EXTRA_SLOT_BASE) {
            return this.expandedInventory$getExtraInventory().get(slot - EXPANDED_INVENTORY$EXTRA_SLOT_BASE);
        }

        // 0–35 read the player's own list directly; any other index, such as 40, goes through
        // method_5438.
        if (slot >= 0 && slot < 36) {
            return this.method_67533().get(slot);
        }

        return this.method_5438(slot);
    }

    @Unique
    private void expandedInventory$setVirtualStack(int slot, class_1799 stack) {
        if (slot >= EXPANDED_INVENTORY$EXTRA_SLOT_BASE) {
            this.expandedInventory$getExtraInventory().set(slot - EXPANDED_INVENTORY$EXTRA_SLOT_BASE, stack);
            return;
        }

        // Writes mirror the read mapping, so a slot is always written back to the same store it
        // was read from.
        if (slot >= 0 && slot < 36) {
            this.method_67533().set(slot, stack);
            return;
        }

        this.method_5447(slot, stack);
    }

    @Unique
    private boolean expandedInventory$canStackAddMore(class_1799 existingStack, class_1799 incomingStack) {
        // Merging needs a non-empty existing stack that method_31577 matches with the incoming
        // one, for which method_7946 is true, and whose count is below the slot limit.
        return !existingStack.method_7960()
            && class_1799.method_31577(existingStack, incomingStack)
            && existingStack.method_7946()
            && existingStack.method_7947() < expandedInventory$getMaxSlotCount(existingStack);
    }

    /**
     * Pickups go to the extra page only while the player's showing flag is set, the same flag the
     * screen button flips.
     */
    @Unique
    private boolean expandedInventory$shouldUseExtraPageForPickup() {
        return ((ExpandedInventoryCarrier) this.field_7546).expandedInventory$isShowingExtraInventory();
    }

    @Unique
    private class_2371<class_1799> expandedInventory$getExtraInventory() {
        return ((ExpandedInventoryCarrier) this.field_7546).expandedInventory$getExtraInventory();
    }

    @Unique
    private int expandedInventory$getMaxSlotCount(class_1799 stack) {
        // Each slot is bounded by the lower of the item's method_7914 and this inventory's
        // method_5444.
        return Math.min(stack.method_7914(), ((class_1661) (Object) this).method_5444());
    }
}
