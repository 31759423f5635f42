// Stand-in for Forge (Minecraft 1.7.10) in this project: a mouse button (-1 for none) or wheel event with no screen open.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
    public final int button;
    public final int dwheel;

    public MouseEvent(int button, int dwheel) {
        this.button = button;
        this.dwheel = dwheel;
    }
}
