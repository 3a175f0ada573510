/*
 * Builds its dialog from the edit layout, wraps the text field in a Sheet, and sends the
 * keyboard's action key to EditorActionHandler kind 2. callback is never set in this class, so
 * whoever shows the dialog must assign it.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.klm.mb.R;

import ui.Sheet;

/** A dialog with one text field; done hands the text to its callback. */
public class InputDialog extends DialogFragment {
    public Sheet binding;
    public Callback callback;

    public interface Callback {
        void onInput(String text);
    }

    @Override
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(requireActivity());
        View root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_edit, null, false);
        binding = new Sheet(root, root.findViewById(R.id.text), 0);
        ((TextView) binding.view).setOnEditorActionListener(new EditorActionHandler(this, 2));
        dialog.setContentView(root);
        return dialog;
    }
}
