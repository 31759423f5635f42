// Stand-in for Minecraft 1.7.10 in this project: the game's items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151040_l = new Item("iron_sword");
    public static final Item field_151148_bJ = new Item("map");
    public static final Item field_151061_bv = new Item("ender_eye");
}
