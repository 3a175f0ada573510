/*
 * Builds the config dialog by hand. show stores the activity, type and callback, inflates the
 * layout, wires the address field and the choose button, and opens an OK/Cancel dialog. Each
 * listener gets this object and a number, and reads the fields of this object when it fires.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Config;
import com.klm.mb.R;

/** The dialog that adds, renames or deletes a config (a source address of a type). */
public class ConfigDialog {
    public androidx.activity.result.c_2 host;
    public g.g_2 dialog;
    public ConfigBinding binding;
    /** Whether it edits the config at url, and the address and type that it opened with. */
    public boolean edit;
    public String url;
    public int type;
    public Callback callback;
    /** Whether typing a short key fills in its address. */
    public boolean autoFill = true;

    public interface Callback {
        void setConfig(Config config);
    }

    /** Opens it over the activity for a new config of the type; the config that OK saves goes to the callback. */
    public void show(g.j_2 activity, int type, Callback callback) {
        // show does not reset edit or url, so they keep whatever was set before it.
        this.host = activity;
        this.type = type;
        this.callback = callback;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_config, null, false);
        // binding must be set before the listeners below are created, because they reach the
        // fields through it.
        binding = new ConfigBinding(root, root.findViewById(R.id.url), root.findViewById(R.id.name));
        ((TextView) binding.urlText).addTextChangedListener(new SimpleTextWatcher(this, 0));
        ((TextView) binding.urlText).setOnEditorActionListener(new EditorActionHandler(this, 0));
        root.findViewById(R.id.choose).setOnClickListener(new DispatchClickListener(this, 0));
        // OK and Cancel share one listener class, told apart by 0 and 1.
        dialog = new h9.b_2(activity, 0).g(root).setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0)).setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 1)).create();
        dialog.show();
    }
}
