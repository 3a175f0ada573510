/*
 * Only the Context constructor exists, so it is built in code, not inflated from XML.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;

/** The app's page holder view; the view holders only keep it. */
public class CustomViewPager extends android.widget.FrameLayout {
    public CustomViewPager(Context context) {
        super(context);
    }
}
