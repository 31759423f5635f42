// Stand-in for Forge (Minecraft 1.7.10) in this project: an overlay over the view is about to be drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderBlockOverlayEvent extends Event {
    public enum OverlayType { FIRE, BLOCK, WATER }

    public final OverlayType overlayType;

    public RenderBlockOverlayEvent(OverlayType type) {
        overlayType = type;
    }
}
