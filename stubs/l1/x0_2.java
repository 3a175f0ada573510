package l1;

/** Stand-in for media3's Timeline.Period: its uid, its start in the window (e) and its ad groups' start times. */
public final class x0_2 {
    public Object uid;
    public long e;
    public long[] adGroupTimesUs = new long[0];

    /** The index of the first ad group that starts after the position, or -1. */
    public int b(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            // Unlike media3, groups already played are not skipped.
            if (adGroupTimesUs[i] > positionUs) return i;
        }
        return -1;
    }
}
