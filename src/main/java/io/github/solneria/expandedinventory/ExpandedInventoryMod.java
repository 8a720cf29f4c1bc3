/*
 * Holds the mod's shared constants (its id, the button id that the inventory screen passes on each
 * toggle, and a logger) and logs one message when common initialization runs.
 */
package io.github.solneria.expandedinventory;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExpandedInventoryMod implements ModInitializer {
    public static final String MOD_ID = "expanded_inventory";
    public static final int TOGGLE_BUTTON_ID = 17291;
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Expanded Inventory initialized");
	}
}
