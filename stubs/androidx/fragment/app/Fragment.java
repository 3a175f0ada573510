package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX Fragment, with the obfuscated member names the code calls. */
public class Fragment {
    /** The activity that hosts it and the manager that holds it, set when it is added. */
    public q_2 host;
    public FragmentManager manager;
    /** Its view, which replace() puts in a container of its activity. */
    public View view;
    /** Set by onStart (the library's "super was called" flag). */
    public boolean N;

    /** requireActivity. */
    public q_2 d0() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    /** requireContext. */
    public Context e0() {
        return d0();
    }

    /** getParentFragmentManager. */
    public FragmentManager B() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    /** Makes its view; null: it has none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onStart. */
    public void V() {
        N = true;
    }
}
