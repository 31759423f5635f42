// Stand-in for Minecraft 1.7.10 in this project: what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a; // takes no damage
    public boolean field_75100_b; // flying
    public boolean field_75101_c; // may fly
    public boolean field_75098_d; // creative
    public boolean field_75099_e = true; // may edit blocks
    private float flySpeed = 0.05F;

    public float getFlySpeed() {
        return flySpeed;
    }

    public void func_75092_a(float speed) {
        flySpeed = speed;
    }

    @Override
    public String toString() {
        return "creative " + field_75098_d + ", edit " + field_75099_e + ", flying " + field_75100_b
                + ", may fly " + field_75101_c + ", no damage " + field_75102_a + ", fly speed " + flySpeed;
    }
}
