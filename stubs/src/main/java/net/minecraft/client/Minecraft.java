// Stand-in for Minecraft 1.7.10 in this project: the client with its world, local player, screen, HUD, input, frame and tick.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Keyboard;

public class Minecraft {
    /** The window's size in GUI units. */
    private static final int WIDTH = 427, HEIGHT = 240;
    private static Minecraft instance;
    public GuiScreen field_71462_r;
    public MovingObjectPosition field_71476_x;
    public Entity field_147125_j;
    public PlayerControllerMP field_71442_b;
    public final GuiIngame field_71456_v = new GuiIngame();
    public final GameSettings field_71474_y = new GameSettings();
    public EntityPlayer field_71439_g;
    public NetHandlerPlayServer connection;
    public int mouseX, mouseY;
    private final World world = new World(true);
    private final TextureManager textures = new TextureManager();
    private final FontRenderer font = new FontRenderer();
    private final RenderItem items = new RenderItem();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textures;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.open(this, font, items, WIDTH, HEIGHT);
    }

    /** The local player joins: the client makes its own copy of it. */
    public void join(EntityPlayerMP player) {
        connection = player.connection;
        field_71439_g = new EntityPlayer(world, player.func_70005_c_());
        field_71439_g.setPosition(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        world.spawn(field_71439_g);
        field_71442_b = new PlayerControllerMP(this);
        field_71442_b.func_78746_a(player.field_71134_c.func_73081_b());
    }

    public void runTick() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.ClientTickEvent(Phase.START));
        if (field_71462_r != null) field_71462_r.func_73876_c();
        EntityPlayer player = field_71439_g;
        bus.post(new TickEvent.PlayerTickEvent(player, Side.CLIENT, Phase.START));
        // A flying player rises while jump is held and sinks while sneak is, with no screen open.
        if (player.field_71075_bZ.field_75100_b && field_71462_r == null) {
            int vertical = (field_71474_y.field_74314_A.func_151470_d() ? 1 : 0) - (field_71474_y.field_74311_E.func_151470_d() ? 1 : 0);
            player.field_70181_x += player.field_71075_bZ.getFlySpeed() * 3 * vertical;
        }
        // A ladder holds the player to climbing speed.
        if (player.func_70617_f_()) player.field_70181_x = Math.max(-0.15, Math.min(0.15, player.field_70181_x));
        player.move();
        player.field_70181_x *= 0.6;
        bus.post(new TickEvent.PlayerTickEvent(player, Side.CLIENT, Phase.END));
        bus.post(new TickEvent.ClientTickEvent(Phase.END));
    }

    /** A key press or release: to the open screen, else F3 flips the debug screen and the key event is posted. */
    public void key(int key, boolean down) {
        Keyboard.event(key, down);
        if (field_71462_r != null) {
            if (down) field_71462_r.key((char) 0, key);
            return;
        }
        if (down && key == Keyboard.KEY_F3) field_71474_y.field_74330_P = !field_71474_y.field_74330_P;
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** A mouse event with no screen open; returns whether it was cancelled. A left click starts breaking a block. */
    public boolean mouse(int button, int dwheel) {
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new MouseEvent(button, dwheel));
        if (!cancelled && button == 0) field_71442_b.breaking = true;
        return cancelled;
    }

    /** Draws the open screen, or else prints the HUD elements and view parts that are drawn. */
    public void frame() {
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(mouseX, mouseY, 0);
            return;
        }
        EventBus bus = MinecraftForge.EVENT_BUS;
        StringBuilder drawn = new StringBuilder("drawn:");
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            boolean shown = type != RenderGameOverlayEvent.ElementType.DEBUG || field_71474_y.field_74330_P;
            if (shown && !bus.post(new RenderGameOverlayEvent.Pre(type))) drawn.append(' ').append(type);
        }
        if (!bus.post(new RenderHandEvent())) drawn.append(" hand");
        if (!bus.post(new DrawBlockHighlightEvent())) drawn.append(" highlight");
        if (!bus.post(new RenderBlockOverlayEvent(RenderBlockOverlayEvent.OverlayType.BLOCK))) drawn.append(" block-overlay");
        System.out.println(drawn);
    }
}
