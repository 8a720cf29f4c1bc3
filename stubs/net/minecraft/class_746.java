// Stand-in for Minecraft's client player (no registry serves Minecraft): a player in a client world.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(World world) {
        super(world);
    }
}
