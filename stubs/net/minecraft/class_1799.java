// Stand-in for Minecraft's item stack (no registry serves Minecraft): item, count and damage.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final Item item;
    private int count;
    private int damage;

    public class_1799(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(Item item, int count, int damage) {
        this(item, count);
        this.damage = damage;
    }

    /**
     * An empty stack gives null here, unlike Minecraft, which gives the air item.
     */
    public Item getItem() { return this.method_7960() ? null : this.item; }
    public int getDamage() { return this.damage; }
    public boolean method_7960() { return this.item == null || this.count <= 0; }
    public int method_7947() { return this.method_7960() ? 0 : this.count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { this.count += amount; }
    public int method_7914() { return this.item == null ? 64 : this.item.maxCount; }
    public boolean method_7946() { return this.method_7914() > 1 && !this.method_7986(); }
    public boolean method_7986() { return this.damage > 0; }

    /** About to break: one use left. */
    public boolean method_63692() { return this.item != null && this.item.maxDamage > 0 && this.damage >= this.item.maxDamage - 1; }
    public boolean method_31574(Item item) { return this.getItem() == item; }

    public static boolean method_31577(class_1799 first, class_1799 second) {
        // Only the item and the damage are compared here, where Minecraft compares every component
        // of the two stacks.
        return first.getItem() == second.getItem() && first.damage == second.damage;
    }

    public class_1799 method_46651(int count) { return this.method_7960() ? field_8037 : new class_1799(this.item, count, this.damage); }
    public class_1799 method_7972() { return this.method_46651(this.count); }

    public class_1799 method_7971(int amount) {
        class_1799 part = this.method_46651(Math.min(amount, this.method_7947()));
        this.count -= part.method_7947();
        return part;
    }

    public class_1799 method_51164() {
        class_1799 copy = this.method_7972();
        this.count = 0;
        return copy;
    }

    /** The pick-up animation time; nothing is animated here. */
    public void method_7912(int time) {
    }

    @Override
    public String toString() {
        return this.method_7960() ? "empty" : this.count + " " + this.item.name + (this.damage > 0 ? " (damage " + this.damage + ")" : "");
    }
}
