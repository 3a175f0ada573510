/*
 * Pairs two MaterialTextViews, a label and a value, with a kind number. getRoot returns the label
 * view itself rather than any container.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class LabelValueBinding implements a_2 {

    public final MaterialTextView labelView;
    public final MaterialTextView valueView;
    public final int kind;

    /**
     * Both views have the same type, so passing them in reverse order compiles but makes getRoot
     * return the value view.
     */
    public LabelValueBinding(MaterialTextView labelView, MaterialTextView valueView, int kind) {
        this.kind = kind;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        // Cases 0 to 11 and the default all return labelView, so any int gives the same root,
        // including negative ones.
        switch (kind) {
            case 0:
                return labelView;
            case 1:
                return labelView;
            case 2:
                return labelView;
            case 3:
                return labelView;
            case 4:
                return labelView;
            case 5:
                return labelView;
            case 6:
                return labelView;
            case 7:
                return labelView;
            case 8:
                return labelView;
            case 9:
                return labelView;
            case 10:
                return labelView;
            case 11:
                return labelView;
            default:
                return labelView;
        }
    }
}
