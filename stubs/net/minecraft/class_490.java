// Stand-in for Minecraft's inventory screen (no registry serves Minecraft): the player's own screen handler.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490(class_1657 player) { super(player.playerScreenHandler, player.method_31548(), class_2561.method_43470("Inventory")); }
    @Override protected void init() { super.init(); }

    @Override
    protected void handledScreenTick() {
    }
}
