/*
 * Adds two hooks to every screen handler. A click on the mod's toggle button inside the player's
 * own inventory handler flips the player's extra-inventory flag, sends content updates and reports
 * the click as handled. When player-inventory slots are added, 27 slots backed by a new
 * ActiveMainInventory for that inventory's player are added instead, and the game's own
 * slot-adding is skipped.
 */
package io.github.solneria.expandedinventory.mixin;

import io.github.solneria.expandedinventory.ExpandedInventoryMod;
import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import io.github.solneria.expandedinventory.inventory.ActiveMainInventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin
{
	/**
	 * Declared so this mixin can call the handler's slot-adding method directly.
	 */
	@Shadow
	protected abstract class_1735 method_7621(class_1735 slot);
	
	@Inject(method = "onButtonClick", at = @At("HEAD"), cancellable = true)
	private void expandedInventory$toggleExtraInventory(
		final class_1657 player,
		final int id,
		final CallbackInfoReturnable<Boolean> cir
	)
	{
		// Button id used to toggle the extra inventory
		if(id != ExpandedInventoryMod.TOGGLE_BUTTON_ID)
		{
			return;
		}
		
		// Other handler types fall through to the game's button handling, even for the toggle id.
		if(!((Object)this instanceof class_1723 screenHandler))
		{
			return;
		}
		
		// The cast relies on every player implementing ExpandedInventoryCarrier.
		final ExpandedInventoryCarrier carrier = (ExpandedInventoryCarrier)player;
		carrier.expandedInventory$setShowingExtraInventory(!carrier.expandedInventory$isShowingExtraInventory());
		screenHandler.method_7623();
		cir.setReturnValue(true);
	}
	
	@Inject(method = "addPlayerInventorySlots", at = @At("HEAD"), cancellable = true)
	private void expandedInventory$addActivePlayerInventorySlots(
		final class_1263 inventory,
		final int x,
		final int y,
		final CallbackInfo ci
	)
	{
		if(!(inventory instanceof class_1661 playerInventory))
		{
			return;
		}
		
		final ActiveMainInventory activeInventory = new ActiveMainInventory(playerInventory.field_7546);
		
		for(int row = 0; row < 3; row++)
		{
			for(int column = 0; column < 9; column++)
			{
				// With x = 8 and y = 84, row 2 column 8 gives index 26 at (152, 120).
				final int slotIndex = column + row * 9;
				this.method_7621(new class_1735(activeInventory, slotIndex, x + column * 18, y + row * 18));
			}
		}
		
		// Cancelling skips the game's loop, so no slots are added twice.
		ci.cancel();
	}
}
