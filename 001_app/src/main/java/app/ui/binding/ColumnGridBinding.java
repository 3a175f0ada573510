/*
 * Holds references to a layout made of one root LinearLayoutCompat and thirteen row layouts, each
 * paired with one MaterialTextView. The constructor stores every view it is given and does no
 * inflating or checking. getRoot hands back the root layout so callers can attach the whole grid.
 * All fields are final, so the set of views is fixed for the life of the object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class ColumnGridBinding implements a_2 {

    /**
     * Nothing here checks that the rows are children of this layout; the constructor just stores
     * what it receives.
     */
    public final LinearLayoutCompat rootLayout;
    /**
     * Rows and texts come in numbered pairs, rowN with textN, from 1 to 13. Keep that pairing when
     * adding a row, since the constructor parameters follow the same row-then-text pattern.
     */
    public final LinearLayoutCompat row1;
    public final MaterialTextView text1;
    public final LinearLayoutCompat row2;
    public final MaterialTextView text2;
    public final LinearLayoutCompat row3;
    public final MaterialTextView text3;
    public final LinearLayoutCompat row4;
    public final MaterialTextView text4;
    public final LinearLayoutCompat row5;
    public final MaterialTextView text5;
    public final LinearLayoutCompat row6;
    public final MaterialTextView text6;
    public final LinearLayoutCompat row7;
    public final MaterialTextView text7;
    public final LinearLayoutCompat row8;
    public final MaterialTextView text8;
    public final LinearLayoutCompat row9;
    public final MaterialTextView text9;
    public final LinearLayoutCompat row10;
    public final MaterialTextView text10;
    public final LinearLayoutCompat row11;
    public final MaterialTextView text11;
    public final LinearLayoutCompat row12;
    public final MaterialTextView text12;
    public final LinearLayoutCompat row13;
    public final MaterialTextView text13;

    /**
     * After the root, the parameters alternate row and text, so views passed in the wrong order
     * give a binding whose numbering is shifted. All rows share one type and all texts share
     * another, so the compiler will not catch a swap within either group.
     */
    public ColumnGridBinding(
            LinearLayoutCompat rootLayout,
            LinearLayoutCompat row1,
            MaterialTextView text1,
            LinearLayoutCompat row2,
            MaterialTextView text2,
            LinearLayoutCompat row3,
            MaterialTextView text3,
            LinearLayoutCompat row4,
            MaterialTextView text4,
            LinearLayoutCompat row5,
            MaterialTextView text5,
            LinearLayoutCompat row6,
            MaterialTextView text6,
            LinearLayoutCompat row7,
            MaterialTextView text7,
            LinearLayoutCompat row8,
            MaterialTextView text8,
            LinearLayoutCompat row9,
            MaterialTextView text9,
            LinearLayoutCompat row10,
            MaterialTextView text10,
            LinearLayoutCompat row11,
            MaterialTextView text11,
            LinearLayoutCompat row12,
            MaterialTextView text12,
            LinearLayoutCompat row13,
            MaterialTextView text13
    ) {
        // Plain assignment: a null argument is stored as null and only fails later, where the
        // field is used.
        this.rootLayout = rootLayout;
        this.row1 = row1;
        this.text1 = text1;
        this.row2 = row2;
        this.text2 = text2;
        this.row3 = row3;
        this.text3 = text3;
        this.row4 = row4;
        this.text4 = text4;
        this.row5 = row5;
        this.text5 = text5;
        this.row6 = row6;
        this.text6 = text6;
        this.row7 = row7;
        this.text7 = text7;
        this.row8 = row8;
        this.text8 = text8;
        this.row9 = row9;
        this.text9 = text9;
        this.row10 = row10;
        this.text10 = text10;
        this.row11 = row11;
        this.text11 = text11;
        this.row12 = row12;
        this.text12 = text12;
        this.row13 = row13;
        this.text13 = text13;
    }

    @Override
    public final View getRoot() {
        // This is always the layout passed first to the constructor, never one of the rows.
        return rootLayout;
    }
}
