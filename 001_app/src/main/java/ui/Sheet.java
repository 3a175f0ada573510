/*
 * A plain holder of an inflated root and one inner view; getRoot returns the root it was given.
 */
package ui;

import android.view.View;

/** A binding of a sheet or bar: its root and the one view that its screen uses. */
public final class Sheet implements e5.a_2 {
    public final View root;
    public final View view;

    public Sheet(View root, View view, int kind) {
        this.root = root;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
