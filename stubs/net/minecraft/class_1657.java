// Stand-in for Minecraft's player (no registry serves Minecraft): its inventory, screen handlers, creative and
// spectator flags, custom data and death drops.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1723 playerScreenHandler;
    public class_1703 currentScreenHandler;
    public boolean creative;
    public boolean spectator;
    private final class_1661 inventory = new class_1661(this);

    public class_1657(World world) {
        super(world);
        this.playerScreenHandler = new class_1723(this.inventory, world instanceof class_3218, this);
        this.currentScreenHandler = this.playerScreenHandler;
    }

    public class_1661 method_31548() { return this.inventory; }
    public boolean method_7325() { return this.spectator; }
    public boolean method_56992() { return this.creative; }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        if (this.method_73183() instanceof class_3218 world) {
            this.method_5775(world, stack);
        }
    }

    /**
     * This stub reads and writes nothing, whereas Minecraft's player saves its inventory and other
     * state here.
     */
    public void readCustomData(class_11368 view) {
    }

    public void writeCustomData(class_11372 view) {
    }

    /**
     * Drops only the 36 main stacks; Minecraft's player drops its whole inventory.
     */
    public void dropInventory(class_3218 world) {
        if (!world.method_64395().method_8355(class_1928.field_19389)) {
            for (int slot = 0; slot < this.inventory.method_67533().size(); slot++) {
                class_1799 stack = this.inventory.method_67533().set(slot, class_1799.field_8037);
                if (!stack.method_7960()) {
                    this.method_5775(world, stack);
                }
            }
        }
    }
}
