// Stand-in for Minecraft's simple inventory (no registry serves Minecraft): a fixed list of stacks.
package net.minecraft;

public class SimpleInventory implements class_1263 {
    private final class_2371<class_1799> stacks;

    public SimpleInventory(int size) {
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override public int method_5439() { return this.stacks.size(); }
    @Override public boolean method_5442() { return this.stacks.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return this.stacks.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return this.stacks.get(slot).method_7971(amount); }
    @Override public class_1799 method_5441(int slot) { return this.stacks.set(slot, class_1799.field_8037); }
    @Override public void method_5447(int slot, class_1799 stack) { this.stacks.set(slot, stack); }
    /**
     * markDirty does nothing in this stub; Minecraft's SimpleInventory notifies its listeners.
     */
    @Override public void method_5431() { }
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { this.stacks.replaceAll(stack -> class_1799.field_8037); }
}
