// Stand-in for Minecraft 1.7.10 in this project: a chat message.
package net.minecraft.util;

public interface IChatComponent {
    String getText();
}
