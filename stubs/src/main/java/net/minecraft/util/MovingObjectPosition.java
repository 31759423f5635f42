// Stand-in for Minecraft 1.7.10 in this project: what the crosshair points at.
package net.minecraft.util;

public class MovingObjectPosition {
}
