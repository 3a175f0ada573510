package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import fragment.SearchFragment;
import input.AddressDialog;
import prompt.PromptDialog;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0: {
                boolean handled = onConfigDialog(textView, actionId, keyEvent);
                return handled;
            }
            case 1: {
                boolean handled = onPromptDialog(textView, actionId, keyEvent);
                return handled;
            }
            case 2: {
                boolean handled = onInputDialog(textView, actionId, keyEvent);
                return handled;
            }
            case 3: {
                boolean handled = onAddressDialog(textView, actionId, keyEvent);
                return handled;
            }
            default: {
                boolean handled = onSearch(textView, actionId, keyEvent);
                return handled;
            }
        }
    }

    private boolean onConfigDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        ConfigDialog holder = (ConfigDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            holder.dialog.e(-1).performClick();
        }
        return true;
    }

    private boolean onPromptDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        PromptDialog holder = (PromptDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((g.g_2) holder.dialog).e(-1).performClick();
        }
        return true;
    }

    private boolean onInputDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        InputDialog holder = (InputDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String name = ((TextInputEditText) holder.binding.view).getText().toString().trim();
            if (!name.isEmpty()) {
                holder.callback.onInput(name);
            }
            holder.r0();
        }
        return true;
    }

    private boolean onAddressDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        AddressDialog holder = (AddressDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((g.g_2) holder.dialog).e(-1).performClick();
        }
        return true;
    }

    private boolean onSearch(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchFragment holder = (SearchFragment) target;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            holder.search();
        }
        return true;
    }
}
