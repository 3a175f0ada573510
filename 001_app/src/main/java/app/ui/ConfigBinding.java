package app.ui;

import android.view.View;

/** The config dialog's binding: its root, the address and name fields, and the button that picks a file. */
public final class ConfigBinding implements e5.a_2 {
    public final View root;
    public final View urlText;
    public final View nameText;
    public final View choose;

    public ConfigBinding(View root, View urlText, View nameText, View choose) {
        this.root = root;
        this.urlText = urlText;
        this.nameText = nameText;
        this.choose = choose;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
