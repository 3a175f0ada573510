/*
 * Only the Context constructor exists, so it is built in code, not inflated from XML.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;

/** The app's seek bar view; the view holders only keep it. */
public class CustomSeekView extends android.widget.FrameLayout {
    public CustomSeekView(Context context) {
        super(context);
    }
}
