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
            ConfigDialog holder = this.owner;
            ConfigBinding binding = holder.binding;
            String url = ((TextInputEditText) binding.urlText).getText().toString().trim();
            String name = ((TextInputEditText) binding.nameText).getText().toString().trim();
            if (holder.edit) Config.find(holder.url, holder.type).url(url).name(name).update();
            if (url.isEmpty()) Config.delete(holder.url, holder.type);
            holder.callback.setConfig(Config.find(url, holder.type));
            dialogInterface.dismiss();
        } else {
            dialogInterface.dismiss();
        }
    }
}
