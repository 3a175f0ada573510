/*
 * A NanoHTTPD server on a given host and port; address is static, shared state.
 */
package server;

import fi.iki.elonen.NanoHTTPD;

/** The app's local HTTP server; address is where other devices reach it. */
public class Server extends NanoHTTPD {
    public static String address = "";

    public Server(String hostname, int port) {
        super(hostname, port);
    }
}
