package ca;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Stand-in for Material's PasswordToggleEndIconDelegate: its field (f) and whether its toggle shows as checked. */
public class w_2 {
    public EditText f;
    public boolean checked;

    public w_2(EditText editText) {
        f = editText;
    }

    /** refreshIconState: checked while the password shows. */
    public void p() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
