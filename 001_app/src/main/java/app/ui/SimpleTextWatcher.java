package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import ui.Sheet;
import fragment.SearchFragment;
import input.AddressDialog;
import server.Server;
import strings.SqlStrings;

public final class SimpleTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public SimpleTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBeforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (kind == 0) {
            ConfigDialog holder = (ConfigDialog) this.target;
            String key = charSequence.toString();
            ConfigBinding binding = holder.binding;
            if (holder.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                holder.autoFill = false;
                ((TextInputEditText) binding.urlText).append(SqlStrings.decode("", ""));
            } else if (holder.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                holder.autoFill = false;
                ((TextInputEditText) binding.urlText).append(SqlStrings.decode("", ""));
            } else if (holder.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                holder.autoFill = false;
                ((TextInputEditText) binding.urlText).append(SqlStrings.decode("", ""));
            } else if (key.length() > 1) {
                holder.autoFill = false;
            } else if (key.isEmpty()) {
                holder.autoFill = true;
            }
        } else if (kind == 1) {
            AddressDialog holder2 = (AddressDialog) this.target;
            String key2 = charSequence.toString();
            Sheet binding2 = (Sheet) holder2.binding;
            if (holder2.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key2)) {
                holder2.autoFill = false;
                ((TextInputEditText) binding2.view).setText(SqlStrings.decode("", ""));
            } else if (holder2.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key2)) {
                holder2.autoFill = false;
                ((TextInputEditText) binding2.view).setText(Server.address);
            } else if (key2.length() > 1) {
                holder2.autoFill = false;
            } else if (key2.isEmpty()) {
                holder2.autoFill = true;
            }
        }
    }

    public final void onAfterTextChanged(Editable editable) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (kind == 2) {
            SearchFragment holder = (SearchFragment) target;
            holder.d0().invalidateOptionsMenu();
            holder.onQueryChange(editable.toString());
        }
    }
}
