// Stand-in for Minecraft 1.7.10 in this project: a kind of block.
package net.minecraft.block;

public class Block {
    public final String name;

    public Block(String name) {
        this.name = name;
    }
}
