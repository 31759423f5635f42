// Stand-in for Minecraft 1.7.10 in this project: a stack of a block or an item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
    public final String name;

    public ItemStack(Block block) {
        name = block.name;
    }

    public ItemStack(Item item) {
        name = item.name;
    }
}
