// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: the side code runs on.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
