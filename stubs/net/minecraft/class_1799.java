// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 item) {

    public class_1792 method_7909() { return item; }

    /**
     * Fixed per item here; Minecraft's items compute use time per stack.
     */
    public int method_7935(class_1309 user) { return item.useTime; }
}
