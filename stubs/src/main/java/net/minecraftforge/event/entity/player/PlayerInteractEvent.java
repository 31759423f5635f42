// Stand-in for Forge (Minecraft 1.7.10) in this project: a player uses what it holds.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(EntityPlayer player) {
        super(player);
    }
}
