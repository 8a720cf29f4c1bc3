// Stand-in for Minecraft's client interaction manager (no registry serves Minecraft): hands a button click to the
// server player's current handler when the sync ids match, as the server does with the packet.
package net.minecraft;

public class ClientPlayerInteractionManager {
    private final class_1657 serverPlayer;

    public ClientPlayerInteractionManager(class_1657 serverPlayer) { this.serverPlayer = serverPlayer; }

    public void method_2900(int syncId, int buttonId) {
        class_1703 handler = this.serverPlayer.currentScreenHandler;
        if (handler.field_7763 == syncId && handler.onButtonClick(this.serverPlayer, buttonId)) {
            handler.method_7623();
        }
    }
}
