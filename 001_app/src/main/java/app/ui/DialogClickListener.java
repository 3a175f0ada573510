/*
 * Button handler for ConfigDialog. Kind 0 reads the trimmed URL and name fields and updates the
 * stored Config when editing. It deletes the entry when the URL is blank, passes the Config found
 * for the new URL to callback.setConfig, and dismisses. Any other kind only dismisses.
 */
package app.ui;

import android.content.DialogInterface;

import com.fongmi.android.tv.bean.Config;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConfigDialog owner;

    public DialogClickListener(ConfigDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 0) {
            ConfigBinding binding = owner.binding;
            String url = ((TextInputEditText) binding.urlText).getText().toString().trim();
            String name = ((TextInputEditText) binding.nameText).getText().toString().trim();
            // The update runs before the blank check. With an empty URL, the delete that follows
            // still uses the dialog's original url and type.
            if (owner.edit) Config.find(owner.url, owner.type).url(url).name(name).update();
            if (url.isEmpty()) Config.delete(owner.url, owner.type);
            owner.callback.setConfig(Config.find(url, owner.type));
            dialogInterface.dismiss();
        } else {
            dialogInterface.dismiss();
        }
    }
}
