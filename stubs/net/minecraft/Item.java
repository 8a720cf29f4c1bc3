// Stand-in for Minecraft's item (no registry serves Minecraft): a name, a max count and a max damage.
package net.minecraft;

public class Item {
    public final String name;
    public final int maxCount;
    public final int maxDamage;

    public Item(String name, int maxCount, int maxDamage) {
        this.name = name;
        this.maxCount = maxCount;
        this.maxDamage = maxDamage;
    }
}
