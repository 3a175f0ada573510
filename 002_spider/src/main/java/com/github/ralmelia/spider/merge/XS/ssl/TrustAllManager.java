/*
 * Validates certificate chains by delegating to the platform's default X509 trust manager, which
 * is found once when the class loads. The checks keep the platform's verdict: a rejected chain is
 * rethrown as the original CertificateException, even though the methods declare no checked
 * exceptions.
 */
package com.github.ralmelia.spider.merge.XS.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    private static final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store, and the
            // first X509TrustManager among its managers is kept.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Both failures here are thrown during static initialization, so the first use of the
            // class fails with ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void propagate(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String str) {
        try {
            platformTrustManager.checkClientTrusted(chain, str);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>propagate(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String str) {
        try {
            platformTrustManager.checkServerTrusted(chain, str);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>propagate(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
