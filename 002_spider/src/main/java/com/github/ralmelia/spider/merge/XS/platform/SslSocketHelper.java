/*
 * Static wrappers over SSL socket calls that read the negotiated application protocol and set the
 * offered ones through SSLParameters. Through android.net.ssl.SSLSockets they also turn on session
 * tickets or test whether a socket is one those calls accept.
 */
package com.github.ralmelia.spider.merge.XS.platform;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class SslSocketHelper {
    public static String getApplicationProtocol(SSLSocket socket) {
        return socket.getApplicationProtocol();
    }

    public static void setApplicationProtocols(SSLParameters parameters, String[] protocols) {
        parameters.setApplicationProtocols( protocols);
    }

    /**
     * Check isSupportedSocket first, because SSLSockets throws IllegalArgumentException for
     * sockets it does not support.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets( socket, true);
    }

    public static boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket( socket);
    }
}
