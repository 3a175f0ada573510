/*
 * Holds a root layout, two text views and an icon, built through one of two constructors that
 * differ in argument order and in who sets kind. getRoot returns the root layout for every kind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class TitleInfoBinding implements a_2 {

    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final AppCompatImageView iconView;
    public final int kind;

    /**
     * Fixes kind at 1 and takes the text views before the icon.
     */
    public TitleInfoBinding(LinearLayoutCompat rootLayout, MaterialTextView subtitleView, MaterialTextView titleView, AppCompatImageView iconView) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /**
     * Takes the icon before the two text views and lets the caller pick kind. subtitleView comes
     * before titleView in both constructors; since they share a type, a swap still compiles.
     */
    public TitleInfoBinding(LinearLayoutCompat rootLayout, AppCompatImageView iconView, MaterialTextView subtitleView, MaterialTextView titleView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Cases 0, 1 and the default all return rootLayout.
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
