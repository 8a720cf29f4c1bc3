// Stand-in for Minecraft's client (no registry serves Minecraft): its player and interaction manager.
package net.minecraft;

public class MinecraftClient {
    public class_746 field_1724;
    public ClientPlayerInteractionManager field_1761;
}
