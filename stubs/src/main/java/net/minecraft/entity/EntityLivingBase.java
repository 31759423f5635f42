// Stand-in for Minecraft 1.7.10 in this project: a living entity, with its potions.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Set<Potion> potions = new HashSet<>();

    public EntityLivingBase(World world) {
        super(world);
    }

    public void addPotion(Potion potion) {
        potions.add(potion);
        if (potion == Potion.field_76441_p) func_82142_c(true);
    }

    public boolean func_70644_a(Potion potion) {
        return potions.contains(potion);
    }

    /**
     * Checks the world's ladder set, not the block at the feet.
     */
    public boolean func_70617_f_() {
        return field_70170_p.ladders.contains(feet());
    }
}
