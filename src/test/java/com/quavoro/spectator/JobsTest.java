/*
 * Starts a fresh game around SpectatorMod before each test and closes it after, capturing standard
 * output so each case can compare the console text that a batch of typed lines produces. Every
 * line goes through Main.run as if typed at the console, with the first server player as sender.
 * The tests then read state straight off the server player, the client's copy of it, the mob and
 * the client. The cases cover the spectator and gamemode commands with tab completion, what a
 * server spectator is kept from doing, client syncing, fly speed from the wheel, the F3+F4
 * switcher and the HUD.
 */
package com.quavoro.spectator;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.relauncher.Side;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.WorldSettings.GameType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The mod's jobs, through the game stand-in as it loads the mod, driven by console lines. */
public class JobsTest {
    /**
     * Collects everything printed during a test; run clears it before each batch, so every batch's
     * output is compared on its own.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The real standard output, put back in quit so later tests and the runner print normally.
     */
    private final PrintStream stdout = System.out;
    private MinecraftServer server;
    private Minecraft mc;
    private EntityPlayerMP player;
    private EntityPlayer local;

    @Before
    public void start() throws Exception {
        // Redirected before Main.start, so anything printed while the mod loads is captured as
        // well.
        System.setOut(new PrintStream(out, true));
        // Makes new buses, a new client and server, loads the mod and logs in the local player, so
        // every test begins from an untouched game.
        Main.start(SpectatorMod.class.getName());
        server = MinecraftServer.func_71276_C();
        mc = Minecraft.func_71410_x();
        // The same player that Main.run uses as the sender of every typed line.
        player = server.players.get(0);
        // The client's own copy of the player, made by Minecraft.join; it moves separately from
        // the server player.
        local = mc.field_71439_g;
    }

    @After
    public void quit() {
        // Posts the client disconnection event before standard output is restored, so anything
        // printed on disconnect is still captured.
        Main.quit();
        System.setOut(stdout);
    }

