/*
 * Handles a button press on a text-input dialog. In mode 0 it takes the trimmed text from the
 * input of the EditBinding in holder.second and, when that text is not empty, starts VideoActivity
 * from the host activity of the InputFragment in holder.third with the text as both name
 * arguments; every mode then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.collect.Quad;

import edit.EditBinding;
import fragment.InputFragment;
import strings.SqlStrings;

public final class InputDialogClickListener implements DialogInterface.OnClickListener{

    public final int type;
    public final Quad holder;

    public InputDialogClickListener(Quad holder, int mode) {
        this.type = mode;
        this.holder = holder;
    }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (type){
        case 0:{
            String name = ((TextInputEditText) ((EditBinding) holder.second).input).getText().toString().trim();
            // Whitespace-only input trims to empty, so nothing starts and the dialog just closes.
            if (!name.isEmpty()) {
                g.j_2 activity = ((InputFragment) holder.third).getHostActivity();
                VideoActivity.start(activity, SqlStrings.decode("", ""), name, name, null);
            }
            dialog.dismiss();
            break;
        }
        default:{
            dialog.dismiss();
            break;
        }
    }


  }
}
