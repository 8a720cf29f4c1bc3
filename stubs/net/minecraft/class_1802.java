// Stand-in for Minecraft's item list (no registry serves Minecraft): the elytra and a few plain items.
package net.minecraft;

public final class class_1802 {
    public static final Item field_8833 = new Item("elytra", 1, 432);
    public static final Item STONE = new Item("stone", 64, 0);
    public static final Item ENDER_PEARL = new Item("ender_pearl", 16, 0);
    public static final Item IRON_SWORD = new Item("iron_sword", 1, 250);

    private class_1802() {
    }
}
