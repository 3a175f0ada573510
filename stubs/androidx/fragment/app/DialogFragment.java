package androidx.fragment.app;

import android.app.Dialog;

/** Stand-in for AndroidX DialogFragment: s0 is its dialog, q0 shows it, r0 dismisses it. */
public class DialogFragment extends Fragment {
    public Dialog s0;

    /** Makes the dialog when it is shown. */
    public Dialog onCreateDialog() {
        return new Dialog(d0());
    }

    /** show. */
    public void q0(FragmentManager manager, String tag) {
        host = manager.host;
        s0 = onCreateDialog();
        manager.add(this);
        s0.show();
    }

    /** dismiss. */
    public void r0() {
        if (s0 != null) s0.dismiss();
        if (manager != null) manager.remove(this);
    }
}
