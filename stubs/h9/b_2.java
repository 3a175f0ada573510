package h9;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for Material's MaterialAlertDialogBuilder, under its obfuscated name; g(View) is setView. */
public class b_2 {
    private final Context context;
    private View view;
    private int positiveText;
    private int negativeText;
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;

    public b_2(Context context, int theme) {
        // The theme is ignored here, while Material's builder applies it to the dialog's context.
        this.context = context;
    }

    public b_2 g(View view) {
        this.view = view;
        return this;
    }

    public b_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveText = textId;
        positive = listener;
        return this;
    }

    public b_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeText = textId;
        negative = listener;
        return this;
    }

    public g.g_2 create() {
        g.g_2 dialog = new g.g_2(context);
        if (view != null) dialog.setView(view);
        if (positiveText != 0) dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(positiveText), positive);
        if (negativeText != 0) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(negativeText), negative);
        return dialog;
    }
}
