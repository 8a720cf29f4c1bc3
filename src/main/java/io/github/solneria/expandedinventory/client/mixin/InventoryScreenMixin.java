/*
 * Adds a toggle button to class_490. A click flips the player's extra-page flag, then passes the
 * handler's field_7763 and TOGGLE_BUTTON_ID to field_1761.method_2900. The button is built at the
 * end of init, and its label is reset every screen tick from the flag: an up arrow while the extra
 * page shows, a down arrow otherwise. The flag lives on the player through
 * ExpandedInventoryCarrier, not on the screen, so a newly opened screen starts from the player's
 * current flag.
 */
package io.github.solneria.expandedinventory.client.mixin;

import io.github.solneria.expandedinventory.ExpandedInventoryMod;
import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_465<class_1723> {
    @Unique
    private static final class_2561 EXPANDED_INVENTORY$DOWN_ARROW = class_2561.method_43470("\u2193");
    @Unique
    private static final class_2561 EXPANDED_INVENTORY$UP_ARROW = class_2561.method_43470("\u2191");

    /**
     * Stays null if init found no client or player, which is why the tick refresh checks it before
     * use.
     */
    @Unique
    private class_4185 expandedInventory$toggleButton;

    protected InventoryScreenMixin(class_1723 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void expandedInventory$addToggleButton(CallbackInfo ci) {
        // Without a client player there is no flag to show or flip, so no button is added.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) {
            return;
        }

        // The x position is field_2776 + field_2792 + 4, for example 100 + 176 + 4 = 280. The y
        // position is field_2800 + 66, and the size is 20 by 20. method_37063 returns the widget,
        // and it is kept so the tick can relabel it.
        this.expandedInventory$toggleButton = this.method_37063(class_4185.method_46430(
                expandedInventory$getButtonText(),
                button -> expandedInventory$toggleInventory()
            )
            .method_46434(this.field_2776 + this.field_2792 + 4, this.field_2800 + 66, 20, 20)
            .method_46431());
    }

    /**
     * Relabelling on every tick keeps the arrow in step with the flag however the flag changed,
     * not only after a click here.
     */
    @Inject(method = "handledScreenTick", at = @At("TAIL"))
    private void expandedInventory$refreshButtonState(CallbackInfo ci) {
        if (this.expandedInventory$toggleButton != null) {
            this.expandedInventory$toggleButton.method_25355(expandedInventory$getButtonText());
        }
    }

    @Unique
    private class_2561 expandedInventory$getButtonText() {
        // With no client or player the label falls back to the down arrow.
        class_746 player = this.field_22787 != null ? this.field_22787.field_1724 : null;
        if (player == null) {
            return EXPANDED_INVENTORY$DOWN_ARROW;
        }
        return ((ExpandedInventoryCarrier) player).expandedInventory$isShowingExtraInventory()
            ? EXPANDED_INVENTORY$UP_ARROW
            : EXPANDED_INVENTORY$DOWN_ARROW;
    }

    @Unique
    private void expandedInventory$toggleInventory() {
        // The player is needed for the flag and field_1761 for the method_2900 call. If either is
        // missing, the click does nothing and the flag stays unchanged.
        if (this.field_22787 == null || this.field_22787.field_1724 == null || this.field_22787.field_1761 == null) {
            return;
        }

        ExpandedInventoryCarrier carrier = (ExpandedInventoryCarrier) this.field_22787.field_1724;
        // The flag flips on this side before method_2900 is called, so ActiveMainInventory and the
        // label switch pages right away on this side. The label itself only changes on the next
        // tick.
        carrier.expandedInventory$setShowingExtraInventory(!carrier.expandedInventory$isShowingExtraInventory());
        this.field_22787.field_1761.method_2900(this.field_2797.field_7763, ExpandedInventoryMod.TOGGLE_BUTTON_ID);
    }
}
