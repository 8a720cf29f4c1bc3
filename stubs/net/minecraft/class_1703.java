// Stand-in for Minecraft's screen handler (no registry serves Minecraft): slots, the player slots, insertItem,
// button clicks and content updates.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.create();
    public final int field_7763;
    /** How many times the contents were sent. */
    public int contentUpdates;

    protected class_1703(class_3917<?> type, int syncId) { this.field_7763 = syncId; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    protected void addPlayerInventorySlots(class_1263 inventory, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.method_7621(new class_1735(inventory, 9 + column + row * 9, x + column * 18, y + row * 18));
            }
        }
    }

    protected void addPlayerSlots(class_1263 inventory, int x, int y) {
        this.addPlayerInventorySlots(inventory, x, y);
        for (int column = 0; column < 9; column++) {
            this.method_7621(new class_1735(inventory, column, x + column * 18, y + 58));
        }
    }

    /**
     * Only counts calls; Minecraft's sends changed slots to listeners.
     */
    public void method_7623() { this.contentUpdates++; }
    public boolean onButtonClick(class_1657 player, int id) { return false; }

    public abstract class_1799 quickMove(class_1657 player, int slot);

    public boolean canInsertIntoSlot(class_1799 stack, class_1735 slot) { return true; }

    /** Merges into matching stacks of slots start to end (exclusive), then fills empty slots that accept the stack. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int originalCount = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int step = 0; step < end - start && !stack.method_7960(); step++) {
                class_1735 slot = this.field_7761.get(fromLast ? end - 1 - step : start + step);
                class_1799 present = slot.method_7677();
                if (pass == 0 && stack.method_7946() && !present.method_7960() && class_1799.method_31577(present, stack)) {
                    int moved = Math.min(stack.method_7947(), slot.getMaxItemCount(present) - present.method_7947());
                    if (moved > 0) {
                        present.method_7933(moved);
                        stack.method_7933(-moved);
                        slot.method_7668();
                    }
                } else if (pass == 1 && present.method_7960() && slot.method_7680(stack)) {
                    // Keeps filling later empty slots; Minecraft's insertItem stops after the
                    // first empty slot it fills.
                    slot.setStack(stack.method_7971(slot.getMaxItemCount(stack)));
                }
            }
        }
        return stack.method_7947() < originalCount;
    }
}
