/*
 * Only the Context constructor exists, so it is built in code; XML inflation needs an AttributeSet
 * constructor.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;

/** The app's list view; the view holders only keep it. */
public class CustomRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }
}
