// Stand-in for Minecraft 1.7.10 in this project: the in-game HUD; its messages are printed.
package net.minecraft.client.gui;

public class GuiIngame {
    public void func_110326_a(String message, boolean animate) {
        System.out.println("HUD: " + message);
    }
}
