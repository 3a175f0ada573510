package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX Fragment, with the members the code calls. */
public class Fragment {
    /** The activity that hosts it and the manager that holds it, set when it is added. */
    public q_2 host;
    public FragmentManager manager;
    /** Its view, which replace() puts in a container of its activity. */
    public View view;
    /** Set by onStart (the library's "super was called" flag). */
    public boolean mCalled;

    public q_2 requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context requireContext() {
        // Fails with the activity message; AndroidX says not attached to a context.
        return requireActivity();
    }

    public FragmentManager getParentFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    /** Makes its view; null: it has none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
        mCalled = true;
    }
}
