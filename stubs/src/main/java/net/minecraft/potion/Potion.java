// Stand-in for Minecraft 1.7.10 in this project: a potion effect.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76441_p = new Potion();

    private Potion() {
    }
}
