// Stand-in for Minecraft's button (no registry serves Minecraft): a label, a position and size, and an action.
package net.minecraft;

public class class_4185 {
    public int x;
    public int y;
    public int width;
    public int height;
    private final PressAction action;
    private class_2561 message;

    private class_4185(class_2561 message, PressAction action) {
        this.message = message;
        this.action = action;
    }

    /**
     * Without method_46434 the button here stays 0 by 0 at 0, 0, whereas Minecraft's builder
     * defaults to 150 by 20.
     */
    public static Builder method_46430(class_2561 message, PressAction action) { return new Builder(new class_4185(message, action)); }
    public class_2561 getMessage() { return this.message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public void onPress() { this.action.onPress(this); }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public record Builder(class_4185 button) {
        public Builder method_46434(int x, int y, int width, int height) {
            this.button.x = x;
            this.button.y = y;
            this.button.width = width;
            this.button.height = height;
            return this;
        }

        public class_4185 method_46431() { return this.button; }
    }
}
