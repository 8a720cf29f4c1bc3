// Stand-in for Minecraft's game rules (no registry serves Minecraft): boolean rules, off unless set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final String field_19389 = "keepInventory";

    private final Map<String, Boolean> rules = new HashMap<>();

    public boolean method_8355(String rule) { return this.rules.getOrDefault(rule, false); }
    public void set(String rule, boolean value) { this.rules.put(rule, value); }
}
