/*
 * Proxy type whose init hook does nothing here.
 */
package com.quavoro.spectator;

public class CommonProxy {

    public void init() {}
}
