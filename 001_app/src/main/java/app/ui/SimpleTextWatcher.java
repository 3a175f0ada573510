/*
 * Reacts to text edits for three targets chosen by kind. Kinds 0 and 1 fill in a field on the
 * config or address dialog when the whole text equals one of several decoded strings. Kind 2
 * refreshes the options menu and passes the final text to the search fragment. Each dialog's
 * autoFill flag gates the fill-in. The flag is cleared after one fill-in or once the text is
 * longer than one character, and it is set again when the text is emptied.
 */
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
            ConfigDialog configDialog = (ConfigDialog) this.target;
            String key = charSequence.toString();
            ConfigBinding binding = configDialog.binding;
            // The string matches are tested before the length rule, so a match fills in even for
            // longer text while autoFill is still true. Text of two or more characters that
            // matches nothing turns autoFill off until the text is cleared.
            if (configDialog.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                // The flag is cleared before the field changes, so a nested text change that
                // reaches this watcher finds it false and cannot fill in again.
                configDialog.autoFill = false;
                ((TextInputEditText) binding.urlText).append(SqlStrings.decode("", ""));
            } else if (configDialog.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                configDialog.autoFill = false;
                ((TextInputEditText) binding.urlText).append(SqlStrings.decode("", ""));
            } else if (configDialog.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                configDialog.autoFill = false;
                ((TextInputEditText) binding.urlText).append(SqlStrings.decode("", ""));
            } else if (key.length() > 1) {
                configDialog.autoFill = false;
            } else if (key.isEmpty()) {
                configDialog.autoFill = true;
            }
        } else if (kind == 1) {
            AddressDialog addressDialog = (AddressDialog) this.target;
            String key = charSequence.toString();
            Sheet binding = (Sheet) addressDialog.binding;
            // Unlike kind 0, which appends, a match here replaces the whole field: the first match
            // sets a decoded string and the second sets Server.address.
            if (addressDialog.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                addressDialog.autoFill = false;
                ((TextInputEditText) binding.view).setText(SqlStrings.decode("", ""));
            } else if (addressDialog.autoFill && SqlStrings.decode("", "").equalsIgnoreCase(key)) {
                addressDialog.autoFill = false;
                ((TextInputEditText) binding.view).setText(Server.address);
            } else if (key.length() > 1) {
                addressDialog.autoFill = false;
            } else if (key.isEmpty()) {
                addressDialog.autoFill = true;
            }
        }
    }

    public final void onAfterTextChanged(Editable editable) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only kind 2 acts after a change. Kinds 0 and 1 have nothing to do here.
        if (kind == 2) {
            SearchFragment searchFragment = (SearchFragment) target;
            searchFragment.requireActivity().invalidateOptionsMenu();
            searchFragment.onQueryChange(editable.toString());
        }
    }
}
