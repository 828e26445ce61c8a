// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {

    public boolean field_6252, usingItem;
    public int field_6279;
    public class_1799 mainHandStack;

    public class_1799 method_6047() { return mainHandStack; }

    public boolean method_6115() { return usingItem; }

    // The game's base swing, in ticks.
    public int getCurrentSwingDuration() { return 6; }
}
