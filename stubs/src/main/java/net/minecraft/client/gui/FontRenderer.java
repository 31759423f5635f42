// Stand-in for Minecraft 1.7.10 in this project: the font; GuiScreen prints the text drawn with it.
package net.minecraft.client.gui;

public class FontRenderer {
}
