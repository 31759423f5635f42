// Stand-in for Minecraft 1.7.10 in this project: a screen; it prints the text it draws.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

/**
 * Holds the client, font, item renderer and size given on opening, and passes keys and clicks to
 * the protected handlers.
 */
public class GuiScreen {
    protected Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    protected RenderItem field_146296_j;
    protected float field_73735_i;

    public void open(Minecraft mc, FontRenderer font, RenderItem items, int width, int height) {
        field_146297_k = mc;
        field_146289_q = font;
        field_146296_j = items;
        field_146294_l = width;
        field_146295_m = height;
    }

    public void key(char typed, int key) {
        func_73869_a(typed, key);
    }

    public void click(int x, int y, int button) {
        func_73864_a(x, y, button);
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_73876_c() {
    }

    protected void func_73869_a(char typed, int key) {
    }

    protected void func_73864_a(int x, int y, int button) {
    }

    public void func_73863_a(int x, int y, float partialTicks) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
        System.out.println("text \"" + text + "\" centred at " + x + "," + y);
    }
}
