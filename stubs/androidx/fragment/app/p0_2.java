package androidx.fragment.app;

/** Stand-in for AndroidX FragmentManager's PopBackStackState: pops the last added fragment (id -1: the top). */
public final class p0_2 {
    /**
     * Ignores id and flags; no back stack.
     */
    public p0_2(FragmentManager manager, int id, int flags) {
    }

    void a(FragmentManager fm) {
        java.util.List<Fragment> added = fm.c.added;
        if (!added.isEmpty()) fm.remove(added.get(added.size() - 1));
    }
}
