/*
 * Draws a panel of four mode slots and lets the player pick one with F4, the mouse or a click.
 * When the choice differs from the current mode, it sends a SwitchModeMessage to the server. The
 * first selection is the previously tracked mode; with no history it is CREATIVE, or SURVIVAL if
 * the player is already creative. Each draw moves the selection to the hovered slot once the mouse
 * has moved, then renders the panel, title, slots and hint. Each update checks F3 and confirms the
 * selection as soon as it is released, while Escape closes the screen without sending.
 */
package com.quavoro.spectator;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiGameModeSwitcher extends GuiScreen {

    /**
     * Panel size in pixels. Slots are 26 wide and placed every 31 pixels, leaving a 5-pixel gap,
     * so four slots span 3+3*31+26 = 122 of the 125-pixel width.
     */
    private static final int WIDTH = 125;
    private static final int HEIGHT = 75;
    private static final int SLOT_SIZE = 26;
    private static final int SLOT_STEP = 31;

    private static final ResourceLocation PANEL = new ResourceLocation(SpectatorMod.MODID, "textures/gui/gamemode_switcher.png");
    private static final ResourceLocation SLOT = new ResourceLocation(SpectatorMod.MODID, "textures/gui/slot.png");
    private static final ResourceLocation SELECTION = new ResourceLocation(SpectatorMod.MODID, "textures/gui/selection.png");

    /**
     * Indexed by enum ordinal, so the order must match GameModeChoice. Its length is the slot
     * count used when drawing.
     */
    private static final ItemStack[] ICONS = new ItemStack[]{
            new ItemStack(Blocks.field_150349_c),
            new ItemStack(Items.field_151040_l),
            new ItemStack(Items.field_151148_bJ),
            new ItemStack(Items.field_151061_bv)
    };

    /**
     * The mode the player is in now; applyAndClose sends nothing when the choice equals it.
     */
    private final GameModeChoice current;
    /**
     * Ordinal of the highlighted mode. It is set only from an ordinal, a modulo by the enum size
     * or a slot index, so it is always a valid index.
     */
    private int selected;
    private boolean mouseSelects;
    /**
     * -1 means the starting mouse position is not recorded yet. F4 resets it, so the mouse must
     * move again before it takes over.
     */
    private int firstMouseX = -1;
    private int firstMouseY;

    public GuiGameModeSwitcher(GameModeChoice current, GameModeChoice previous) {
        this.current = current;
        if (previous != null) {
            this.selected = previous.ordinal();
        } else {
            // Example: opening from CREATIVE with no history highlights SURVIVAL; opening from any
            // other mode highlights CREATIVE.
            this.selected = (current == GameModeChoice.CREATIVE ? GameModeChoice.SURVIVAL : GameModeChoice.CREATIVE).ordinal();
        }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    // Releasing F3 confirms the selection.
    @Override
    public void func_73876_c() {
        if (!Keyboard.isKeyDown(Keyboard.KEY_F3)) {
            applyAndClose();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_F4) {
            // Cycles in enum order and wraps: from SPECTATOR (3), (3+1)%4 = 0 gives CREATIVE. It
            // also takes control back from the mouse.
            selected = (selected + 1) % GameModeChoice.values().length;
            mouseSelects = false;
            firstMouseX = -1;
        } else if (keyCode == Keyboard.KEY_ESCAPE) {
            // Closes the screen without sending a switch.
            field_146297_k.func_147108_a(null);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        // A click on a slot confirms at once; a click outside every slot is ignored.
        int slot = slotAt(mouseX, mouseY);
        if (slot >= 0) {
            selected = slot;
            applyAndClose();
        }
    }

    private void applyAndClose() {
        GameModeChoice choice = GameModeChoice.values()[selected];
        // The screen closes before the message is sent. Picking the current mode only closes it.
        field_146297_k.func_147108_a(null);
        if (choice != current) {
            SpectatorMod.network.sendToServer(new SwitchModeMessage(choice));
        }
    }

    private int originX() {
        // Centred horizontally; the panel top sits 58 pixels above the vertical centre.
        return field_146294_l / 2 - WIDTH / 2;
    }

    private int originY() {
        return field_146295_m / 2 - 58;
    }

    private int slotAt(int mouseX, int mouseY) {
        // Uses the same offsets as the drawing loop (3 in, 27 down, SLOT_STEP apart), so the two
        // must change together. Example: with the origin at (100, 50), slot 1 covers x 134 to 159
        // and y 77 to 102.
        int x = originX() + 3;
        int y = originY() + 27;
        for (int i = 0; i < GameModeChoice.values().length; i++) {
            int left = x + i * SLOT_STEP;
            if (mouseX >= left && mouseX < left + SLOT_SIZE && mouseY >= y && mouseY < y + SLOT_SIZE) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The first draw records where the mouse started.
        if (firstMouseX < 0) {
            firstMouseX = mouseX;
            firstMouseY = mouseY;
        }
        // The mouse only takes over the selection once it has moved from where it was when the screen opened.
        if (mouseX != firstMouseX || mouseY != firstMouseY) {
            mouseSelects = true;
        }
        if (mouseSelects) {
            int hovered = slotAt(mouseX, mouseY);
            if (hovered >= 0) {
                selected = hovered;
            }
        }

        int ox = originX();
        int oy = originY();
        // With 128 as the texture size, blit samples only the top-left 125 by 75 pixels of the
        // panel texture.
        blit(PANEL, ox, oy, WIDTH, HEIGHT, 128);

        // The title shows the translated name of the selected mode, not the current one.
        func_73732_a(field_146289_q, StatCollector.func_74838_a(GameModeChoice.values()[selected].langKey),
                field_146294_l / 2, oy + 7, 0xFFFFFF);

        for (int i = 0; i < ICONS.length; i++) {
            int x = ox + 3 + i * SLOT_STEP;
            int y = oy + 27;
            drawSlot(x, y, i == selected, ICONS[i]);
        }

        func_73732_a(field_146289_q, StatCollector.func_74838_a("spectatormode.gamemode.select_next"),
                field_146294_l / 2, oy + 63, 0xFFFFFF);
    }

    private void drawSlot(int x, int y, boolean selectedSlot, ItemStack icon) {
        blit(SLOT, x, y, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE);

        // Item drawing is wrapped in normal rescaling and the RenderHelper lighting calls.
        // Lighting is then switched off, so the selection frame blitted next is drawn unlit.
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.func_74520_c();
        // The icon sits 5 pixels inside the 26-pixel slot, which centres a 16-pixel item.
        field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), icon, x + 5, y + 5);
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glDisable(GL11.GL_LIGHTING);

        // Drawn last, so the frame lies over the icon.
        if (selectedSlot) {
            blit(SELECTION, x, y, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE);
        }
    }

    /**
     * Draws one alpha-blended textured quad taken from the texture's top-left corner. u and v are
     * the fraction of the texture used: a 26-pixel slot on a 26-pixel texture gives 1.0, and the
     * panel gives 125/128 and 75/128.
     */
    private void blit(ResourceLocation texture, int x, int y, int w, int h, int textureSize) {
        field_146297_k.func_110434_K().func_110577_a(texture);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
        float u = (float) w / textureSize;
        float v = (float) h / textureSize;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        // Vertices run bottom-left, bottom-right, top-right, top-left with matching texture
        // coordinates, all at the screen's field_73735_i depth.
        t.func_78374_a(x, y + h, field_73735_i, 0, v);
        t.func_78374_a(x + w, y + h, field_73735_i, u, v);
        t.func_78374_a(x + w, y, field_73735_i, u, 0);
        t.func_78374_a(x, y, field_73735_i, 0, 0);
        t.func_78381_a();
    }
}
