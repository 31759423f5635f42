// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: handler order, first to last.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
