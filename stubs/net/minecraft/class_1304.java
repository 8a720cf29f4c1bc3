// Stand-in for Minecraft's equipment slots (no registry serves Minecraft); field_48824 is the body slot.
package net.minecraft;

public enum class_1304 {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD,
    field_48824
}
