// Stand-in for Minecraft 1.7.10 in this project: a mob that targets the nearest player within 16 blocks.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public class EntityLiving extends EntityLivingBase {
    private EntityLivingBase target;

    public EntityLiving(World world) {
        super(world);
    }

    public EntityLivingBase func_70638_az() {
        return target;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.target = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    @Override
    public void update() {
        // In the game a cancelled LivingUpdateEvent stops the update; here the result of the post
        // is ignored.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
        if (target != null) return;
        EntityPlayer nearest = null;
        double best = 16;
        for (EntityPlayer player : field_70170_p.field_73010_i) {
            double distance = Math.sqrt(Math.pow(player.field_70165_t - field_70165_t, 2)
                    + Math.pow(player.field_70163_u - field_70163_u, 2) + Math.pow(player.field_70161_v - field_70161_v, 2));
            if (distance <= best) {
                best = distance;
                nearest = player;
            }
        }
        if (nearest != null) func_70624_b(nearest);
    }
}
