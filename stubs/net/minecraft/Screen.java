// Stand-in for Minecraft's screen (no registry serves Minecraft): its client, size and children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
    public final List<Object> children = new ArrayList<>();
    protected MinecraftClient field_22787;
    protected int width;
    protected int height;

    public void init(MinecraftClient client, int width, int height) {
        this.field_22787 = client;
        this.width = width;
        this.height = height;
        this.children.clear();
        this.init();
    }

    protected void init() {
    }

    public void tick() {
    }

    /**
     * Only adds to children here, while Minecraft also registers the child as drawable and
     * selectable.
     */
    protected <T> T method_37063(T child) {
        this.children.add(child);
        return child;
    }
}
