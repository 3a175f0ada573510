package g;

import android.content.Context;

/** Stand-in for AppCompat's AlertDialog, under its obfuscated name; e(which) is getButton. */
public class g_2 extends android.app.AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    public android.widget.Button e(int which) {
        return getButton(which);
    }
}
