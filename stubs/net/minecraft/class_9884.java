// Stand-in for Minecraft's crafting screen handler (no registry serves Minecraft): a crafting grid and its result.
package net.minecraft;

public abstract class class_9884 extends class_1703 {
    protected final SimpleInventory craftingInput;
    protected final SimpleInventory craftingResult = new SimpleInventory(1);

    protected class_9884(class_3917<?> type, int syncId, int width, int height) {
        super(type, syncId);
        this.craftingInput = new SimpleInventory(width * height);
    }
}
