// Stand-in for Forge (Minecraft 1.7.10) in this project: a player tosses an item.
package net.minecraftforge.event.entity.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class ItemTossEvent extends Event {
    public final EntityPlayer player;

    public ItemTossEvent(EntityPlayer player) {
        this.player = player;
    }
}
