/*
 * Joins a LinearLayoutCompat root with a ProgressLayout, a RecyclerView and a MaterialToolbar,
 * plus a kind value from the caller that getRoot ignores.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.appbar.MaterialToolbar;

import e5.a_2;

public final class ProgressListBinding implements a_2 {

    /**
     * Stored but not read here; getRoot returns rootLayout for any value.
     */
    public final int kind;
    public final LinearLayoutCompat rootLayout;
    public final ProgressLayout progressLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ProgressListBinding(LinearLayoutCompat rootLayout, ProgressLayout progressLayout, RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
