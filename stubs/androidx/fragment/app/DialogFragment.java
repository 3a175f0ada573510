package androidx.fragment.app;

import android.app.Dialog;

/** Stand-in for AndroidX DialogFragment: mDialog is its dialog. */
public class DialogFragment extends Fragment {
    public Dialog mDialog;

    /** Makes the dialog when it is shown. */
    public Dialog onCreateDialog() {
        return new Dialog(requireActivity());
    }

    /**
     * Adds and shows at once; AndroidX commits the transaction later.
     */
    public void show(FragmentManager manager, String tag) {
        host = manager.host;
        mDialog = onCreateDialog();
        manager.add(this);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
        if (manager != null) manager.remove(this);
    }
}
