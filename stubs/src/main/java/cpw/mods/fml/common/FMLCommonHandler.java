// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: holds the FML event bus; each start of the game makes a new one.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
    private static FMLCommonHandler instance;
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return instance;
    }

    public static void restart() {
        instance = new FMLCommonHandler();
    }

    public EventBus bus() {
        return bus;
    }
}
