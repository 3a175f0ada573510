/*
 * Pairs two CustomRecyclerView lists with a kind value. getRoot returns the first list for every
 * kind, so the second list is reached only through its field.
 */
package app.ui.binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import e5.a_2;

public final class DualCustomListBinding implements a_2 {

    public final CustomRecyclerView topList;
    public final CustomRecyclerView bottomList;
    public final int kind;

    public DualCustomListBinding(CustomRecyclerView customRecyclerView, CustomRecyclerView customRecyclerView2, int kind) {
        this.kind = kind;
        this.topList = customRecyclerView;
        this.bottomList = customRecyclerView2;
    }

    @Override
    public final View getRoot() {
        // All three branches return topList, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.topList;
            case 1:
                return this.topList;
            default:
                return this.topList;
        }
    }

}
