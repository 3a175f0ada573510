package l1;

/** Stand-in for media3's Timeline: a list of periods, each with a uid and the start times of its ad groups. */
public class z0_2 {
    private final Object[] uids;
    private final long[][] adGroupTimesUs;

    public z0_2(Object[] uids, long[][] adGroupTimesUs) {
        this.uids = uids;
        this.adGroupTimesUs = adGroupTimesUs;
    }

    /** isEmpty. */
    public boolean p() {
        return uids.length == 0;
    }

    /** getUidOfPeriod. */
    public Object l(int index) {
        return uids[index];
    }

    /** getIndexOfPeriod, or -1. */
    public int b(Object uid) {
        for (int i = 0; i < uids.length; i++) if (uids[i].equals(uid)) return i;
        return -1;
    }

    /** getPeriod: fills the period at this index. */
    public x0_2 f(int index, x0_2 period, boolean setIds) {
        period.uid = setIds ? uids[index] : null;
        // Always 0 here; a real timeline gives the period's offset in its window.
        period.e = 0;
        period.adGroupTimesUs = adGroupTimesUs[index];
        return period;
    }
}
