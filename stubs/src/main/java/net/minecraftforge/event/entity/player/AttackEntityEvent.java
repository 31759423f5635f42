// Stand-in for Forge (Minecraft 1.7.10) in this project: a player attacks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class AttackEntityEvent extends PlayerEvent {
    public AttackEntityEvent(EntityPlayer player) {
        super(player);
    }
}
