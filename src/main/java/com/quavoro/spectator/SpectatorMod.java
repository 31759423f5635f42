/*
 * Mod entry point: at init it opens the network channel, registers both packet types, puts one
 * event handler on both event buses and starts the proxy. At server start it adds the two
 * spectator commands.
 */
package com.quavoro.spectator;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

/**
 * The version string comes from Tags.VERSION.
 */
@Mod(modid = SpectatorMod.MODID, name = "Spectator Mode", version = Tags.VERSION)
public class SpectatorMod {

    public static final String MODID = "spectatormode";

    /**
     * FML injects ClientProxy on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(
            clientSide = "com.quavoro.spectator.ClientProxy",
            serverSide = "com.quavoro.spectator.CommonProxy")
    public static CommonProxy proxy;

    /** Initialised on both sides; the server uses it to send packets. */
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminator 0 is received on the client and 1 on the server, so both sides must
        // register them in this same order.
        network.registerMessage(SpectatorMessage.Handler.class, SpectatorMessage.class, 0, Side.CLIENT);
        network.registerMessage(SwitchModeMessage.Handler.class, SwitchModeMessage.class, 1, Side.SERVER);

        // Same instance on both buses: it handles Forge and FML events
        SpectatorHandler handler = new SpectatorHandler();
        // SpectatorHandler listens to Forge events here and to FML tick and player events on the
        // FML bus.
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);

        // Runs after the channel exists, so proxy code can use network.
        proxy.init();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Registered on every server start, so each new server gets both commands.
        event.registerServerCommand(new CommandSpectator());
        event.registerServerCommand(new CommandGameModeSpectator());
    }
}
