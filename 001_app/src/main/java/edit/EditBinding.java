/*
 * A plain holder that pairs an inflated layout's root with its input view; getRoot returns that
 * root.
 */
package edit;

import android.view.View;

/** The binding of the one-field edit layout: its root and its input field. */
public final class EditBinding implements e5.a_2 {
    public final View root;
    public final View input;

    public EditBinding(View root, View input) {
        this.root = root;
        this.input = input;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
