// Stand-in for Minecraft's living entity (no registry serves Minecraft): its world, equipment by slot and glide check.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {
    private final World world;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(World world) { this.world = world; }
    public World method_73183() { return this.world; }
    public class_1799 method_6118(class_1304 slot) { return this.equipment.getOrDefault(slot, class_1799.field_8037); }
    public void equipStack(class_1304 slot, class_1799 stack) { this.equipment.put(slot, stack); }

    /** Drops a copy of the stack into the server world. */
    public void method_5775(class_3218 world, class_1799 stack) { world.droppedStacks.add(stack.method_7972()); }

    public static boolean canGlideWith(class_1799 stack, class_1304 slot) {
        return slot == class_1304.CHEST && stack.method_31574(class_1802.field_8833) && !stack.method_63692();
    }

    public boolean canGlide() {
        for (class_1304 slot : class_1304.values()) {
            if (canGlideWith(this.method_6118(slot), slot)) {
                return true;
            }
        }
        return false;
    }
}
