/*
 * Checks the body elytra slot that the mod adds to the player screen: where it sits, that it
 * accepts only field_8833, shift-clicking into and out of it, gliding from it, and drawing it when
 * the chest slot is empty. JUnit builds a new instance for each test, so every test gets its own
 * server player in a stub server world. Each test then works directly on that player's main list
 * and player screen handler.
 */
package io.github.solneria.expandedinventory;

import io.github.solneria.expandedinventory.screen.ElytraSlot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ElytraTest {
    private final class_3222 player = new class_3222(new class_3218());
    private final class_1723 handler = this.player.playerScreenHandler;
    private final class_2371<class_1799> main = this.player.method_31548().method_67533();

    private static class_1799 elytra() {
        return new class_1799(class_1802.field_8833, 1);
    }

    @Test
    void shiftClickMovesAnElytraIntoTheBodySlotAndBack() {
        // Handler index 46 is where the appended slot is expected. It maps to inventory index 41,
        // which the inventory stub reads as the field_48824 (body) equipment slot.
        class_1735 bodySlot = this.handler.field_7761.get(46);
        assertInstanceOf(ElytraSlot.class, bodySlot);
        assertEquals("41 77 44", bodySlot.getIndex() + " " + bodySlot.x + " " + bodySlot.y);
        assertFalse(bodySlot.method_7680(new class_1799(class_1802.STONE, 1)));

        // Main index 20 is in the upper rows. quickMove must report a moved stack of count 1,
        // leave the source slot empty and put the elytra into body equipment.
        this.main.set(20, elytra());
        assertEquals(1, this.handler.quickMove(this.player, 20).method_7947());
        assertTrue(this.player.method_6118(class_1304.field_48824).method_31574(class_1802.field_8833));
        assertTrue(this.main.get(20).method_7960());

        // The body slot is now taken, so a second elytra has to go elsewhere. The test expects
        // main index 0, the first hotbar index.
        this.main.set(20, elytra());
        this.handler.quickMove(this.player, 20);
        assertTrue(this.main.get(0).method_31574(class_1802.field_8833));

        // Moving out of the body slot is expected to land in main index 9, the first slot of the
        // upper rows.
        this.handler.quickMove(this.player, 46);
        assertTrue(this.main.get(9).method_31574(class_1802.field_8833));
    }

    @Test
    void shiftClickOutOfTheBodySlotWithNoRoomKeepsTheElytra() {
        // Every main slot holds a full stack of 64 stone, so the elytra has nowhere to go.
        // quickMove must return an empty stack and the elytra must stay equipped.
        this.main.replaceAll(stack -> new class_1799(class_1802.STONE, 64));
        this.player.equipStack(class_1304.field_48824, elytra());
        assertTrue(this.handler.quickMove(this.player, 46).method_7960());
        assertTrue(this.player.method_6118(class_1304.field_48824).method_31574(class_1802.field_8833));
    }

    @Test
    void otherShiftClicksAreTheHostOwn() {
        this.main.set(9, new class_1799(class_1802.STONE, 5));
        this.handler.quickMove(this.player, 9);
        assertEquals(5, this.main.get(0).method_7947());
    }

    @Test
    void bodyElytraGlidesUnlessAboutToBreak() {
        this.player.equipStack(class_1304.field_48824, elytra());
        assertTrue(this.player.canGlide());
        // With a damage of 431, the body elytra must no longer allow gliding. Putting a fresh
        // elytra in CHEST must allow gliding again.
        this.player.equipStack(class_1304.field_48824, new class_1799(class_1802.field_8833, 1, 431));
        assertFalse(this.player.canGlide());
        this.player.equipStack(class_1304.CHEST, elytra());
        assertTrue(this.player.canGlide());
    }

    @Test
    void bodyElytraIsDrawnWhenTheChestHoldsNone() {
        // A new render state holds field_8037 in both places, so nothing is drawn.
        class_979 renderer = new class_979();
        class_10034 state = new class_10034();
        renderer.render(state);
        assertTrue(renderer.drawnElytra.method_7960());

        // A damage of 3 tells the body stack apart from the later chest elytra, whose damage is 0.
        // That is how the assertions know which stack render picked.
        class_1799 bodyElytra = new class_1799(class_1802.field_8833, 1, 3);
        this.player.equipStack(class_1304.field_48824, bodyElytra);
        // The state must be refreshed from the player before render can see the newly equipped
        // body stack.
        class_909.updateBipedRenderState(this.player, state, 0.0F, null);
        renderer.render(state);
        assertEquals(3, renderer.drawnElytra.getDamage());

        this.player.equipStack(class_1304.CHEST, elytra());
        class_909.updateBipedRenderState(this.player, state, 0.0F, null);
        renderer.render(state);
        assertEquals(0, renderer.drawnElytra.getDamage());
    }
}
