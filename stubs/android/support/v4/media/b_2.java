package android.support.v4.media;

/** Stand-in for androidx.media's MediaBrowserCompat.ConnectionCallback, here bound to the media-button connection that owns it. */
public final class b_2 {
    public b_2(Object owner) {
    }
}
