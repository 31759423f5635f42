// Stand-in for Forge (Minecraft 1.7.10) in this project: events about blocks.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;

        public BreakEvent(EntityPlayer player) {
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }
}
