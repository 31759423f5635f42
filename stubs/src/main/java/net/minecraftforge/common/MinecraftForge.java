// Stand-in for Forge (Minecraft 1.7.10) in this project: holds the Forge event bus; each start of the game makes a new one.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static EventBus EVENT_BUS;
}
