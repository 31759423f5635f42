// Stand-in for Minecraft 1.7.10 in this project: item lighting; nothing is rendered here.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {
    }

    public static void func_74518_a() {
    }
}
