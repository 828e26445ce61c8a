// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {

    public final int useTime;

    public class_1792(int useTime) { this.useTime = useTime; }
}
