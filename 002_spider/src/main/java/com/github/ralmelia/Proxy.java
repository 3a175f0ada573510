/*
 * A static port holder; -1 means unset until set is called.
 */
package com.github.ralmelia;

/** The port that the app's local proxy server listens on, once it has started. */
public class Proxy {
    private static int port = -1;

    public static int getPort() {
        return port;
    }

    public static void set(int port) {
        Proxy.port = port;
    }
}
