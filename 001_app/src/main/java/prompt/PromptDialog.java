package prompt;

import android.app.Activity;
import android.app.Dialog;

public class PromptDialog {
    public Activity activity;
    public Dialog dialog;
}
