// Stand-in for Minecraft's player inventory (no registry serves Minecraft): indices 0-35 main, 36-39 armour
// (feet to head), 40 off hand, 41 body; 36-41 are the player's equipment.
package net.minecraft;

public class class_1661 implements class_1263 {
    private static final class_1304[] EQUIPMENT = {
        class_1304.FEET, class_1304.LEGS, class_1304.CHEST, class_1304.HEAD, class_1304.OFFHAND, class_1304.field_48824
    };

    public final class_1657 field_7546;
    /** How many times this inventory was marked dirty. */
    public int changeCount;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    private int selectedSlot;

    public class_1661(class_1657 player) { this.field_7546 = player; }
    public int method_67532() { return this.selectedSlot; }
    public void setSelectedSlot(int slot) { this.selectedSlot = slot; }
    public class_2371<class_1799> method_67533() { return this.main; }
    @Override public int method_5439() { return 36 + EQUIPMENT.length; }

    @Override
    public boolean method_5442() {
        for (int slot = 0; slot < this.method_5439(); slot++) {
            if (!this.method_5438(slot).method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override public class_1799 method_5438(int slot) { return slot < 36 ? this.main.get(slot) : this.field_7546.method_6118(EQUIPMENT[slot - 36]); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < 36) {
            this.main.set(slot, stack);
        } else {
            this.field_7546.equipStack(EQUIPMENT[slot - 36], stack);
        }
    }

    @Override public class_1799 method_5434(int slot, int amount) { return this.method_5438(slot).method_7971(amount); }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_5438(slot);
        this.method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override public void method_5431() { this.changeCount++; }
    @Override public boolean method_5443(class_1657 player) { return this.field_7546 == player; }

    @Override
    public void method_5448() {
        for (int slot = 0; slot < this.method_5439(); slot++) {
            this.method_5447(slot, class_1799.field_8037);
        }
    }

    /** Merges into matching main stacks, then fills the first empty main slot; creative takes what fits nowhere. */
    public boolean insertStack(class_1799 stack) {
        int originalCount = stack.method_7947();
        // Merges in plain main index order; Minecraft's checks the selected slot, then the off
        // hand, first.
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            class_1799 present = this.main.get(slot);
            if (!present.method_7960() && present.method_7946() && class_1799.method_31577(present, stack)) {
                int moved = Math.min(stack.method_7947(), present.method_7914() - present.method_7947());
                present.method_7933(moved);
                stack.method_7933(-moved);
            }
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (this.main.get(slot).method_7960()) {
                // Puts the whole remainder into one empty slot, even past its max count;
                // Minecraft's caps each slot at the max.
                this.main.set(slot, stack.method_51164());
            }
        }
        if (!stack.method_7960() && this.field_7546.method_56992()) {
            stack.method_7939(0);
        }
        this.method_5431();
        return stack.method_7947() < originalCount;
    }
}
