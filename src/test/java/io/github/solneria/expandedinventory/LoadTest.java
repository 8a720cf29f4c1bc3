/*
 * Checks that the loader agent has run the mod. Both entrypoints must be recorded, main first and
 * client second. The mixins must also have added the carrier interface to the server player and
 * the render-state access interface to the biped render state.
 */
package io.github.solneria.expandedinventory;

import io.github.solneria.expandedinventory.access.BodyElytraRenderStateAccess;
import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import io.github.solneria.expandedinventory.client.ExpandedInventoryClient;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.loader.LoaderAgent;

import static org.junit.jupiter.api.Assertions.*;

class LoadTest {
    @Test
    void loaderCallsBothEntrypointsAndAppliesBothMixinConfigs() {
        assertEquals(2, LoaderAgent.ENTRYPOINTS.size());
        assertInstanceOf(ExpandedInventoryMod.class, LoaderAgent.ENTRYPOINTS.get(0));
        assertInstanceOf(ExpandedInventoryClient.class, LoaderAgent.ENTRYPOINTS.get(1));
        assertInstanceOf(ExpandedInventoryCarrier.class, new class_3222(new class_3218()));
        assertInstanceOf(BodyElytraRenderStateAccess.class, new class_10034());
    }
}
