/*
 * Copies a field of AppHelper to the clipboard: kind 0 takes pending, and any other kind takes
 * dialogState, cast to String.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** Long clicks in the info dialog: kind 0 copies its address, kind 1 its header. */
public final class DialogLongClickListener implements View.OnLongClickListener {
    public final AppHelper owner;
    public final int kind;

    public DialogLongClickListener(AppHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // A value that is not a String makes the cast throw ClassCastException.
        String text = (String) (kind == 0 ? owner.pending : owner.dialogState);
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        // Returning true marks the long click as consumed, so no normal click follows it.
        return true;
    }
}
