/*
 * Pairs a LinearLayoutCompat root with one MaterialTextView and a kind value.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class TextRowBinding implements a_2 {

    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView textView;
    public final int kind;

    public TextRowBinding(LinearLayoutCompat rootLayout, MaterialTextView textView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so kind has no effect on getRoot.
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
