package app.ui;

/** A screen that opens the info dialog; it takes the text that a click on the dialog's address hands back. */
public interface InfoDialogHost extends InputCallback {
}
