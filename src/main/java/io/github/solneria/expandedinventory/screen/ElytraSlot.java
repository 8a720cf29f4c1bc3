package io.github.solneria.expandedinventory.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

/**
 * The body equipment slot that PlayerScreenHandlerMixin appends; it takes only field_8833.
 */
public class ElytraSlot extends class_1735 {
    public ElytraSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return stack.method_31574(class_1802.field_8833);
    }
}
