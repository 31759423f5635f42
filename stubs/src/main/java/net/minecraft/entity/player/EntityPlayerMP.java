// Stand-in for Minecraft 1.7.10 in this project: a player on the server, linked to its client if it has one.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

public class EntityPlayerMP extends EntityPlayer {
    public final ItemInWorldManager field_71134_c = new ItemInWorldManager();
    public final NetHandlerPlayServer connection;

    public EntityPlayerMP(World world, String name, Minecraft client) {
        super(world, name);
        connection = new NetHandlerPlayServer(this, client);
    }

    /** Sends the abilities to the player's client. */
    public void func_71016_p() {
        if (connection.client == null) return;
        // Copies four flags straight into the client player's capabilities; the game sends a
        // packet that also carries the fly and walk speeds, which are left out here.
        PlayerCapabilities to = connection.client.field_71439_g.field_71075_bZ;
        to.field_75102_a = field_71075_bZ.field_75102_a;
        to.field_75100_b = field_71075_bZ.field_75100_b;
        to.field_75101_c = field_71075_bZ.field_75101_c;
        to.field_75098_d = field_71075_bZ.field_75098_d;
    }

    public void setGameType(WorldSettings.GameType type) {
        field_71134_c.gameType = type;
        type.func_77147_a(field_71075_bZ);
        func_71016_p();
        if (connection.client != null) connection.client.field_71442_b.func_78746_a(type);
    }

    /** A player's tick pushes the entities whose boxes meet its own. */
    @Override
    public void update() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.PlayerTickEvent(this, Side.SERVER, TickEvent.Phase.START));
        for (Entity e : field_70170_p.func_72839_b(this, field_70121_D)) {
            double dx = e.field_70165_t - field_70165_t;
            double dz = e.field_70161_v - field_70161_v;
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance > 0.01) {
                e.field_70159_w += dx / distance * 0.05;
                e.field_70179_y += dz / distance * 0.05;
            }
        }
        bus.post(new TickEvent.PlayerTickEvent(this, Side.SERVER, TickEvent.Phase.END));
    }
}
