/*
 * Replaces the 27 main-inventory slots of this screen handler with slots backed by an
 * ActiveMainInventory for the owning player, and appends an ElytraSlot after all other slots.
 * Quick-move requests are intercepted at the start: moves out of the appended slot, and moves of
 * one item kind into it while it is empty, run here, and all other moves fall through to the
 * game's own logic. Both paths share finishQuickMove for slot bookkeeping. Insertion checks always
 * succeed for slots whose inventory is this handler's ActiveMainInventory.
 */
package io.github.solneria.expandedinventory.mixin;

import io.github.solneria.expandedinventory.inventory.ActiveMainInventory;
import io.github.solneria.expandedinventory.screen.ElytraSlot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3917;
import net.minecraft.class_9884;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1723.class)
public abstract class PlayerScreenHandlerMixin extends class_9884
{
	/**
	 * Must equal the index the ElytraSlot receives when it is appended at the end of the
	 * constructor, since quick-move addresses that slot only through this number.
	 */
	@Unique
	private static final int EXPANDED_INVENTORY$BODY_SLOT_ID = 46;
	
	@Shadow
	@Final
	private class_1657 field_7828;
	
	@Unique
	private ActiveMainInventory expandedInventory$activeMainInventory;
	
	/**
	 * Mixin does not merge this constructor; it exists only because Java requires a call to the
	 * superclass constructor.
	 */
	protected PlayerScreenHandlerMixin(@Nullable final class_3917<?> type, final int syncId)
	{
		super(type, syncId, 2, 2);
	}
	
	@Inject(method = "<init>", at = @At("TAIL"))
	private void expandedInventory$swapMainInventorySlots(
		final class_1661 inventory,
		final boolean onServer,
		final class_1657 owner,
		final CallbackInfo ci
	)
	{
		this.expandedInventory$activeMainInventory = new ActiveMainInventory(owner);
		
		// Replace the vanilla main inventory slots with slots backed by the active inventory
		for(int row = 0; row < 3; row++)
		{
			for(int column = 0; column < 9; column++)
			{
				// Row 1, column 2 gives localIndex 11, list index 20 and screen position (44,
				// 102).
				final int localIndex = column + row * 9;
				final int slotIndex = 9 + localIndex;
				
				final class_1735 slot = new class_1735(
					this.expandedInventory$activeMainInventory,
					localIndex,
					8 + column * 18,
					84 + row * 18
				);
				
				// Keeps the slot's stored index in step with the list position it takes over.
				slot.field_7874 = slotIndex;
				this.field_7761.set(slotIndex, slot);
			}
		}
		
		this.method_7621(new ElytraSlot(inventory, 41, 77, 44));
	}
	
	@Inject(method = "quickMove", at = @At("HEAD"), cancellable = true)
	private void expandedInventory$handleElytraQuickMove(
		final class_1657 player,
		final int slotIndex,
		final CallbackInfoReturnable<class_1799> cir
	)
	{
		// Out-of-range or empty source slots are left to the game's own quick-move.
		if(slotIndex < 0 || slotIndex >= this.field_7761.size())
		{
			return;
		}
		
		final class_1735 slot = this.field_7761.get(slotIndex);
		if(!slot.method_7681())
		{
			return;
		}
		
		final class_1799 stack = slot.method_7677();
		final class_1799 original = stack.method_7972();
		
		// Moves out of the appended slot go to list indexes 9 through 44, because the end bound of
		// 45 is exclusive.
		if(slotIndex == EXPANDED_INVENTORY$BODY_SLOT_ID)
		{
			if(!this.method_7616(stack, 9, 45, false))
			{
				// Setting a return value cancels the game's logic; the empty stack reports that
				// nothing moved.
				cir.setReturnValue(class_1799.field_8037);
				return;
			}
			
			expandedInventory$finishQuickMove(player, slotIndex, slot, stack, original, cir);
			return;
		}
		
		// The target range 46 to 47 covers only the appended slot, and the check that it is empty
		// keeps an occupied slot from being merged into.
		if(stack.method_31574(class_1802.field_8833) && !this.field_7761.get(EXPANDED_INVENTORY$BODY_SLOT_ID).method_7681())
		{
			if(!this.method_7616(stack, EXPANDED_INVENTORY$BODY_SLOT_ID, 47, false))
			{
				cir.setReturnValue(class_1799.field_8037);
				return;
			}
			
			expandedInventory$finishQuickMove(player, slotIndex, slot, stack, original, cir);
		}
	}
	
	@Inject(method = "canInsertIntoSlot", at = @At("HEAD"), cancellable = true)
	private void expandedInventory$allowActiveInventoryInsert(
		final class_1799 stack,
		final class_1735 slot,
		final CallbackInfoReturnable<Boolean> cir
	)
	{
		if(slot.field_7871 == this.expandedInventory$activeMainInventory)
		{
			cir.setReturnValue(true);
		}
	}
	
	@Unique
	private void expandedInventory$finishQuickMove(
		final class_1657 player,
		final int slotIndex,
		final class_1735 slot,
		final class_1799 movedStack,
		final class_1799 original,
		final CallbackInfoReturnable<class_1799> cir
	)
	{
		// An emptied source slot is set to the empty stack with the pre-move copy passed along;
		// otherwise the slot is only marked changed.
		if(movedStack.method_7960())
		{
			slot.method_48931(class_1799.field_8037, original);
		}
		else
		{
			slot.method_7668();
		}
		
		// An unchanged count means no merge happened, so an empty result is returned.
		if(movedStack.method_7947() == original.method_7947())
		{
			cir.setReturnValue(class_1799.field_8037);
			return;
		}
		
		slot.method_7667(player, movedStack);
		if(slotIndex == 0)
		{
			player.method_7328(movedStack, false);
		}
		
		// Returning the pre-move copy gives the caller a non-empty result for a move that
		// succeeded.
		cir.setReturnValue(original);
	}
}
