// The example (stand-in host, not a game): the loader agent has loaded the mod before main runs; this plays
// the mod's jobs through its mixins on the stand-in host and prints what happened.
package standin.example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import io.github.solneria.expandedinventory.ExpandedInventoryMod;
import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import net.minecraft.ClientPlayerInteractionManager;
import net.minecraft.MinecraftClient;
import net.minecraft.World;
import net.minecraft.class_10034;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_909;
import net.minecraft.class_979;

public final class GameSession {
    private GameSession() {
    }

    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        ExpandedInventoryCarrier carrier = (ExpandedInventoryCarrier) player;

        System.out.println("== Pick-up and the toggle (server side)");
        player.method_31548().insertStack(new class_1799(class_1802.STONE, 40));
        player.method_31548().method_67533().set(9, new class_1799(class_1802.IRON_SWORD, 1));
        System.out.println("page hidden, picked up 40 stone: main " + describe(player.method_31548().method_67533()));
        System.out.println("button " + ExpandedInventoryMod.TOGGLE_BUTTON_ID + " answered "
            + player.playerScreenHandler.onButtonClick(player, ExpandedInventoryMod.TOGGLE_BUTTON_ID)
            + ", page showing: " + carrier.expandedInventory$isShowingExtraInventory());
        player.method_31548().insertStack(new class_1799(class_1802.STONE, 30));
        player.method_31548().insertStack(new class_1799(class_1802.ENDER_PEARL, 20));
        System.out.println("picked up 30 stone and 20 ender pearls: main " + describe(player.method_31548().method_67533())
            + ", extra page " + describe(carrier.expandedInventory$getExtraInventory()));
        System.out.println("player screen slot 9 shows " + player.playerScreenHandler.field_7761.get(9).method_7677());
        player.playerScreenHandler.onButtonClick(player, ExpandedInventoryMod.TOGGLE_BUTTON_ID);
        System.out.println("toggled back: slot 9 shows " + player.playerScreenHandler.field_7761.get(9).method_7677());

        System.out.println("== The toggle button (client side)");
        class_746 clientPlayer = new class_746(new World());
        MinecraftClient client = new MinecraftClient();
        client.field_1724 = clientPlayer;
        client.field_1761 = new ClientPlayerInteractionManager(player);
        class_490 screen = new class_490(clientPlayer);
        screen.init(client, 376, 266);
        class_4185 button = (class_4185) screen.children.get(0);
        System.out.println("button at " + button.x + ", " + button.y + " (" + button.width + "x" + button.height + ") " + flags(button, clientPlayer, player));
        button.onPress();
        screen.tick();
        System.out.println("pressed: " + flags(button, clientPlayer, player));
        button.onPress();
        screen.tick();
        System.out.println("pressed again: " + flags(button, clientPlayer, player));

        System.out.println("== Save and load");
        Map<String, Object> saved = new HashMap<>();
        player.writeCustomData(new class_11372(saved));
        class_3222 loaded = new class_3222(world);
        loaded.readCustomData(new class_11368(saved));
        System.out.println("loaded player's extra page " + describe(((ExpandedInventoryCarrier) loaded).expandedInventory$getExtraInventory()));

        System.out.println("== Death and respawn");
        respawn(loaded, world, false);
        class_3218 keepWorld = new class_3218();
        keepWorld.method_64395().set(class_1928.field_19389, true);
        class_3222 keeper = new class_3222(keepWorld);
        keeper.readCustomData(new class_11368(saved));
        respawn(keeper, keepWorld, true);

        System.out.println("== Elytra body slot, gliding, rendering");
        player.method_31548().method_67533().set(20, new class_1799(class_1802.field_8833, 1));
        System.out.println("shift-click of the elytra in slot 20 moved " + player.playerScreenHandler.quickMove(player, 20)
            + "; slot 46 (" + player.playerScreenHandler.field_7761.get(46).getClass().getSimpleName() + ") holds "
            + player.playerScreenHandler.field_7761.get(46).method_7677());
        System.out.println("chest " + player.method_6118(class_1304.CHEST) + ", body " + player.method_6118(class_1304.field_48824)
            + ", can glide: " + player.canGlide());
        class_10034 state = new class_10034();
        class_909.updateBipedRenderState(player, state, 0.0F, null);
        class_979 elytraRenderer = new class_979();
        elytraRenderer.render(state);
        System.out.println("elytra feature renderer drew: " + elytraRenderer.drawnElytra);
    }

    private static void respawn(class_3222 oldPlayer, class_3218 world, boolean keepInventory) {
        oldPlayer.dropInventory(world);
        class_3222 newPlayer = new class_3222(world);
        newPlayer.copyFrom(oldPlayer, false);
        System.out.println("died with keepInventory " + (keepInventory ? "on" : "off") + ": dropped " + world.droppedStacks
            + ", respawned player's extra page " + describe(((ExpandedInventoryCarrier) newPlayer).expandedInventory$getExtraInventory()));
    }

    private static String flags(class_4185 button, class_746 clientPlayer, class_3222 serverPlayer) {
        return "label " + button.getMessage().getString()
            + ", client flag " + ((ExpandedInventoryCarrier) clientPlayer).expandedInventory$isShowingExtraInventory()
            + ", server flag " + ((ExpandedInventoryCarrier) serverPlayer).expandedInventory$isShowingExtraInventory();
    }

    private static String describe(List<class_1799> stacks) {
        String held = IntStream.range(0, stacks.size()).filter(slot -> !stacks.get(slot).method_7960())
            .mapToObj(slot -> slot + ": " + stacks.get(slot)).collect(Collectors.joining(", "));
        return "[" + held + "]";
    }
}
