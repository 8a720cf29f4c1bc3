// Stand-in for Minecraft's world (no registry serves Minecraft): a plain one is a client world.
package net.minecraft;

public class World {
}
