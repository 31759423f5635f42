package com.quavoro.spectator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;

/**
 * Toggles spectator mode by hand. The server keeps the flag in the player's entity data;
 * the client keeps its own copy for the local player, updated from our packet.
 */
public final class SpectatorManager {

    private SpectatorManager() {}

    /**
     * Key of the server-side flag. Flags stored under any other key are not read.
     */
    private static final String TAG = "SpectatorMode";

    /** Server-authoritative state for our local player on the client. */
    public static volatile boolean clientSpectator;
    public static volatile int clientGameType; // 0 survival, 1 creative, 2 adventure
    /** Set by the packet handler when the client should apply the received game type. */
    public static volatile boolean clientApplyGameType;

    /** The local player, compared by identity in isSpectator. */
    public static volatile EntityPlayer clientPlayer;

    public static boolean isSpectator(EntityPlayer player) {
        // The client has no entity data for this flag, so it uses the copy set from
        // SpectatorMessage.
        if (player.field_70170_p.field_72995_K) {
            // Client knows about one player only, the local one (no per-player data)
            return clientSpectator && player == clientPlayer;
        }
        return player.getEntityData().func_74767_n(TAG);
    }

    /** Server-side toggle */
    public static void setSpectator(EntityPlayerMP player, boolean enabled) {
        // Stored first so that sync, through isSpectator, sends the new value.
        player.getEntityData().func_74757_a(TAG, enabled);

        if (enabled) {
            player.field_71075_bZ.field_75101_c = true;
            player.field_71075_bZ.field_75100_b = true;
            player.field_71075_bZ.field_75102_a = true;
            player.field_70145_X = true;
            player.func_82142_c(true);
            player.func_70066_B();
            player.field_70143_R = 0.0F;
        } else {
            // When turned off, capabilities come back from the current game type.
            player.field_71134_c.func_73081_b().func_77147_a(player.field_71075_bZ);
            player.field_70145_X = false;
            // Stays on only while the player has Potion.field_76441_p.
            player.func_82142_c(player.func_70644_a(Potion.field_76441_p));
        }
        player.func_71016_p();
        sync(player);
    }

    public static void sync(EntityPlayerMP player) {
        // Sends the flag and the func_77148_a value of the current game type.
        SpectatorMod.network.sendTo(new SpectatorMessage(isSpectator(player), player.field_71134_c.func_73081_b().func_77148_a()), player);
    }
}
