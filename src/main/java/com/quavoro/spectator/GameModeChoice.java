/*
 * The four modes that the switcher offers, each with a command word and a translation key for the
 * title.
 */
package com.quavoro.spectator;

public enum GameModeChoice {

    // Order sets the switcher's cycle and slot positions.
    CREATIVE("creative", "gameMode.creative"),
    SURVIVAL("survival", "gameMode.survival"),
    ADVENTURE("adventure", "gameMode.adventure"),
    SPECTATOR("spectator", "spectatormode.gamemode.spectator");

    /**
     * SPECTATOR's langKey uses its own namespace; the other three use the standard gameMode keys.
     */
    public final String command;
    public final String langKey;

    GameModeChoice(String command, String langKey) {
        this.command = command;
        this.langKey = langKey;
    }
}
