package ca;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's DropdownMenuEndIconDelegate: t() shows or hides its field's drop-down. */
public class l_2 {
    public AutoCompleteTextView e;

    public l_2(AutoCompleteTextView field) {
        e = field;
    }

    public void t() {
        if (e == null) return;
        if (e.isPopupShowing()) {
            e.dismissDropDown();
        } else {
            e.requestFocus();
            e.showDropDown();
        }
    }
}
