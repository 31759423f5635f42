// Stand-in for Minecraft 1.7.10 in this project: a key the game acts on, held while Keyboard has it down.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
    private final int key;

    public KeyBinding(int key) {
        this.key = key;
    }

    public boolean func_151470_d() {
        return Keyboard.isKeyDown(key);
    }
}
