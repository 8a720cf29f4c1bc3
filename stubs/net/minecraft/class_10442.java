// Stand-in for Minecraft's item model manager (no registry serves Minecraft): nothing to hold here.
package net.minecraft;

public class class_10442 {
}