    private String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) Main.run(line);
        // Line separators are normalised to \n so the expected strings hold on every platform.
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    private boolean spectator(EntityPlayer p) {
        return SpectatorManager.isSpectator(p);
    }

    @Test
    public void loadsTheClientProxyAndTheCommands() throws Exception {
        // Main.start always instantiates the clientSide class, so this checks that the mod's
        // @SidedProxy names ClientProxy there.
        assertTrue(SpectatorMod.proxy instanceof ClientProxy);
        // The order matters: /spec reports disabled only because /gm3 left Player spectating.
        assertEquals("[Player] Spectator mode enabled\n", run("/gm3"));
        assertEquals("[Player] Spectator mode disabled\n", run("/spec"));
        assertEquals("[Player] Your game mode has been updated to Spectator Mode\n", run("/gamemode sp"));
    }

    @Test
    public void spectatorCommandTogglesOrSetsForTheSenderOrANamedPlayer() throws Exception {
        EntityPlayerMP bob = server.login("Bob", null);
        // The sender gets a confirmation naming Bob after Bob's own message.
        assertEquals("[Bob] Spectator mode enabled\n[Player] Spectator mode enabled for Bob\n", run("/spectator Bob on"));
        // Repeating "on" for a player already spectating leaves it on, unlike the bare form below.
        run("/spectator Bob on");
        assertTrue(spectator(bob));
        run("/spectator Bob");
        assertFalse(spectator(bob));
        // The bare command turns the sender on, then "Player off" turns it off by name.
        run("/spectator", "/spectator Player off");
        assertFalse(spectator(player));
        // Each tab line prints one completion list: player names for the first argument, on and
        // off for the second.
        assertEquals("[Bob]\n[on, off]\n", run("tab /spectator B", "tab /spectator Bob o"));
    }

    @Test
    public void spectatorCommandRejectsBadArgumentsBeforeAnyChange() throws Exception {
        String usage = "[Player] Usage: /spectator [player] [on|off]\n";
        // Three arguments and an unknown on/off word both print the usage line.
        assertEquals(usage + usage, run("/spectator a b c", "/spectator Player maybe"));
        assertEquals("[Player] That player cannot be found\n", run("/spectator Nobody"));
        // None of the rejected commands changed the sender's state.
        assertFalse(spectator(player));
    }

    @Test
    public void gamemodeSetsSpectatorOrAGameTypeThatEndsIt() throws Exception {
        server.login("Bob", null);
        assertEquals("[Bob] Your game mode has been updated to Spectator Mode\n[Player] Set Bob's game mode to Spectator Mode\n",
                run("/gamemode spectator Bob"));
        // The number 3 selects spectator.
        run("/gamemode 3");
        assertTrue(spectator(player));
        // An unknown mode name leaves the player spectating.
        run("/gamemode x");
        assertTrue(spectator(player));
        run("/gamemode creative");
        assertFalse(spectator(player));
        // Leaving spectator through a game type sets that type, and field_75098_d must be set and
        // field_70145_X cleared.
        assertEquals(GameType.CREATIVE, player.field_71134_c.func_73081_b());
        assertTrue(player.field_71075_bZ.field_75098_d && !player.field_70145_X);
        String usage = "[Player] Usage: /gamemode <survival|creative|adventure|spectator> [player]\n";
        // No mode, and a third argument, both give the usage line.
        assertEquals(usage + usage, run("/gamemode", "/gamemode s Player x"));
        assertEquals("[creative]\n[Bob]\n", run("tab /gamemode c", "tab /gamemode creative B"));
    }

    @Test
    public void serverSpectatorIsKeptFlyingHiddenUnharmedAndPushesNoOne() throws Exception {
        // Before spectating, one tick makes the mob target Player; the null check later is
        // measured against this.
        run("tick");
        assertSame(player, server.mob.func_70638_az());
        run("/spectator");
        // Cleared by hand so the next tick has to set field_70145_X again.
        player.field_70145_X = false;
        run("tp 2.8 64 0.2", "tick");
        // After spectating begins, the tick leaves the mob with no target.
        assertNull(server.mob.func_70638_az());
        assertTrue(player.field_70145_X && player.field_71075_bZ.field_75100_b && player.invisible);
        // Once the whole tick is over, Player is back in field_73010_i.
        assertTrue(server.world.field_73010_i.contains(player));
        assertEquals(0, server.mob.field_70159_w, 0);
        // The client's player tick, run between the server's, leaves the server's hidden players and saved motion.
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.WorldTickEvent(server.world, Phase.START));
        bus.post(new TickEvent.PlayerTickEvent(local, Side.CLIENT, Phase.START));
        // Between the world tick's START and END, the spectator is out of field_73010_i even after
        // a client player tick.
        assertFalse(server.world.field_73010_i.contains(player));
        bus.post(new TickEvent.PlayerTickEvent(player, Side.SERVER, Phase.START));
        bus.post(new TickEvent.PlayerTickEvent(local, Side.CLIENT, Phase.END));
        // Set just before the server player's END tick, so the 0 checked next can only come from
        // the value held since START.
        server.mob.field_70159_w = 0.5;
        bus.post(new TickEvent.PlayerTickEvent(player, Side.SERVER, Phase.END));
        assertEquals(0, server.mob.field_70159_w, 0);
        bus.post(new TickEvent.WorldTickEvent(server.world, Phase.END));
        // Each action is posted as the Forge event Main.action builds; all must be cancelled for a
        // spectator.
        for (String action : new String[]{"use", "interact", "attack", "break", "pickup", "toss", "sound", "hurt"}) {
            assertEquals(action + ": cancelled\n", run(action));
        }
        // With invisibility from the potion, leaving spectator keeps the player invisible but
        // clears field_75100_b and field_70145_X.
        run("effect invisibility", "/spectator", "tick");
        assertTrue(player.invisible && !player.field_71075_bZ.field_75100_b && !player.field_70145_X);
        // Out of spectator, damage is no longer cancelled and the mob targets and pushes Player
        // again.
        assertEquals("hurt: went through\n", run("hurt"));
        assertSame(player, server.mob.func_70638_az());
        assertTrue(server.mob.field_70159_w > 0);
    }

    @Test
    public void clientFollowsTheServerAndForgetsOnDisconnect() throws Exception {
        // Creative first, so leaving spectator later can show the earlier game type coming back.
        run("/gamemode creative", "/spectator", "tick");
        assertEquals(GameType.ADVENTURE, mc.field_71442_b.gameType);
        assertTrue(local.field_71075_bZ.field_75100_b && local.field_70145_X);
        // Cleared by hand; the respawn handler must set it again.
        SpectatorManager.clientSpectator = false;
        run("respawn");
        assertTrue(SpectatorManager.clientSpectator);
        run("/spectator", "tick");
        assertEquals(GameType.CREATIVE, mc.field_71442_b.gameType);
        assertFalse(local.field_70145_X);
        run("/spectator", "tick");
        // Quitting while spectating checks that the disconnect clears both client fields.
        Main.quit();
        assertFalse(SpectatorManager.clientSpectator);
        assertNull(SpectatorManager.clientPlayer);
    }

    @Test
    public void wheelSetsTheFlySpeedAndJumpRisesWithIt() throws Exception {
        // Outside spectator, neither the wheel nor a click is cancelled.
        assertEquals("wheel: went through\nclick: went through\n", run("wheel 1", "click"));
        run("/spectator", "tick");
        assertEquals("HUD: Fly speed: x2.0\nwheel: cancelled\n", run("wheel 1"));
        // Nine notches down end with x0.25 as the last message shown.
        assertTrue(run("wheel -9").endsWith("HUD: Fly speed: x0.25\nwheel: cancelled\n"));
        assertEquals("click: cancelled\n", run("click"));
        // runTick adds getFlySpeed() * 3 to the vertical motion while field_74314_A is held, and
        // SPACE stays down, so the rise in one tick grows with the fly speed.
        run("wheel 2", "key SPACE", "tick");
        double slow = local.field_70163_u - 64;
        // One notch up from the slower speed must lift the player more than 0.1 further from the
        // same start.
        run("wheel 1", "tp 0 64 0", "tick");
        assertTrue(local.field_70163_u - 64 > slow + 0.1);
        // A ladder doesn't hold a spectator to climbing speed, and the box comes back to the player.
        run("tp 0 64 0", "ladder", "tick");
        assertTrue(local.field_70163_u - 64 > 0.3);
        assertEquals(local.field_70163_u, local.field_70121_D.field_72338_b, 1e-9);
    }

    @Test
    public void switcherOpensOnF3F4AndAppliesOnReleaseOrClick() throws Exception {
        run("key F3", "key F4");
        // F3 is still held when F4 is pressed, which opens the switcher.
        assertTrue(mc.field_71462_r instanceof GuiGameModeSwitcher);
        String frame = run("draw");
        assertTrue(frame.contains("text \"Creative Mode\"") && frame.contains("item ender_eye at 252,94"));
        assertTrue(frame.contains("item grass at 159,94\ntexture spectatormode:textures/gui/selection.png"));
        assertFalse(frame.contains("missing"));
        // Two more F4 presses move the selection, then releasing F3 applies it.
        run("key F4", "key F4", "release F3", "tick");
        assertNull(mc.field_71462_r);
        // The change lands over two ticks: SURVIVAL after the first, ADVENTURE after the second.
        assertEquals(GameType.SURVIVAL, player.field_71134_c.func_73081_b());
        run("tick");
        assertEquals(GameType.ADVENTURE, player.field_71134_c.func_73081_b());
        // Escape closes the switcher without applying anything.
        run("key F3", "key F4", "key ESCAPE", "tick", "tick");
        assertEquals(GameType.ADVENTURE, player.field_71134_c.func_73081_b());
        run("key F3", "key F4");
        assertTrue(run("draw").contains("\"Survival Mode\""));
        // Hovering at 160,95 makes Creative the selection; the click then applies it over two
        // ticks.
        assertTrue(run("mouse 160 95", "draw").contains("\"Creative Mode\""));
        run("click", "tick", "tick");
        assertEquals(GameType.CREATIVE, player.field_71134_c.func_73081_b());
    }

    @Test
    public void spectatorViewHidesTheSurvivalHudAndClearsTheTarget() throws Exception {
        // A click with no screen sets breaking through Minecraft.mouse; spectating must clear it.
        run("click");
        // A hit result and a pointed entity are set by hand so the tick can be seen clearing them.
        mc.field_71476_x = new MovingObjectPosition();
        mc.field_147125_j = server.mob;
        run("/spectator", "tick");
        assertFalse(mc.field_71442_b.breaking);
        assertNull(mc.field_71476_x);
        assertNull(mc.field_147125_j);
        // Only CROSSHAIRS and CHAT survive; hand, highlight and block overlay are all cancelled.
        assertEquals("drawn: CROSSHAIRS CHAT\n", run("draw"));
        run("/spectator", "tick");
        // After leaving spectator every element and view part is drawn again; DEBUG stays off
        // because F3 was never pressed.
        assertEquals("drawn: CROSSHAIRS HEALTH ARMOR FOOD AIR HOTBAR EXPERIENCE HEALTHMOUNT JUMPBAR CHAT hand highlight block-overlay\n", run("draw"));
    }
}
