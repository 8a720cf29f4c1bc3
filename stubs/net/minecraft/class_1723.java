// Stand-in for Minecraft's player screen handler (no registry serves Minecraft): slot 0 result, 1-4 crafting grid,
// 5-8 armour, 9-35 main, 36-44 hotbar, 45 off hand.
package net.minecraft;

public class class_1723 extends class_9884 {
    private final class_1657 field_7828;

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0, 2, 2);
        this.field_7828 = owner;
        this.method_7621(new class_1735(this.craftingResult, 0, 154, 28));
        for (int slot = 0; slot < 4; slot++) {
            this.method_7621(new class_1735(this.craftingInput, slot, 98 + slot % 2 * 18, 18 + slot / 2 * 18));
        }
        for (int slot = 0; slot < 4; slot++) {
            this.method_7621(new class_1735(inventory, 39 - slot, 8, 8 + slot * 18));
        }
        this.addPlayerSlots(inventory, 8, 84);
        this.method_7621(new class_1735(inventory, 40, 77, 62));
    }

    /** Main to hotbar, hotbar to main, any other slot to 9-44. */
    @Override
    public class_1799 quickMove(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // Minecraft first sends an equippable stack, such as an elytra, to its empty armour slot;
        // this stub skips that step and the special handling of the crafting result.
        int start = index >= 9 && index < 36 ? 36 : 9;
        int end = index >= 36 && index < 45 ? 36 : 45;
        if (stack.method_7960() || !this.method_7616(stack, start, end, false)) {
            return class_1799.field_8037;
        }
        slot.setStack(stack.method_7960() ? class_1799.field_8037 : stack);
        return original;
    }

    @Override
    public boolean canInsertIntoSlot(class_1799 stack, class_1735 slot) {
        return slot.field_7871 != this.craftingResult && super.canInsertIntoSlot(stack, slot);
    }
}
