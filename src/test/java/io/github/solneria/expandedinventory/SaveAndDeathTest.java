/*
 * Checks how the extra page is saved, loaded, dropped on death and carried over on respawn. Save
 * data lives in plain in-memory maps read and written through the view classes. Drops are checked
 * against the list of stacks that the stub server world records.
 */
package io.github.solneria.expandedinventory;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class SaveAndDeathTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(this.world);

    private static class_2371<class_1799> page(class_1657 player) {
        return ((ExpandedInventoryCarrier) player).expandedInventory$getExtraInventory();
    }

    @Test
    void savedPageIsRestoredOverStaleStacksAndOutOfRangeSlotsAreDropped() {
        page(this.player).set(0, new class_1799(class_1802.STONE, 3));
        page(this.player).set(26, new class_1799(class_1802.ENDER_PEARL, 4));
        Map<String, Object> saved = new HashMap<>();
        // Only non-empty slots are written, so two entries are expected: slots 0 and 26.
        this.player.writeCustomData(new class_11372(saved));
        assertEquals(2, ((List<?>) saved.get("ExpandedInventory")).size());

        class_3222 loaded = new class_3222(this.world);
        // This stale stack at slot 5 must be gone after loading, which shows that reading replaces
        // the whole page rather than merging into it.
        page(loaded).set(5, new class_1799(class_1802.STONE, 1));
        loaded.readCustomData(new class_11368(saved));
        assertEquals(3, page(loaded).get(0).method_7947());
        assertEquals(4, page(loaded).get(26).method_7947());
        assertTrue(page(loaded).get(5).method_7960());

        // Opening the list again replaces the saved entries with entries at slots 27 and -1. Both
        // lie outside 0 to 26, so they are skipped, and the earlier stacks at 0 and 26 are cleared
        // too.
        class_11372.class_11373<class_11343> list = new class_11372(saved).method_71467("ExpandedInventory", class_11343.field_60354);
        list.method_71484(new class_11343(27, new class_1799(class_1802.STONE, 1)));
        list.method_71484(new class_11343(-1, new class_1799(class_1802.STONE, 1)));
        loaded.readCustomData(new class_11368(saved));
        assertTrue(page(loaded).stream().allMatch(class_1799::method_7960));
    }

    @Test
    void emptyPageWritesAnEmptyList() {
        Map<String, Object> saved = new HashMap<>();
        this.player.writeCustomData(new class_11372(saved));
        assertEquals(List.of(), saved.get("ExpandedInventory"));
    }

    @Test
    void deathDropsThePageInAServerWorldOnly() {
        page(this.player).set(3, new class_1799(class_1802.STONE, 7));
        // The stub drops the main list only, which is empty here. So the single dropped stack,
        // with its count of 7, must come from the page, and page slot 3 must then be empty.
        this.player.dropInventory(this.world);
        assertEquals(7, this.world.droppedStacks.get(0).method_7947());
        assertTrue(page(this.player).get(3).method_7960());

        // This player's plain World is not a server world. Dropping on its behalf must leave its
        // page untouched.
        class_746 clientPlayer = new class_746(new World());
        page(clientPlayer).set(3, new class_1799(class_1802.STONE, 7));
        clientPlayer.dropInventory(this.world);
        // dropInventory checks this game rule. With it set, the server player's page must stay put
        // as well.
        this.world.method_64395().set(class_1928.field_19389, true);
        page(this.player).set(3, new class_1799(class_1802.STONE, 7));
        this.player.dropInventory(this.world);
        // Neither later drop adds anything, so the count stays at the one stack from the first
        // drop.
        assertEquals(1, this.world.droppedStacks.size());
        assertEquals(7, page(clientPlayer).get(3).method_7947());
        assertEquals(7, page(this.player).get(3).method_7947());
    }

    @Test
    void respawnCopiesThePageWhenAliveKeepInventoryOrSpectatorOnly() {
        page(this.player).set(0, new class_1799(class_1802.STONE, 2));
        class_3222 respawned = new class_3222(this.world);
        // With false as the second argument of copyFrom, the page is not copied. With true it is
        // copied as a distinct stack object, which the assertNotSame checks.
        respawned.copyFrom(this.player, false);
        assertTrue(page(respawned).get(0).method_7960());

        respawned.copyFrom(this.player, true);
        assertEquals(2, page(respawned).get(0).method_7947());
        assertNotSame(page(this.player).get(0), page(respawned).get(0));

        // A spectator source player has its page copied even when false is passed.
        this.player.spectator = true;
        class_3222 fromSpectator = new class_3222(this.world);
        fromSpectator.copyFrom(this.player, false);
        assertEquals(2, page(fromSpectator).get(0).method_7947());

        this.player.spectator = false;
        // With the game rule set, a plain false copy must keep the page too.
        this.world.method_64395().set(class_1928.field_19389, true);
        class_3222 kept = new class_3222(this.world);
        kept.copyFrom(this.player, false);
        assertEquals(2, page(kept).get(0).method_7947());
    }
}
