package app.ui;

import androidx.fragment.app.DialogFragment;

/** A dialog that asks to go on; confirming runs what it asked about and closes it. */
public class ConfirmDialog extends DialogFragment {
    public final Runnable callback;

    public ConfirmDialog(Runnable callback) {
        this.callback = callback;
    }

    public void confirm() {
        callback.run();
        r0();
    }
}
