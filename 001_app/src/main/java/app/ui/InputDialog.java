package app.ui;

import androidx.fragment.app.DialogFragment;

import ui.Sheet;

/** A dialog with one text field; done hands the text to its callback. */
public class InputDialog extends DialogFragment {
    public Sheet binding;
    public Callback callback;

    public interface Callback {
        void onInput(String text);
    }
}
