// Stand-in for Minecraft's screen handler type (no registry serves Minecraft): unused beyond its name.
package net.minecraft;

public class class_3917<T> {
}
