package com.quavoro.spectator;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

/**
 * One instance serves both event buses. Spectators are taken out of a world's player list while
 * that world's entities update, and put back before any player ticks and at the end of the world
 * tick. Actions started by a spectator are cancelled.
 */
public class SpectatorHandler {
    /**
     * Holds players from one hideSpectators pass at most, since a new pass returns early until
     * restoreSpectators clears the list.
     */
    private final List<Hidden> hidden = new ArrayList<>();

    /**
     * Position and bounding box of a spectator taken out of its world's player list,
     * so both can be put back afterwards.
     */
    private static final class Hidden {
        final EntityPlayer player;
        final double x, y, z;
        final double minX, minY, minZ, maxX, maxY, maxZ;

        /**
         * Must run before hideSpectators moves the box, or the moved values would be saved as the
         * ones to put back.
         */
        Hidden(EntityPlayer player) {
            this.player = player;
            x = player.field_70165_t;
            y = player.field_70163_u;
            z = player.field_70161_v;
            AxisAlignedBB box = player.field_70121_D;
            minX = box.field_72340_a;
            minY = box.field_72338_b;
            minZ = box.field_72339_c;
            maxX = box.field_72336_d;
            maxY = box.field_72337_e;
            maxZ = box.field_72334_f;
        }

        /**
         * Writes back the values captured at construction.
         */
        void restore() {
            player.field_70121_D.func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
            player.field_70165_t = x;
            player.field_70163_u = y;
            player.field_70161_v = z;
        }
    }

    /** Takes spectators out of the world's player list so the world's entities don't see them. */
    private void hideSpectators(World world) {
        // A second capture would save the moved box as the original and list the player twice.
        if (!hidden.isEmpty()) return;
        // Goes backwards so remove(i) doesn't shift the entries not yet visited.
        for (int i = world.field_73010_i.size() - 1; i >= 0; i--) {
            EntityPlayer player = (EntityPlayer) world.field_73010_i.get(i);
            if (!SpectatorManager.isSpectator(player)) continue;
            hidden.add(new Hidden(player));
            world.field_73010_i.remove(i);
            // Move the box far below the world so nothing finds it there
            player.field_70121_D.func_72324_b(0.0D, -1000.0D, 0.0D, 0.0D, -1000.0D, 0.0D);
        }
    }

    /** Put every hidden player back. */
    private void restoreSpectators() {
        if (hidden.isEmpty()) return;
        for (Hidden h : hidden) {
            h.restore();
            // Re-add exactly once
            if (!h.player.field_70170_p.field_73010_i.contains(h.player))
                h.player.field_70170_p.field_73010_i.add(h.player);
        }
        // Clearing lets the next hideSpectators pass run.
        hidden.clear();
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.side.isClient()) return;

