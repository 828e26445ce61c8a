// Stand-in for Minecraft's Screen, which the game would draw.
package net.minecraft;

public record class_437(String title, class_437 parent, String text) {}
