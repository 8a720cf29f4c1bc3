// Stand-in for Minecraft's button (no registry serves Minecraft): a label, a position and size, and an action.
package net.minecraft;

public class class_4185 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final PressAction action;
    private class_2561 message;

    private class_4185(class_2561 message, PressAction action, int x, int y, int width, int height) {
        this.message = message;
        this.action = action;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder method_46430(class_2561 message, PressAction action) {
        return new Builder(message, action);
    }

    public class_2561 getMessage() {
        return this.message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void onPress() {
        this.action.onPress(this);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction action;
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, PressAction action) {
            this.message = message;
            this.action = action;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this.message, this.action, this.x, this.y, this.width, this.height);
        }
    }
}