        // START hides and any other phase restores, so between the two the world's entities update
        // without spectators in the list.
        if (event.phase == TickEvent.Phase.START) hideSpectators(event.world);
        else restoreSpectators();
    }

    /** Things off-thread code wants done on the server thread at the next tick */
    private static final Queue<Runnable> SERVER_TASKS = new ConcurrentLinkedQueue<>();

    /**
     * Safe to call from any thread. The task runs at the end of the next server tick.
     */
    public static void runOnServerThread(Runnable task) {
        SERVER_TASKS.add(task);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Drains the whole queue, including tasks added while it drains.
        if (event.phase != TickEvent.Phase.END) return;
        Runnable task;
        while ((task = SERVER_TASKS.poll()) != null) task.run();
    }

    /**
     * Horizontal velocity of the entities near a spectator at the start of its tick,
     * put back at the end so the spectator doesn't push them.
     */
    private final Map<Entity, double[]> pushed = new HashMap<>();
    /** The same for the client's player tick, which runs on its own thread. */
    private final Map<Entity, double[]> pushedClient = new HashMap<>();

    /**
     * Restoring at START puts the player back in the list, with its real box, before anything in
     * its tick runs.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Make sure hidden spectators are back before a player ticks; only the server hides them
        if (event.phase == TickEvent.Phase.START && !event.side.isClient()) restoreSpectators();

        // Cancel the motion entity collision applied while the spectator's box was inside them
        EntityPlayer player = event.player;
        Map<Entity, double[]> pushed = event.side.isClient() ? pushedClient : this.pushed;
        // Velocities are saved at START and written back at END, each side in its own map. Entities
        // saved for several spectators are all written back by the first END, which then empties it.
        if (SpectatorManager.isSpectator(player)) {
            if (event.phase == TickEvent.Phase.START) {
                // Grows the box by 1.0 on each axis, so entities within one block of it are also
                // saved.
                for (Object o : player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D))) {
                    Entity e = (Entity) o;
                    pushed.put(e, new double[] { e.field_70159_w, e.field_70179_y });
                }
            } else {
                for (Map.Entry<Entity, double[]> entry : pushed.entrySet()) {
                    entry.getKey().field_70159_w = entry.getValue()[0];
                    entry.getKey().field_70179_y = entry.getValue()[1];
                }
                pushed.clear();
            }
        }

        // The rest runs only on the server at START.
        if (event.phase != TickEvent.Phase.START || event.side.isClient()) return;

        if (!SpectatorManager.isSpectator(player)) return;

        // Set again every tick, so anything that changes these during a tick is undone on the next
        // one.
        player.field_70145_X = true;       // passes through blocks
        player.field_70122_E = false;
        player.func_70031_b(false);
        player.field_70143_R = 0.0F;
        player.func_82142_c(true);
        player.func_70066_B();
        player.field_71075_bZ.field_75101_c = true;
        player.field_71075_bZ.field_75100_b = true;
        player.field_71075_bZ.field_75102_a = true;
    }

    @SubscribeEvent
    public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Resends flag and game type so the client's copy matches after login, respawn and
        // dimension change.
        SpectatorManager.sync((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        SpectatorManager.sync((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        SpectatorManager.sync((EntityPlayerMP) event.player);
    }

    /**
     * These cancel actions a spectator starts. On the client the check uses the local copy, which
     * only covers the local player.
     */
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        if (SpectatorManager.isSpectator(event.entityPlayer)) event.setCanceled(true);
    }
    @SubscribeEvent
    public void onEntityInteract(EntityInteractEvent event) {
        if (SpectatorManager.isSpectator(event.entityPlayer)) event.setCanceled(true);
    }
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        if (SpectatorManager.isSpectator(event.entityPlayer)) event.setCanceled(true);
    }
    @SubscribeEvent
    public void onBreak(BlockEvent.BreakEvent event) {
        if (SpectatorManager.isSpectator(event.getPlayer())) event.setCanceled(true);
    }
    @SubscribeEvent
    public void onPickup(EntityItemPickupEvent event) {
        if (SpectatorManager.isSpectator(event.entityPlayer)) event.setCanceled(true);
    }
    @SubscribeEvent
    public void onToss(ItemTossEvent event) {
        if (SpectatorManager.isSpectator(event.player)) event.setCanceled(true);
    }
    @SubscribeEvent
    public void onSound(PlaySoundAtEntityEvent event) {
        // Only players can be spectators, so sounds at other entities go through.
        if (event.entity instanceof EntityPlayer && SpectatorManager.isSpectator((EntityPlayer) event.entity)) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public void onSetAttackTarget(LivingSetAttackTargetEvent event) {
        // Mobs are refused a spectator as target
        if (event.entityLiving instanceof EntityLiving && isSpectatorTarget(event.target)) {
            ((EntityLiving) event.entityLiving).func_70624_b(null);
        }
    }
    @SubscribeEvent
    public void onMobUpdate(LivingEvent.LivingUpdateEvent event) {
        // The first non-player update in a world hides its spectators. The early return in
        // hideSpectators keeps later calls cheap.
        if (!(event.entityLiving instanceof EntityPlayer) && !event.entityLiving.field_70170_p.field_72995_K) {
            hideSpectators(event.entityLiving.field_70170_p);
        }

        // Also drop a spectator target on every update, wherever it came from
        if (event.entityLiving instanceof EntityLiving && !event.entityLiving.field_70170_p.field_72995_K) {
            EntityLiving mob = (EntityLiving) event.entityLiving;
            if (isSpectatorTarget(mob.func_70638_az())) mob.func_70624_b(null);
        }
    }

    private static boolean isSpectatorTarget(Entity target) {
        return target instanceof EntityPlayer && SpectatorManager.isSpectator((EntityPlayer) target);
    }

    @SubscribeEvent
    public void onDamage(LivingAttackEvent event) {
        // Nothing can damage a spectator.
        if (event.entityLiving instanceof EntityPlayer && SpectatorManager.isSpectator((EntityPlayer) event.entityLiving)) {
            event.setCanceled(true);
        }
    }
}
