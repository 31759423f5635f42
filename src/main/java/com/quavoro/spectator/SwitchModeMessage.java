/*
 * Sent by the client to ask for a game mode change, packed as the ordinal of a GameModeChoice
 * constant. On the server the handler checks the index and queues a "gamemode" command that runs
 * as the sending player at the end of the next server tick.
 */
package com.quavoro.spectator;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SwitchModeMessage implements IMessage {

    private int mode;

    public SwitchModeMessage() {
    }

    public SwitchModeMessage(GameModeChoice mode) {
        // The ordinal depends on constant order, so both sides need the same GameModeChoice.
        this.mode = mode.ordinal();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        mode = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(mode);
    }

    public static class Handler implements IMessageHandler<SwitchModeMessage, IMessage> {
        @Override
        public IMessage onMessage(SwitchModeMessage message, MessageContext ctx) {
            GameModeChoice[] modes = GameModeChoice.values();
            // readByte is signed, so negative and too-large indices are both dropped here.
            if (message.mode < 0 || message.mode >= modes.length) return null;

            // The player comes from the receiving connection, so only the sender's own mode
            // changes.
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            final String command = "gamemode " + modes[message.mode].command;

            // Run the command as the player, off the network thread
            SpectatorHandler.runOnServerThread(() -> MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, command));
            return null;
        }
    }
}
