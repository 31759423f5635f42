// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: the init stage of a mod.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
