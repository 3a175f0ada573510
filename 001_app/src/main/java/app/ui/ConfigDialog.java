package app.ui;

import com.fongmi.android.tv.bean.Config;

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
}
