// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: a channel that carries messages as bytes to the other side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Encodes each message behind its discriminator, decodes a new instance and hands it to the
 * handler registered for the receiving side.
 */
public class SimpleNetworkWrapper {
    private static final class Registration {
        final Class<? extends IMessage> type;
        final IMessageHandler<IMessage, ?> handler;
        final Side side;

        @SuppressWarnings("unchecked")
        Registration(Class<? extends IMessage> type, IMessageHandler<?, ?> handler, Side side) {
            this.type = type;
            this.handler = (IMessageHandler<IMessage, ?>) handler;
            this.side = side;
        }
    }

    private final Map<Integer, Registration> byDiscriminator = new HashMap<>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            byDiscriminator.put(discriminator, new Registration(type, handler.newInstance(), side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        discriminators.put(type, discriminator);
    }

    /** A player with no client of its own receives nothing. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player.connection.client != null) deliver(message, Side.CLIENT, player.connection);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().connection);
    }

    private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        Registration registration = byDiscriminator.get((int) buf.readUnsignedByte());
        if (registration.side != side) return;
        try {
            IMessage received = registration.type.newInstance();
            received.fromBytes(buf);
            // The handler runs inside the send call; in FML it runs later, on the network thread.
            registration.handler.onMessage(received, new MessageContext(connection));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
