/*
 * Runs the client side of spectator mode from Forge event callbacks, reading and clearing the
 * flags that SpectatorManager holds. Each player tick for the local player first undoes the
 * previous ladder shift, records the current game mode, applies any pending game type from the
 * server, and then either keeps the player flying with noclip and scaled speed or, on the first
 * tick after spectating ends, restores noclip and fly speed. The mouse, overlay, highlight, hand
 * and block-overlay handlers cancel input or rendering while clientSpectator is set. F3+F4 opens
 * GuiGameModeSwitcher with the current and previously tracked modes, and disconnecting clears this
 * state.
 */
package com.quavoro.spectator;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;

import org.lwjgl.input.Keyboard;

public class ClientHandler {

    private static final float BASE_FLY_SPEED = 0.05F;
    /**
     * Multipliers that the scroll wheel steps through. speedLevel indexes this array, so its start
     * value 2 picks x1, which is the plain base fly speed.
     */
    private static final float[] SPEED_LEVELS = {0.25f, 0.5f, 1f, 2f, 3f, 4f, 6f, 8f, 12f, 16f};

    /**
     * Null when neither name resolves or a write has failed; suppressWaterEffects then does
     * nothing.
     */
    private static Field inWaterField;
    static {
        try {
            // findField tries each listed name in turn and throws a RuntimeException when none
            // matches, which leaves the field null.
            inWaterField = ReflectionHelper.findField(Entity.class, "field_70171_ac", "inWater");
        } catch (RuntimeException e) {
            inWaterField = null;
        }
    }

    /**
     * Index into SPEED_LEVELS that onMouse keeps within 0 to length-1. onDisconnect does not reset
     * it, so the chosen speed carries over to the next session.
     */
    private int speedLevel = 2;
    /**
     * Set on every spectating tick, so the first non-spectating tick afterwards runs the one-time
     * restore branch.
     */
    private boolean wasSpectator;

    // While on a ladder the bounding box is moved far up for the tick, and moved back at the next tick.
    private static final double LADDER_DODGE = 300.0D;
    /**
     * Non-zero only after a START phase has raised the box. It is undone at the next call to
     * onPlayerTick, which can be the END phase of the same tick.
     */
    private double ladderShift;

    /**
     * The mode seen on the latest tracked tick.
     */
    private GameModeChoice lastMode;
    /**
     * The mode held before the latest change; the switcher highlights it first.
     */
    private GameModeChoice previousMode;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Returns early on server-side ticks and on any other player's tick, so the state below
        // follows only the local player.
        if (!event.side.isClient() || event.player != mc.field_71439_g) {
            return;
        }
        EntityPlayer player = event.player;
        SpectatorManager.clientPlayer = player;

        // Lowers the box and field_70163_u by the stored shift before any other step, then zeroes
        // the shift so it is undone only once.
        if (ladderShift != 0) {
            player.field_70121_D.func_72317_d(0, -ladderShift, 0);
            player.field_70163_u -= ladderShift;
            ladderShift = 0;
        }

        // Runs before the pending server switch is applied. trackGameMode skips while that switch
        // is pending, so the in-between state is not recorded as a mode change.
        trackGameMode(mc, player);

        // Gamemode switch sent by the server.
        if (SpectatorManager.clientApplyGameType && mc.field_71442_b != null) {
            SpectatorManager.clientApplyGameType = false;
            // A spectator gets ADVENTURE as the local game type; otherwise the numeric
            // clientGameType is looked up as a GameType.
            mc.field_71442_b.func_78746_a(SpectatorManager.clientSpectator ? WorldSettings.GameType.ADVENTURE : WorldSettings.GameType.func_77146_a(SpectatorManager.clientGameType));
        }

