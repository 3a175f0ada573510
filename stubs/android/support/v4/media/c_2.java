package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Messenger;

/** Stand-in for androidx.media's MediaBrowserCompat implementation (API 21+): the framework browser (b), the service binder (f) and this client's messenger (g). */
public final class c_2 {
    public final MediaBrowser b;
    public ra.c_2 f;
    public Messenger g;

    public c_2(MediaBrowser browser) {
        b = browser;
    }
}
