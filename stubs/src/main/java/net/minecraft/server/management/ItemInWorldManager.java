// Stand-in for Minecraft 1.7.10 in this project: keeps a server player's game type.
package net.minecraft.server.management;

import net.minecraft.world.WorldSettings;

public class ItemInWorldManager {
    public WorldSettings.GameType gameType = WorldSettings.GameType.SURVIVAL;

    public WorldSettings.GameType func_73081_b() {
        return gameType;
    }
}
