// Stand-in for Minecraft's biped render state (no registry serves Minecraft): the chest stack to draw.
package net.minecraft;

public class class_10034 {
    public class_1799 equippedChestStack = class_1799.field_8037;
}
