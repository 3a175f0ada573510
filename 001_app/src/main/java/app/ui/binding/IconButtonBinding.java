/*
 * Groups a LinearLayoutCompat root with a MaterialButton and two image views, one for each side,
 * and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import e5.a_2;

public final class IconButtonBinding implements a_2 {

    public final LinearLayoutCompat rootLayout;
    public final MaterialButton button;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final int kind;

    /**
     * The argument order is root, leftIcon, rightIcon, button, kind, which differs from the order
     * the fields are declared in. Both icons share a type, so swapping them still compiles.
     */
    public IconButtonBinding(LinearLayoutCompat rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialButton button, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, whatever kind holds.
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
