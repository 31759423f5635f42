// Stand-in for Forge (Minecraft 1.7.10) in this project: a living entity is about to be hurt.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(EntityLivingBase entity) {
        super(entity);
    }
}
