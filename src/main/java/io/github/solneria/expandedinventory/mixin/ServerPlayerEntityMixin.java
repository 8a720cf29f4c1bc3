/*
 * After a player is copied into a new server player, the extra inventory is copied from the old
 * player as well, but only when the player is alive, a world game rule is on, or the old player
 * passes method_7325.
 */
package io.github.solneria.expandedinventory.mixin;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;

import net.minecraft.class_1928;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin
{
	@Inject(method = "copyFrom", at = @At("TAIL"))
	private void expandedInventory$copyExtraInventory(
		final class_3222 oldPlayer,
		final boolean alive,
		final CallbackInfo ci
	)
	{
		final class_3222 self = (class_3222)(Object)this;
		final boolean keepInventory = alive
			|| self.method_51469()
				.method_64395()
				.method_8355(class_1928.field_19389)
			|| oldPlayer.method_7325();
		
		// In any other case the new player keeps whatever extra inventory it already holds.
		if(!keepInventory)
		{
			return;
		}
		
		((ExpandedInventoryCarrier)self).expandedInventory$copyExtraInventoryFrom(
			(ExpandedInventoryCarrier)oldPlayer
		);
	}
}
