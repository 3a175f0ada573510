/*
 * Only the Context constructor exists, so it is built in code, not inflated from XML.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;

/** The app's progress frame view; the view holders only keep it. */
public class ProgressLayout extends android.widget.FrameLayout {
    public ProgressLayout(Context context) {
        super(context);
    }
}
