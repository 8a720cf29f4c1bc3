// Stand-in for Minecraft's stack with its slot (no registry serves Minecraft), saved as a slot and a copy of the stack.
package net.minecraft;

import java.util.List;

public record class_11343(int comp_4211, class_1799 comp_4212) {
    public static final Codec<class_11343> field_60354 = new Codec<>(
        value -> List.of(value.comp_4211(), value.comp_4212().method_7972()),
        data -> new class_11343((Integer) ((List<?>) data).get(0), ((class_1799) ((List<?>) data).get(1)).method_7972())
    );

    public boolean method_71368(int size) {
        return this.comp_4211 >= 0 && this.comp_4211 < size;
    }
}
