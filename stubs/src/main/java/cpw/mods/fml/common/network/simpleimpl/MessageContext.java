// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: the connection a message came through.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    private final NetHandlerPlayServer connection;

    MessageContext(NetHandlerPlayServer connection) {
        this.connection = connection;
    }

    public NetHandlerPlayServer getServerHandler() {
        return connection;
    }
}
