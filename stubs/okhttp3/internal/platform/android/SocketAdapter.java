// Stands in for OkHttp's Android TLS socket adapter type, which ships only in the okhttp-android AAR
// (not in okhttp-jvm); adapter.SslHelper only takes it as a parameter.
package okhttp3.internal.platform.android;

/**
 * Declares nothing, unlike OkHttp's SocketAdapter, which declares isSupported and matchesSocket.
 */
public interface SocketAdapter {
}
