// Stand-in for Minecraft's server player (no registry serves Minecraft): lives in a server world; copyFrom on respawn.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(world); }
    public class_3218 method_51469() { return (class_3218) this.method_73183(); }

    public void copyFrom(class_3222 oldPlayer, boolean alive) {
        if (alive || this.method_51469().method_64395().method_8355(class_1928.field_19389) || oldPlayer.method_7325()) {
            for (int slot = 0; slot < this.method_31548().method_67533().size(); slot++) {
                this.method_31548().method_67533().set(slot, oldPlayer.method_31548().method_67533().get(slot).method_7972());
            }
        }
    }
}
