// Stand-in for Minecraft's container screen handler (no registry serves Minecraft): a 27-slot chest, then the player slots.
package net.minecraft;

public class ChestScreenHandler extends class_1703 {
    public final SimpleInventory chest = new SimpleInventory(27);

    public ChestScreenHandler(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        for (int slot = 0; slot < 27; slot++) {
            this.method_7621(new class_1735(this.chest, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18));
        }
        this.addPlayerSlots(playerInventory, 8, 84);
    }

    @Override
    public class_1799 quickMove(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
