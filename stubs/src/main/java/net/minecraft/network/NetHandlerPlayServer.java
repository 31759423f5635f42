// Stand-in for Minecraft 1.7.10 in this project: a server player's connection, to its client if it has one.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final Minecraft client;

    public NetHandlerPlayServer(EntityPlayerMP player, Minecraft client) {
        field_147369_b = player;
        this.client = client;
    }
}
