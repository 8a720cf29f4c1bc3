/*
 * Checks the arrow button that the mod adds to the inventory screen and how it toggles the extra
 * page. Pressing it must set the flag on the client player and, through the interaction manager
 * stub, on the server player whose handler sync id matches. The label is a down arrow while the
 * page is hidden and an up arrow while it is shown. Each tick refreshes the label from the client
 * player's flag. Without a client player, no button is added.
 */
package io.github.solneria.expandedinventory;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ToggleButtonTest {
    private final class_746 clientPlayer = new class_746(new World());
    private final class_3222 serverPlayer = new class_3222(new class_3218());
    private final MinecraftClient client = new MinecraftClient();
    private final class_490 screen = new class_490(this.clientPlayer);

    private static boolean showing(Object player) {
        return ((ExpandedInventoryCarrier) player).expandedInventory$isShowingExtraInventory();
    }

    @Test
    void buttonTogglesBothPlayersAndItsArrowFollows() {
        this.client.field_1724 = this.clientPlayer;
        this.client.field_1761 = new ClientPlayerInteractionManager(this.serverPlayer);
        this.screen.init(this.client, 376, 266);
        class_4185 button = (class_4185) this.screen.children.get(0);
        assertEquals(1, this.screen.children.size());
        // At a 376 by 266 screen, the 20 by 20 button is expected at 280, 116.
        assertEquals("280 116 20 20", button.x + " " + button.y + " " + button.width + " " + button.height);
        assertEquals("\u2193", button.getMessage().getString());

        button.onPress();
        this.screen.tick();
        assertTrue(showing(this.clientPlayer) && showing(this.serverPlayer));
        assertEquals("\u2191", button.getMessage().getString());

        ((ExpandedInventoryCarrier) this.clientPlayer).expandedInventory$setShowingExtraInventory(false);
        // The client flag was cleared directly, so tick must bring the arrow back to down even
        // though no press happened.
        this.screen.tick();
        assertEquals("\u2193", button.getMessage().getString());
    }

    @Test
    void noClientPlayerNoButton() {
        // field_1724 is left null here, so init must add no children.
        this.screen.init(this.client, 376, 266);
        this.screen.tick();
        assertTrue(this.screen.children.isEmpty());
    }
}
