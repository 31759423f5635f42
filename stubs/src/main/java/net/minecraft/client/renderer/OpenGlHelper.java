// Stand-in for Minecraft 1.7.10 in this project: GL helpers; nothing is rendered here.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static void func_148821_a(int srcColour, int dstColour, int srcAlpha, int dstAlpha) {
    }
}
