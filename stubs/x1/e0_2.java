/*
 * Keeps player state in fields set directly by callers.
 */
package x1;

import android.os.Looper;

/**
 * Stand-in for media3's ExoPlayerImpl, under its obfuscated name: its playback info (m0: timeline and playing period),
 * its position and ad state, and its track selection parameters.
 */
public class e0_2 extends b3.e_2 {
    public final Info m0 = new Info();
    public boolean playingAd;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;
    public long positionMs;
    private l1.e1_2 parameters;

    public e0_2(l1.e1_2 parameters) {
        this.parameters = parameters;
    }

    /** getCurrentTimeline. */
    public l1.z0_2 C() {
        return m0.a;
    }

    /** verifyApplicationThread. */
    public void f0() {
        // Always throws off the main looper; ExoPlayer checks its application looper and may only
        // log.
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player is accessed on the wrong thread.");
    }

    /** isPlayingAd. */
    public boolean K() {
        return playingAd;
    }

    /** getCurrentAdGroupIndex. */
    public int x() {
        return playingAd ? adGroupIndex : -1;
    }

    /** getCurrentAdIndexInAdGroup. */
    public int y() {
        return playingAd ? adIndexInAdGroup : -1;
    }

    /** getCurrentPosition. */
    public long A() {
        return positionMs;
    }

    /** getTrackSelectionParameters. */
    public l1.e1_2 J() {
        return parameters;
    }

    /** setTrackSelectionParameters. */
    public void Y(l1.e1_2 parameters) {
        this.parameters = parameters;
    }

    public static final class Info {
        public l1.z0_2 a;
        public n2.g0_2 b;
    }
}
