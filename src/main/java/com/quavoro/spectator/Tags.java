/*
 * Holds the version string that the mod annotation reports.
 */
package com.quavoro.spectator;

public class Tags {

    public static final String VERSION = "1.2";

    private Tags() {}
}
