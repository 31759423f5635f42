// Stand-in for Forge (Minecraft 1.7.10) in this project: a sound is played at an entity.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class PlaySoundAtEntityEvent extends Event {
    public final Entity entity;

    public PlaySoundAtEntityEvent(Entity entity) {
        this.entity = entity;
    }
}
