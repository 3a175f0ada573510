/*
 * Checks hostnames by passing every call to the platform's default HttpsURLConnection verifier, so
 * it accepts exactly what that verifier accepts.
 */
package com.github.ralmelia.spider.merge.XS.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession session) {
        return platformVerifier.verify(str, session);
    }
}
