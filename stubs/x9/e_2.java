/*
 * Keeps cancel flags only; the real dialog's setCancelable also sets the sheet's hideability.
 */
package x9;

import android.content.Context;

/**
 * Stand-in for Material's BottomSheetDialog: s is cancelable, t is whether a touch outside cancels, u whether t was
 * read from the theme yet.
 */
public class e_2 extends android.app.Dialog {
    public boolean s = true;
    public boolean t = true;
    public boolean u;

    public e_2(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        s = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !s) s = true;
        t = cancel;
        u = true;
    }
}
