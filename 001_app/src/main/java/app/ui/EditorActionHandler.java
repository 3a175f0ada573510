/*
 * Handles keyboard editor actions for five targets chosen by kind, and target must be the type
 * that kind expects. For the config, prompt and address dialogs, Done clicks the dialog's positive
 * button, so the keyboard takes the same path as a tap. The input dialog reads its own field
 * instead, and the search fragment responds to the Search action. Every handler returns true, so
 * each editor action counts as consumed, even one it ignores.
 */
package app.ui;

import android.content.DialogInterface;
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
                return onConfigDialog(textView, actionId, keyEvent);
            }
            case 1: {
                return onPromptDialog(textView, actionId, keyEvent);
            }
            case 2: {
                return onInputDialog(textView, actionId, keyEvent);
            }
            case 3: {
                return onAddressDialog(textView, actionId, keyEvent);
            }
            default: {
                return onSearch(textView, actionId, keyEvent);
            }
        }
    }

    private boolean onConfigDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        ConfigDialog configDialog = (ConfigDialog) target;
        // Actions other than Done are swallowed without effect.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            configDialog.dialog.e(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return true;
    }

    private boolean onPromptDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        PromptDialog promptDialog = (PromptDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((g.g_2) promptDialog.dialog).e(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return true;
    }

    /**
     * A name that is empty after trimming is not reported, but the dialog is dismissed either way.
     * For example, a field holding only spaces closes without calling onInput.
     */
    private boolean onInputDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        InputDialog inputDialog = (InputDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String name = ((TextInputEditText) inputDialog.binding.view).getText().toString().trim();
            if (!name.isEmpty()) {
                inputDialog.callback.onInput(name);
            }
            inputDialog.dismiss();
        }
        return true;
    }

    private boolean onAddressDialog(TextView textView, int actionId, KeyEvent keyEvent) {
        AddressDialog addressDialog = (AddressDialog) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((g.g_2) addressDialog.dialog).e(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return true;
    }

    /**
     * Only IME_ACTION_SEARCH runs search(). Done and other actions still return true, so they are
     * consumed too.
     */
    private boolean onSearch(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchFragment searchFragment = (SearchFragment) target;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchFragment.search();
        }
        return true;
    }
}
