/*
 * show inflates the edit layout and wraps it in a Sheet kept in binding. It hooks text and
 * editor-action listeners that receive this object, then shows a dialog with an OK button, kept in
 * dialog.
 */
package input;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.klm.mb.R;

import app.ui.EditorActionHandler;
import app.ui.SimpleTextWatcher;
import ui.Sheet;

/** The push-address dialog: its address field's binding, its dialog, and whether typing a short key fills the address. */
public class AddressDialog {
    /**
     * Starts true for every new object.
     */
    public boolean autoFill = true;
    public e5.a_2 binding;
    /**
     * Null until show runs; each call to show replaces both binding and dialog.
     */
    public Dialog dialog;

    /** Opens it over the activity. */
    public void show(Activity activity) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null, false);
        binding = new Sheet(root, root.findViewById(R.id.text), 0);
        ((TextView) ((Sheet) binding).view).addTextChangedListener(new SimpleTextWatcher(this, 1));
        ((TextView) ((Sheet) binding).view).setOnEditorActionListener(new EditorActionHandler(this, 3));
        dialog = new h9.b_2(activity, 0).g(root).setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
    }
}