        // In both phases of every spectating tick, flying and noclip are set again, field_70143_R
        // is zeroed, and the ground and sprint flags are cleared, so they stay in force even if
        // something else changes them.
        if (SpectatorManager.clientSpectator) {
            player.field_71075_bZ.field_75101_c = true;
            player.field_71075_bZ.field_75100_b = true;

            player.field_70145_X = true;
            player.field_70143_R = 0;
            player.field_70122_E = false;
            player.func_70031_b(false);

            // Movement and the ladder dodge run only in the START phase, so they happen once per
            // tick.
            if (event.phase == TickEvent.Phase.START) {
                suppressWaterEffects(player);
                applyMovement(mc, player);

                // When func_70617_f_ reports true, the box is raised by LADDER_DODGE and
                // ladderShift records this, so the next call can lower it again.
                if (player.func_70617_f_()) {
                    ladderShift = LADDER_DODGE;
                    player.field_70121_D.func_72317_d(0, ladderShift, 0);
                }
            }
            wasSpectator = true;
        } else if (wasSpectator) {
            // Turn noclip off and restore the default fly speed.
            player.field_70145_X = false;
            // Runs only on the first non-spectating tick, because wasSpectator is cleared straight
            // afterwards.
            player.field_71075_bZ.func_75092_a(BASE_FLY_SPEED);
            wasSpectator = false;
        }
    }

    // Sets the inWater flag through reflection; stops trying once access fails.
    private static void suppressWaterEffects(EntityPlayer player) {
        if (inWaterField == null) {
            return;
        }
        try {
            inWaterField.setBoolean(player, true);
        } catch (IllegalAccessException e) {
            inWaterField = null;
        }
    }

    private void applyMovement(Minecraft mc, EntityPlayer player) {
        // Keys count only while no screen is open, so typing into a GUI does not move the player.
        boolean inGame = mc.field_71462_r == null;
        boolean shiftDown = inGame && mc.field_71474_y.field_74311_E.func_151470_d();
        boolean jump = inGame && mc.field_71474_y.field_74314_A.func_151470_d();

        float multiplier = SPEED_LEVELS[speedLevel];

        // Fly speed scales horizontal movement; vertical movement gets an extra push scaled by the multiplier.
        player.field_71075_bZ.func_75092_a(BASE_FLY_SPEED * (shiftDown ? 1f : multiplier));
        // vertical is 1 when only jump is held, -1 when only sneak is held, and 0 for both or
        // neither.
        int vertical = (jump ? 1 : 0) - (shiftDown ? 1 : 0);
        // Example: at x4 with jump held, the vertical motion gains 0.15*3 = 0.45 each tick. At x1
        // the push is zero, and at x0.25 it is -0.1125. Sneak keeps the horizontal speed at the
        // base value but still gets the scaled downward push.
        player.field_70181_x += 0.15D * (multiplier - 1f) * vertical;
    }

    /**
     * HIGHEST priority, so the cancellation happens before lower-priority listeners handle the
     * event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onMouse(MouseEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!SpectatorManager.clientSpectator || mc.field_71462_r != null) {
            return;
        }
        if (event.dwheel != 0) {
            // Any scroll amount moves exactly one level. Example: from level 2 (x1), scrolling up
            // gives level 3 (x2). The clamp keeps level 9 (x16) at 9 and level 0 at 0.
            int steps = event.dwheel > 0 ? 1 : -1;
            speedLevel = Math.max(0, Math.min(SPEED_LEVELS.length - 1, speedLevel + steps));
            // Float concatenation prints the multiplier with a decimal, for example "Fly speed:
            // x2.0".
            mc.field_71456_v.func_110326_a("Fly speed: x" + SPEED_LEVELS[speedLevel], false);
            event.setCanceled(true);
        } else if (event.button != -1) {
            event.setCanceled(true);
        }
    }

    // Clears the crosshair target and any block breaking while spectating.
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (event.phase == TickEvent.Phase.START && SpectatorManager.clientSpectator) {
            mc.field_71476_x = null;
            mc.field_147125_j = null;
            if (mc.field_71442_b != null) {
                mc.field_71442_b.func_78767_c();
            }
        }
    }

    // F3+F4 opens the game mode switcher.
    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Acts only when F4 is pressed (not released) while F3 is held, with no screen open and a
        // player present.
        if (Keyboard.getEventKey() != Keyboard.KEY_F4 || !Keyboard.getEventKeyState() || !Keyboard.isKeyDown(Keyboard.KEY_F3) || mc.field_71462_r != null || mc.field_71439_g == null) {
            return;
        }
        mc.field_71474_y.field_74330_P = !mc.field_71474_y.field_74330_P;
        // previousMode may be null; the screen then picks its default first selection.
        mc.func_147108_a(new GuiGameModeSwitcher(currentMode(mc, mc.field_71439_g), previousMode));
    }

    private static GameModeChoice currentMode(Minecraft mc, EntityPlayer player) {
        if (SpectatorManager.clientSpectator) {
            return GameModeChoice.SPECTATOR;
        }
        // A spectator is reported before any capability flag is checked. Otherwise field_75098_d
        // selects CREATIVE, and field_75099_e separates SURVIVAL from ADVENTURE.
        if (player.field_71075_bZ.field_75098_d) {
            return GameModeChoice.CREATIVE;
        }
        return player.field_71075_bZ.field_75099_e ? GameModeChoice.SURVIVAL : GameModeChoice.ADVENTURE;
    }

    // Remembers the previous mode for the switcher; skipped while a switch from the server is pending.
    private void trackGameMode(Minecraft mc, EntityPlayer player) {
        if (SpectatorManager.clientApplyGameType) {
            return;
        }
        GameModeChoice mode = currentMode(mc, player);
        // Example: ticks reading SURVIVAL, SURVIVAL, CREATIVE leave lastMode as CREATIVE and
        // previousMode as SURVIVAL. The first mode seen after a disconnect only sets lastMode.
        if (mode != lastMode) {
            if (lastMode != null) {
                previousMode = lastMode;
            }
            lastMode = mode;
        }
    }

    // Hides the survival HUD elements while spectating.
    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Pre event) {
        if (!SpectatorManager.clientSpectator) {
            return;
        }
        // Only the listed elements are cancelled; every other element type still renders.
        switch (event.type) {
            case HEALTH:
            case FOOD:
            case ARMOR:
            case AIR:
            case EXPERIENCE:
            case HOTBAR:
            case HEALTHMOUNT:
            case JUMPBAR:
                event.setCanceled(true);
                break;
            default:
                break;
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBlockHighlight(DrawBlockHighlightEvent event) {
        if (SpectatorManager.clientSpectator) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onRenderHand(RenderHandEvent event) {
        if (SpectatorManager.clientSpectator) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onBlockOverlay(RenderBlockOverlayEvent event) {
        // Only the BLOCK overlay is cancelled, so flying through blocks with noclip does not cover
        // the view. Other overlay types still draw.
        if (SpectatorManager.clientSpectator && event.overlayType == RenderBlockOverlayEvent.OverlayType.BLOCK) {
            event.setCanceled(true);
        }
    }

    // Never hand a spectator status out to a later session.
    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        SpectatorManager.clientSpectator = false;
        SpectatorManager.clientApplyGameType = false;
        SpectatorManager.clientPlayer = null;
        // Clearing lastMode and previousMode makes the next session's switcher fall back to its
        // default selection.
        wasSpectator = false;
        lastMode = null;
        previousMode = null;
    }
}
