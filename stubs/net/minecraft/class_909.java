// Stand-in for Minecraft's biped renderer (no registry serves Minecraft): fills a render state from an entity.
package net.minecraft;

public class class_909 {
    public static void updateBipedRenderState(class_1309 entity, class_10034 state, float tickProgress, class_10442 itemModelManager) {
        state.equippedChestStack = entity.method_6118(class_1304.CHEST).method_7972();
    }
}
