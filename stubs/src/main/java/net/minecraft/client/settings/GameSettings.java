// Stand-in for Minecraft 1.7.10 in this project: the client's settings: the debug screen and the movement keys.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public boolean field_74330_P;
    public final KeyBinding field_74311_E = new KeyBinding(Keyboard.KEY_LSHIFT);
    public final KeyBinding field_74314_A = new KeyBinding(Keyboard.KEY_SPACE);
}
