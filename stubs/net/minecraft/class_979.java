// Stand-in for Minecraft's elytra feature renderer (no registry serves Minecraft): draws the state's chest elytra;
// what it drew last is kept for its caller to see.
package net.minecraft;

public class class_979 {
    public class_1799 drawnElytra = class_1799.field_8037;

    public void render(class_10034 state) {
        class_1799 chestStack = state.equippedChestStack;
        this.drawnElytra = chestStack.method_31574(class_1802.field_8833) ? chestStack : class_1799.field_8037;
    }
}
