// Stand-in for Forge (Minecraft 1.7.10) in this project: a player picks up an item.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class EntityItemPickupEvent extends PlayerEvent {
    public EntityItemPickupEvent(EntityPlayer player) {
        super(player);
    }
}
