/*
 * Holds two RecyclerView references and a caller-supplied kind, and exposes the first list as the
 * root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e5.a_2;

public final class DualListBinding implements a_2 {

    public final RecyclerView listView;
    public final RecyclerView secondList;
    public final int kind;

    public DualListBinding(RecyclerView recyclerview, RecyclerView recyclerview1, int kind) {
        this.kind = kind;
        this.listView = recyclerview;
        this.secondList = recyclerview1;
    }

    @Override
    public final View getRoot() {
        // Every branch yields listView; kind is stored but has no effect here.
        switch (kind) {
            case 0:
                return listView;
            case 1:
                return listView;
            default:
                return listView;
        }
    }

}
