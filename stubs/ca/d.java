package ca;

import android.widget.EditText;

/** Stand-in for Material's ClearTextEndIconDelegate: its field (i) and whether its clear icon shows. */
public class d {
    public EditText i;
    public boolean iconVisible;

    public d(EditText editText) {
        i = editText;
    }

    /** refreshIconState: the icon shows while the field has text. */
    public void p() {
        iconVisible = i != null && i.length() > 0;
    }
}
