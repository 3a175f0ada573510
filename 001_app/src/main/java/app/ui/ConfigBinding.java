/*
 * Holds the config layout's root and its address and name fields; getRoot hands back the root view
 * for use as the content.
 */
package app.ui;

import android.view.View;

/** The config dialog's binding: its root and the address and name fields. */
public final class ConfigBinding implements e5.a_2 {
    public final View root;
    public final View urlText;
    public final View nameText;

    public ConfigBinding(View root, View urlText, View nameText) {
        this.root = root;
        this.urlText = urlText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
