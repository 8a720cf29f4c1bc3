// The example (stand-in host, not a game): the loader agent has loaded the mod before main runs; this plays
// the mod's jobs through its mixins on the stand-in host and prints what happened.
package standin.example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import net.minecraft.*;

import static io.github.solneria.expandedinventory.ExpandedInventoryMod.TOGGLE_BUTTON_ID;

public final class GameSession {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < 9; slot++) {
            inventory.method_67533().set(slot, new class_1799(class_1802.IRON_SWORD, 1));
        }
        inventory.insertStack(new class_1799(class_1802.STONE, 40));
        print("hotbar full of swords, page hidden, picked up 40 stone", player);
        player.playerScreenHandler.onButtonClick(player, TOGGLE_BUTTON_ID);
        inventory.insertStack(new class_1799(class_1802.STONE, 30));
        inventory.insertStack(new class_1799(class_1802.ENDER_PEARL, 20));
        print("page showing, picked up 30 stone and 20 ender pearls", player);
        System.out.println("player screen slot 9 shows " + player.playerScreenHandler.field_7761.get(9).method_7677());
        player.playerScreenHandler.onButtonClick(player, TOGGLE_BUTTON_ID);
        System.out.println("page hidden again: slot 9 shows " + player.playerScreenHandler.field_7761.get(9).method_7677());

        class_746 clientPlayer = new class_746(new World());
        MinecraftClient client = new MinecraftClient();
        client.field_1724 = clientPlayer;
        client.field_1761 = new ClientPlayerInteractionManager(player);
        class_490 screen = new class_490(clientPlayer);
        screen.init(client, 376, 266);
        class_4185 button = (class_4185) screen.children.get(0);
        System.out.println("toggle button at " + button.x + ", " + button.y + ", " + button.width + "x" + button.height);
        for (String step : new String[] {"opened", "pressed", "pressed again"}) {
            if (!step.equals("opened")) {
                button.onPress();
                screen.tick();
            }
            System.out.println(step + ": label " + button.getMessage().getString() + ", client flag "
                + carrier(clientPlayer).expandedInventory$isShowingExtraInventory() + ", server flag "
                + carrier(player).expandedInventory$isShowingExtraInventory());
        }

        Map<String, Object> saved = new HashMap<>();
        player.writeCustomData(new class_11372(saved));
        for (boolean keepInventory : new boolean[] {false, true}) {
            class_3218 deathWorld = new class_3218();
            deathWorld.method_64395().set(class_1928.field_19389, keepInventory);
            class_3222 loaded = new class_3222(deathWorld);
            loaded.readCustomData(new class_11368(saved));
            print("saved and loaded into a new player", loaded);
            loaded.dropInventory(deathWorld);
            class_3222 respawned = new class_3222(deathWorld);
            respawned.copyFrom(loaded, false);
            System.out.println("died with keepInventory " + keepInventory + ": dropped " + deathWorld.droppedStacks);
            print("respawned", respawned);
        }

        inventory.method_67533().set(20, new class_1799(class_1802.field_8833, 1));
        System.out.println("shift-click of the elytra in slot 20 moved " + player.playerScreenHandler.quickMove(player, 20)
            + "; slot 46 holds " + player.playerScreenHandler.field_7761.get(46).method_7677()
            + "; can glide: " + player.canGlide());
        class_10034 state = new class_10034();
        class_909.updateBipedRenderState(player, state, 0.0F, null);
        class_979 renderer = new class_979();
        renderer.render(state);
        System.out.println("elytra feature renderer drew " + renderer.drawnElytra);
    }

    private static ExpandedInventoryCarrier carrier(class_1657 player) {
        return (ExpandedInventoryCarrier) player;
    }

    private static void print(String what, class_1657 player) {
        System.out.println(what + ": main rows " + held(player.method_31548().method_67533(), 9)
            + ", extra page " + held(carrier(player).expandedInventory$getExtraInventory(), 0));
    }

    private static String held(List<class_1799> stacks, int from) {
        StringBuilder held = new StringBuilder("[");
        for (int slot = from; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                held.append(held.length() > 1 ? ", " : "").append(slot).append(": ").append(stacks.get(slot));
            }
        }
        return held.append("]").toString();
    }
}
