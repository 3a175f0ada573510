/*
 * Holds a FrameLayout root and twenty other views: five image views, five linear layouts, two
 * LinearProgressIndicators and eight MaterialTextViews. The first PlayerDetailBinding constructor
 * takes one of these as its footer. Nothing is computed here; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class ProgressBinding implements a_2 {

    public final FrameLayout rootLayout;
    public final AppCompatImageView icon;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final LinearLayoutCompat row2;
    public final LinearLayoutCompat row3;
    public final LinearLayoutCompat row4;
    public final LinearLayoutCompat row5;
    /**
     * This row has no number but is passed third, before row2; the numbered names follow
     * constructor position only loosely.
     */
    public final LinearLayoutCompat row;
    /**
     * The two progress indicators arrive fifth and last in the constructor and are kept apart only
     * by position.
     */
    public final LinearProgressIndicator progressBar;
    public final LinearProgressIndicator progressBar2;
    public final MaterialTextView text;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;
    public final MaterialTextView text5;
    public final MaterialTextView text6;
    public final MaterialTextView text7;
    public final MaterialTextView text8;

    /**
     * The parameters mix types in a fixed order; for instance, text3 through text7 arrive as five
     * consecutive text views. Any swap between neighbours of one type compiles and binds the wrong
     * view.
     */
    public ProgressBinding(
            FrameLayout rootLayout,
            AppCompatImageView icon,
            LinearLayoutCompat row,
            AppCompatImageView icon2,
            LinearProgressIndicator progressBar,
            MaterialTextView text,
            LinearLayoutCompat row2,
            LinearLayoutCompat row3,
            MaterialTextView text2,
            AppCompatImageView icon3,
            MaterialTextView text3,
            MaterialTextView text4,
            MaterialTextView text5,
            MaterialTextView text6,
            MaterialTextView text7,
            LinearLayoutCompat row4,
            AppCompatImageView icon4,
            MaterialTextView text8,
            LinearLayoutCompat row5,
            AppCompatImageView icon5,
            LinearProgressIndicator progressBar2) {
        // References only: a null argument is stored as is and surfaces where the field is first
        // used.
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.row = row;
        this.icon2 = icon2;
        this.progressBar = progressBar;
        this.text = text;
        this.row2 = row2;
        this.row3 = row3;
        this.text2 = text2;
        this.icon3 = icon3;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.row4 = row4;
        this.icon4 = icon4;
        this.text8 = text8;
        this.row5 = row5;
        this.icon5 = icon5;
        this.progressBar2 = progressBar2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
