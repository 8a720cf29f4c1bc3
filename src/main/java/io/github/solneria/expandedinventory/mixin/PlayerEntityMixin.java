/*
 * Gives each class_1657 a fixed 27-slot extra page and a showing flag, and implements
 * ExpandedInventoryCarrier for the rest of the mod. The page is saved under the ExpandedInventory
 * key as slot-tagged entries for its non-empty slots. On load, every slot is cleared and then the
 * listed ones are filled. The showing flag is neither saved nor loaded here, so it keeps its
 * current value (false on a new object). Death drops of the page run after the target's own
 * dropInventory, and copyExtraInventoryFrom overwrites this page from another carrier.
 */
package io.github.solneria.expandedinventory.mixin;

import io.github.solneria.expandedinventory.access.ExpandedInventoryCarrier;
import io.github.solneria.expandedinventory.inventory.ActiveMainInventory;

import net.minecraft.class_11343;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2371;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements ExpandedInventoryCarrier {
    @Unique
    private static final String EXPANDED_INVENTORY_KEY = "ExpandedInventory";

    /**
     * Sized from ActiveMainInventory.SIZE so the view's indices and this list line up one to one.
     * The list object is final, so only its slots ever change.
     */
    @Unique
    private final class_2371<class_1799> expandedInventory$extraInventory = class_2371.method_10213(
        ActiveMainInventory.SIZE,
        class_1799.field_8037
    );

    @Unique
    private boolean expandedInventory$showingExtraInventory;

    @Inject(method = "readCustomData", at = @At("TAIL"))
    private void expandedInventory$readCustomData(class_11368 readView, CallbackInfo ci) {
        // Clearing first means slots absent from the saved list, or every slot when there is no
        // list at all, end up as field_8037 instead of keeping stacks from before the read.
        for (int i = 0; i < this.expandedInventory$extraInventory.size(); i++) {
            this.expandedInventory$extraInventory.set(i, class_1799.field_8037);
        }

        readView.method_71435(EXPANDED_INVENTORY_KEY, class_11343.field_60354).ifPresent(view -> {
            for (class_11343 stackWithSlot : view) {
                // Entries for which method_71368 fails at this list's size are skipped instead of
                // stored.
                if (stackWithSlot.method_71368(this.expandedInventory$extraInventory.size())) {
                    this.expandedInventory$extraInventory.set(stackWithSlot.comp_4211(), stackWithSlot.comp_4212());
                }
            }
        });
    }

    @Inject(method = "writeCustomData", at = @At("TAIL"))
    private void expandedInventory$writeCustomData(class_11372 writeView, CallbackInfo ci) {
        class_11372.class_11373<class_11343> listAppender = writeView.method_71467(EXPANDED_INVENTORY_KEY, class_11343.field_60354);

        // Only non-empty slots are written, each with its index i, so loading puts stacks back at
        // the same positions. For example, a page holding one stack at slot 5 saves a single entry
        // tagged 5.
        for (int i = 0; i < this.expandedInventory$extraInventory.size(); i++) {
            class_1799 stack = this.expandedInventory$extraInventory.get(i);
            if (!stack.method_7960()) {
                listAppender.method_71484(new class_11343(i, stack));
            }
        }
    }

    /**
     * Runs after the target's own drop and empties the extra page whatever the showing flag says;
     * like the target's own drop, it is skipped while game rule field_19389 is on.
     */
    @Inject(method = "dropInventory", at = @At("TAIL"))
    private void expandedInventory$dropExtraInventory(class_3218 world, CallbackInfo ci) {
        if (!world.method_64395().method_8355(class_1928.field_19389)) {
            this.expandedInventory$dropExtraInventory();
        }
    }

    /**
     * Returns the live list, so callers such as ActiveMainInventory and PlayerInventoryMixin write
     * straight into this page.
     */
    @Override
    public class_2371<class_1799> expandedInventory$getExtraInventory() {
        return this.expandedInventory$extraInventory;
    }

    @Override
    public boolean expandedInventory$isShowingExtraInventory() {
        return this.expandedInventory$showingExtraInventory;
    }

    @Override
    public void expandedInventory$setShowingExtraInventory(boolean showingExtraInventory) {
        this.expandedInventory$showingExtraInventory = showingExtraInventory;
    }

    @Override
    public void expandedInventory$copyExtraInventoryFrom(ExpandedInventoryCarrier source) {
        class_2371<class_1799> sourceInventory = source.expandedInventory$getExtraInventory();
        // Overwrites all 27 slots by index with method_7972 of the source's slot, including the
        // source's empty ones, so nothing from this page's old contents remains.
        for (int i = 0; i < this.expandedInventory$extraInventory.size(); i++) {
            this.expandedInventory$extraInventory.set(i, sourceInventory.get(i).method_7972());
        }
    }

    @Override
    public void expandedInventory$dropExtraInventory() {
        class_1657 player = (class_1657) (Object) this;
        // Dropping needs a class_3218 world. With any other world object the method returns and
        // the page is left as it was.
        if (!(player.method_73183() instanceof class_3218 serverWorld)) {
            return;
        }

        for (int i = 0; i < this.expandedInventory$extraInventory.size(); i++) {
            class_1799 stack = this.expandedInventory$extraInventory.get(i);
            // Each non-empty stack goes to method_5775 and its slot is then set to field_8037, so
            // a second call finds nothing left to drop.
            if (!stack.method_7960()) {
                player.method_5775(serverWorld, stack);
                this.expandedInventory$extraInventory.set(i, class_1799.field_8037);
            }
        }
    }
}
