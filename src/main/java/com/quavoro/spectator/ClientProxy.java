package com.quavoro.spectator;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * Client side: registers the client handler after the common setup.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void init() {
        // Same instance on both buses: it handles Forge and FML events
        ClientHandler handler = new ClientHandler();
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
    }
}
