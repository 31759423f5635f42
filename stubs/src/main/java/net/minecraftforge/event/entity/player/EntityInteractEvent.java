// Stand-in for Forge (Minecraft 1.7.10) in this project: a player interacts with an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class EntityInteractEvent extends PlayerEvent {
    public EntityInteractEvent(EntityPlayer player) {
        super(player);
    }
}
