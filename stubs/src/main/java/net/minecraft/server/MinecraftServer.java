// Stand-in for Minecraft 1.7.10 in this project: the integrated server: one world with a mob, the players, the commands and the tick.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandGameMode;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class MinecraftServer {
    private static MinecraftServer server;
    public final World world = new World(false);
    public final EntityLiving mob = new EntityLiving(world);
    public final List<EntityPlayerMP> players = new ArrayList<>();
    private final CommandHandler commands = new CommandHandler();

    public MinecraftServer() {
        server = this;
        // Only /gamemode is registered; the game's server command manager registers all vanilla
        // commands.
        commands.register(new CommandGameMode());
        mob.setPosition(3, 64, 0);
        world.spawn(mob);
    }

    public static MinecraftServer func_71276_C() {
        return server;
    }

    public CommandHandler func_71187_D() {
        return commands;
    }

    public String[] func_71213_z() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
        return names;
    }

    /** A player joins at the spawn point; client is null for a player with no client here. */
    public EntityPlayerMP login(String name, Minecraft client) {
        EntityPlayerMP player = new EntityPlayerMP(world, name, client);
        // Every player starts at 0, 64, 0, where the game uses the world's spawn point.
        player.setPosition(0, 64, 0);
        world.spawn(player);
        players.add(player);
        if (client != null) client.join(player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void tick() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.ServerTickEvent(Phase.START));
        bus.post(new TickEvent.WorldTickEvent(world, Phase.START));
        for (Entity entity : new ArrayList<>(world.entities)) entity.update();
        bus.post(new TickEvent.WorldTickEvent(world, Phase.END));
        bus.post(new TickEvent.ServerTickEvent(Phase.END));
    }
}
