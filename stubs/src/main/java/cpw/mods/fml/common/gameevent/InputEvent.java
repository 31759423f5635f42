// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: input events the client posts with no screen open.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
