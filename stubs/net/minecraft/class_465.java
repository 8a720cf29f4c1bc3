// Stand-in for Minecraft's handled screen (no registry serves Minecraft): a 176x166 background centred in the screen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends Screen {
    protected final T field_2797;
    protected int field_2776;
    protected int field_2800;
    protected int field_2792 = 176;
    protected int backgroundHeight = 166;

    protected class_465(T handler, class_1661 inventory, class_2561 title) { this.field_2797 = handler; }

    @Override
    protected void init() {
        this.field_2776 = (this.width - this.field_2792) / 2;
        this.field_2800 = (this.height - this.backgroundHeight) / 2;
    }

    @Override public void tick() { this.handledScreenTick(); }

    protected void handledScreenTick() {
    }
}
