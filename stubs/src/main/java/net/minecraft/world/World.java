// Stand-in for Minecraft 1.7.10 in this project: a world: its entities, its players and the ladders placed in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;

public class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Set<List<Integer>> ladders = new HashSet<>();

    public World(boolean client) {
        field_72995_K = client;
    }

    /**
     * Unlike Forge's spawnEntityInWorld, this posts no EntityJoinWorldEvent, and nothing can
     * refuse the entity.
     */
    public void spawn(Entity entity) {
        entities.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && e.field_70121_D.intersects(box)) found.add(e);
        }
        return found;
    }
}
