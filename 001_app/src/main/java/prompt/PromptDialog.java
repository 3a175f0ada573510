/*
 * show keeps the activity and inflates the prompt layout. It hooks the text field's editor action
 * and the choose button to listeners that receive this object, then shows the layout as a dialog
 * with an OK button.
 */
package prompt;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.klm.mb.R;

import app.ui.DispatchClickListener;
import app.ui.EditorActionHandler;

public class PromptDialog {
    /**
     * Set by show; both fields stay null until the first call.
     */
    public Activity activity;
    public Dialog dialog;

    /** Opens it over the activity: a field, and a button that picks a file instead. */
    public void show(Activity activity) {
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_prompt, null, false);
        ((TextView) root.findViewById(R.id.text)).setOnEditorActionListener(new EditorActionHandler(this, 1));
        root.findViewById(R.id.choose).setOnClickListener(new DispatchClickListener(this, 3));
        dialog = new h9.b_2(activity, 0).g(root).setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
    }
}
