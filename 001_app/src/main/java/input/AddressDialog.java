package input;

import android.app.Dialog;

/** The push-address dialog: its address field's binding, its dialog, and whether typing a short key fills the address. */
public class AddressDialog {
    public boolean autoFill = true;
    public e5.a_2 binding;
    public Dialog dialog;
}
