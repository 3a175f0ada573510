/*
 * Base for dialogs built from a subclass's view binding: onCreateDialog inflates the binding with
 * no parent, sets its root as the content, then calls initListener and applyTint, in that order.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/** The app's side dialogs: a dialog whose content is the binding that the subclass inflates. */
public abstract class BaseDialog extends DialogFragment {

    public abstract e5.a_2 getBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initListener();

    public abstract void applyTint();

    public abstract boolean isLandscape();

    @Override
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(getBinding(LayoutInflater.from(dialog.getContext()), null).getRoot());
        // Listeners are set only after getBinding, since subclasses attach them to views that
        // getBinding has just stored.
        initListener();
        applyTint();
        return dialog;
    }

    public void close() {
        dismiss();
    }
}
