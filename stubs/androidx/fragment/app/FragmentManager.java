package androidx.fragment.app;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for AndroidX FragmentManager: its added fragments (c), pending results (k), result listeners (l_3). */
public class FragmentManager {
    public final q_2 host;
    public final Store c = new Store();
    public final Map<String, Bundle> k = new HashMap<>();
    public final Map<String, n0_2> l_3 = new HashMap<>();

    public FragmentManager(q_2 host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Adds the fragment to its activity and starts it. */
    public void add(Fragment fragment) {
        fragment.host = host;
        fragment.manager = this;
        c.added.add(fragment);
        fragment.onStart();
    }

    /** replace (a transaction's, committed at once): the fragment's view takes the container's place of those before it. */
    public void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerViewId);
        for (Fragment old : c.u()) if (old.view != null && old.view.getParent() == container) remove(old);
        container.removeAllViews();
        fragment.host = host;
        fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        if (fragment.view != null) container.addView(fragment.view);
        add(fragment);
    }

    /**
     * Only drops it from the list, with no lifecycle calls or view removal, unlike AndroidX.
     */
    public void remove(Fragment fragment) {
        c.added.remove(fragment);
        fragment.manager = null;
    }

    /** enqueueAction: runs the operation on this manager. */
    public void x(p0_2 op, boolean allowStateLoss) {
        // Runs the op now and ignores allowStateLoss; AndroidX queues it.
        op.a(this);
    }

    /** The list of added fragments. */
    public static final class Store {
        final List<Fragment> added = new ArrayList<>();

        public List<Fragment> u() {
            return new ArrayList<>(added);
        }
    }
}
