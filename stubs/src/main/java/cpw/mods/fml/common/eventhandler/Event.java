// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: the base of every event; a cancelled one reaches no later handler.
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
