/*
 * Client entry point with an empty initializer, so no client setup code runs at startup.
 */
package io.github.solneria.expandedinventory.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ExpandedInventoryClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
