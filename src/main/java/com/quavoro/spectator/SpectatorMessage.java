/*
 * Carries the server's spectator flag and the player's game type id to the client, written as one
 * boolean and one byte; the client handler copies both into SpectatorManager's client-side fields.
 */
package com.quavoro.spectator;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class SpectatorMessage implements IMessage {

    private boolean enabled;
    private int gameType;

    public SpectatorMessage() {
    }

    public SpectatorMessage(boolean enabled, int gameType) {
        this.enabled = enabled;
        this.gameType = gameType;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        enabled = buf.readBoolean();
        // The game type travels as a single byte, which is read back signed.
        gameType = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(enabled);
        buf.writeByte(gameType);
    }

    public static class Handler implements IMessageHandler<SpectatorMessage, IMessage> {
        @Override
        public IMessage onMessage(SpectatorMessage message, MessageContext ctx) {
            boolean changed = SpectatorManager.clientSpectator != message.enabled;

            SpectatorManager.clientGameType = message.gameType;
            SpectatorManager.clientSpectator = message.enabled;
            // The apply request is raised when the flag flips or spectator mode is on; staying out
            // of spectator mode leaves it false.
            SpectatorManager.clientApplyGameType = changed || message.enabled;
            return null;
        }
    }
}
