package h9;

import android.content.Context;
import android.view.View;

/** Stand-in for Material's MaterialAlertDialogBuilder, under its obfuscated name; g(View) is setView. */
public class b_2 {
    private final Context context;
    private View view;

    public b_2(Context context, int theme) {
        this.context = context;
    }

    public b_2 g(View view) {
        this.view = view;
        return this;
    }

    public g.g_2 create() {
        g.g_2 dialog = new g.g_2(context);
        if (view != null) dialog.setView(view);
        return dialog;
    }
}
