/*
 * Checks the extra page of stacks that the mod keeps on each player. It covers the toggle button,
 * how screen slots and chest screens read whichever page is active, and the order in which
 * picked-up stacks merge and fill slots. Each test reaches the page through the carrier cast on a
 * fresh server player and sets the shown flag before acting.
 */
package io.github.solneria.expandedinventory;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExtraPageTest {
    private final class_3222 player = new class_3222(new class_3218());
    private final ExpandedInventoryCarrier carrier = (ExpandedInventoryCarrier) this.player;
    private final class_1661 inventory = this.player.method_31548();
    private final class_2371<class_1799> main = this.inventory.method_67533();
    private final class_2371<class_1799> extra = this.carrier.expandedInventory$getExtraInventory();

    private static class_1799 stone(int count) {
        return new class_1799(class_1802.STONE, count);
    }

    @Test
    void toggleButtonFlipsThePageOnlyForItsIdOnThePlayerScreen() {
        assertTrue(this.player.playerScreenHandler.onButtonClick(this.player, ExpandedInventoryMod.TOGGLE_BUTTON_ID));
        assertTrue(this.carrier.expandedInventory$isShowingExtraInventory());
        // A successful toggle on the player screen is expected to send the handler's contents
        // exactly once.
        assertEquals(1, this.player.playerScreenHandler.contentUpdates);

        // Another button id, and the toggle id on a chest handler, must both return false and
        // leave the page shown.
        assertFalse(this.player.playerScreenHandler.onButtonClick(this.player, 1));
        assertFalse(new ChestScreenHandler(1, this.inventory).onButtonClick(this.player, ExpandedInventoryMod.TOGGLE_BUTTON_ID));
        assertTrue(this.carrier.expandedInventory$isShowingExtraInventory());
    }

    @Test
    void playerScreenMainRowsActOnTheActivePageOnly() {
        // Handler slot 20 reads main index 20 while the page is hidden. Once the page is shown it
        // reads extra index 11, since 20 minus 9 gives 11: the upper rows, main 9 to 35, stand for
        // extra 0 to 26.
        class_1735 slot = this.player.playerScreenHandler.field_7761.get(20);
        class_1263 page = slot.field_7871;
        this.main.set(20, stone(5));
        assertEquals(5, slot.method_7677().method_7947());
        assertTrue(this.player.playerScreenHandler.canInsertIntoSlot(stone(1), slot));

        this.carrier.expandedInventory$setShowingExtraInventory(true);
        // isEmpty now looks at the extra page only, so it is true even though main index 20 holds
        // 5 stone.
        assertTrue(page.method_5442());
        int changes = this.inventory.changeCount;
        slot.setStack(stone(10));
        assertSame(this.extra.get(11), slot.method_7677());
        assertTrue(this.inventory.changeCount > changes);
        // A split of 3 from the 10 stone leaves 7, which the following take removes, emptying
        // extra index 11.
        assertEquals(3, page.method_5434(11, 3).method_7947());
        assertEquals(7, page.method_5441(11).method_7947());
        assertTrue(this.extra.get(11).method_7960());
        this.extra.set(0, stone(1));
        // Clearing the page empties only extra stacks; main index 20 still holds its 5.
        page.method_5448();
        assertTrue(this.extra.get(0).method_7960());
        assertEquals(5, this.main.get(20).method_7947());
    }

    @Test
    void chestMainRowsShowTheActivePage() {
        // Chest slot 27 is the first player slot after the 27 chest slots, that is main index 9.
        // When the page is shown it reads extra index 0 instead.
        ChestScreenHandler chest = new ChestScreenHandler(1, this.inventory);
        this.main.set(9, stone(1));
        this.extra.set(0, stone(2));
        assertEquals(1, chest.field_7761.get(27).method_7677().method_7947());
        this.carrier.expandedInventory$setShowingExtraInventory(true);
        assertEquals(2, chest.field_7761.get(27).method_7677().method_7947());
    }

    @Test
    void pickUpMergesSelectedThenOffHandThenExtraPageThenMainThenHotbar() {
        this.carrier.expandedInventory$setShowingExtraInventory(true);
        this.inventory.setSelectedSlot(3);
        // Each of the five stacks holds 62 of a 64 maximum, so each insert of 2 tops up exactly
        // one stack. After insert n, the first n stacks in this list must be full and the rest
        // still at 62. That fixes the order: selected slot 3, off hand index 40, extra 5, main 9,
        // then hotbar 0.
        List<class_1799> order = List.of(stone(62), stone(62), stone(62), stone(62), stone(62));
        this.main.set(3, order.get(0));
        this.inventory.method_5447(40, order.get(1));
        this.extra.set(5, order.get(2));
        this.main.set(9, order.get(3));
        this.main.set(0, order.get(4));
        for (int filled = 0; filled < order.size(); filled++) {
            assertTrue(this.inventory.insertStack(stone(2)));
            for (int index = 0; index < order.size(); index++) {
                assertEquals(index <= filled ? 64 : 62, order.get(index).method_7947());
            }
        }
    }

    @Test
    void pickUpFillsEmptySlotsExtraPageFirstAndDamagedStacksWhole() {
        this.carrier.expandedInventory$setShowingExtraInventory(true);
        // A damaged pair of swords must go whole into the first empty extra slot with count 2.
        // Then extra 1 to 26 are filled, so stone falls through to main index 9 rather than hotbar
        // index 0.
        class_1799 swords = new class_1799(class_1802.IRON_SWORD, 2, 10);
        assertTrue(this.inventory.insertStack(swords));
        assertTrue(swords.method_7960());
        assertEquals(2, this.extra.get(0).method_7947());
        for (int slot = 1; slot < 27; slot++) {
            this.extra.set(slot, new class_1799(class_1802.IRON_SWORD, 1));
        }
        this.inventory.insertStack(stone(1));
        assertEquals(1, this.main.get(9).method_7947());
    }

    @Test
    void pickUpThatFitsNowhereIsTakenOnlyInCreative() {
        this.carrier.expandedInventory$setShowingExtraInventory(true);
        // Every slot on both pages holds one sword, so 5 stone fit nowhere. The insert fails with
        // the count unchanged, but in creative the whole stack is taken.
        this.main.replaceAll(stack -> new class_1799(class_1802.IRON_SWORD, 1));
        this.extra.replaceAll(stack -> new class_1799(class_1802.IRON_SWORD, 1));
        class_1799 stack = stone(5);
        assertFalse(this.inventory.insertStack(stack));
        assertEquals(5, stack.method_7947());
        this.player.creative = true;
        assertTrue(this.inventory.insertStack(stack));
        assertTrue(stack.method_7960());
    }

    @Test
    void pickUpWithThePageHiddenIsTheHostOwn() {
        // With the page hidden, a pickup goes to main index 0 and the extra page stays empty.
        this.inventory.insertStack(stone(5));
        assertEquals(5, this.main.get(0).method_7947());
        assertTrue(this.extra.get(0).method_7960());
    }
}
