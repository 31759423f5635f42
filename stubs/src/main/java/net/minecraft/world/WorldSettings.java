// Stand-in for Minecraft 1.7.10 in this project: the world's settings; here only the game types.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public final class WorldSettings {
    public enum GameType {
        SURVIVAL, CREATIVE, ADVENTURE;

        public void func_77147_a(PlayerCapabilities caps) {
            caps.field_75098_d = this == CREATIVE;
            caps.field_75101_c = this == CREATIVE;
            caps.field_75102_a = this == CREATIVE;
            caps.field_75100_b &= this == CREATIVE;
            caps.field_75099_e = this != ADVENTURE;
        }

        public int func_77148_a() {
            return ordinal();
        }

        /**
         * Minecraft also has NOT_SET with id -1; this stub lacks it, so -1 gives SURVIVAL.
         */
        public static GameType func_77146_a(int id) {
            return id >= 0 && id < values().length ? values()[id] : SURVIVAL;
        }
    }
}
