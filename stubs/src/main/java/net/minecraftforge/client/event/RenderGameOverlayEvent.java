// Stand-in for Forge (Minecraft 1.7.10) in this project: a HUD element is about to be drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { CROSSHAIRS, HEALTH, ARMOR, FOOD, AIR, HOTBAR, EXPERIENCE, HEALTHMOUNT, JUMPBAR, CHAT, DEBUG }

    public final ElementType type;

    RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type) {
            super(type);
        }
    }
}
