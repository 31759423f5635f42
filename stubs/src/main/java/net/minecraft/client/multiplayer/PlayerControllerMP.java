// Stand-in for Minecraft 1.7.10 in this project: the client's game type and block breaking.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.WorldSettings;

public class PlayerControllerMP {
    private final Minecraft mc;
    public WorldSettings.GameType gameType;
    public boolean breaking;

    public PlayerControllerMP(Minecraft mc) {
        this.mc = mc;
    }

    public void func_78746_a(WorldSettings.GameType type) {
        gameType = type;
        type.func_77147_a(mc.field_71439_g.field_71075_bZ);
    }

    public void func_78767_c() {
        breaking = false;
    }
}
