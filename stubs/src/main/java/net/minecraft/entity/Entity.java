// Stand-in for Minecraft 1.7.10 in this project: a thing in a world, with a position, a box and motion.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    public final World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public final AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    public double field_70159_w, field_70181_x, field_70179_y;
    public boolean field_70145_X;
    public float field_70143_R;
    public boolean field_70122_E;
    protected boolean field_70171_ac;
    public boolean sprinting, invisible;
    public int fire;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        field_70170_p = world;
    }

    /** Places the entity with its feet at y and its box (0.6 wide, 1.8 high) around it. */
    public void setPosition(double x, double y, double z) {
        field_70121_D.func_72324_b(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
        followBox();
    }

    /** Moves the box by the motion; the position follows the box. */
    public void move() {
        field_70121_D.func_72317_d(field_70159_w, field_70181_x, field_70179_y);
        followBox();
    }

    private void followBox() {
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2;
        field_70163_u = field_70121_D.field_72338_b;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2;
    }

    /** The block the feet are in. */
    public List<Integer> feet() {
        return Arrays.asList((int) Math.floor(field_70165_t), (int) Math.floor(field_70121_D.field_72338_b), (int) Math.floor(field_70161_v));
    }

    public void update() {
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
