// Stand-in for Minecraft's slot (no registry serves Minecraft): one index of an inventory, drawn at x, y.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    public final int x;
    public final int y;
    public int field_7874;
    private final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public int getIndex() { return this.index; }
    public class_1799 method_7677() { return this.field_7871.method_5438(this.index); }
    public boolean method_7681() { return !this.method_7677().method_7960(); }

    public void setStack(class_1799 stack) {
        this.field_7871.method_5447(this.index, stack);
        this.method_7668();
    }

    public void method_48931(class_1799 stack, class_1799 previousStack) { this.setStack(stack); }
    public void method_7668() { this.field_7871.method_5431(); }
    public void method_7667(class_1657 player, class_1799 stack) { this.method_7668(); }

    /** Whether this slot accepts the stack. */
    public boolean method_7680(class_1799 stack) { return true; }
    public int getMaxItemCount(class_1799 stack) { return Math.min(stack.method_7914(), this.field_7871.method_5444()); }
}
