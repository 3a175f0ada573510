package com.github.ralmelia.spider.merge.XS.adapter;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.text.StringUtils;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.android.SocketAdapter;

// Default implementations for the optional SocketAdapter methods.
public abstract class SslHelper {
    /**
     * The first 16 entries serve isSupported and the last 16 serve trustManager, each slice with
     * its own key.
     */
    private static final short[] encodedTable = {684,684,691,652,688,700,692,698,683,665,702,700,683,688,685,678,2027,2027,2036,1995,2039,2043,2035,2045,2028,2014,2041,2043,2028,2039,2026,2017};
    
    /**
     * The factory is checked for null, and then false is always returned, so the adapter is never
     * reported as supported.
     */
    public static boolean isSupported(SocketAdapter adapter, SSLSocketFactory factory) {
        Intrinsics.checkNotNullParameter(factory, StringHelper.decode(encodedTable, 0, 16, 735));
        return false;
    }
    /**
     * The factory is checked for null first, and then null is always returned.
     */
    public static X509TrustManager trustManager(SocketAdapter adapter, SSLSocketFactory factory) {
        Intrinsics.checkNotNullParameter(factory, StringUtils.decodeChars(encodedTable, 16, 16, 1944));
        return null;
    }
}
