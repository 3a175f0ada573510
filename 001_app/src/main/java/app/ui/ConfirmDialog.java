/*
 * Asks for a go-ahead: its single button goes through DispatchClickListener kind 4, and confirm
 * runs the stored Runnable before dismissing.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.klm.mb.R;

/** A dialog that asks to go on; confirming runs what it asked about and closes it. */
public class ConfirmDialog extends DialogFragment {
    public final Runnable callback;

    public ConfirmDialog(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(requireActivity());
        View root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_button, null, false);
        root.findViewById(R.id.button).setOnClickListener(new DispatchClickListener(this, 4));
        dialog.setContentView(root);
        return dialog;
    }

    public void confirm() {
        // The callback runs first, so if it throws, the dialog is not dismissed.
        callback.run();
        dismiss();
    }
}
