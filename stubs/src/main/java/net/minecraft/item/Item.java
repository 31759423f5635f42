// Stand-in for Minecraft 1.7.10 in this project: a kind of item.
package net.minecraft.item;

public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
