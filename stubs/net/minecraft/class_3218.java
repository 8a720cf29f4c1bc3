// Stand-in for Minecraft's server world (no registry serves Minecraft): its game rules and what was dropped into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends World {
    public final List<class_1799> droppedStacks = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();

    public class_1928 method_64395() { return this.gameRules; }
}
