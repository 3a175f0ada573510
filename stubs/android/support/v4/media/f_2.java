package android.support.v4.media;

/** Stand-in for androidx.media's MediaBrowserCompat, under its obfuscated name: a is its implementation. */
public final class f_2 {
    public final c_2 a;

    public f_2(c_2 impl) {
        a = impl;
    }
}
