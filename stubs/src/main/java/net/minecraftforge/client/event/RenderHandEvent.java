// Stand-in for Forge (Minecraft 1.7.10) in this project: the hand is about to be drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderHandEvent extends Event {
}
