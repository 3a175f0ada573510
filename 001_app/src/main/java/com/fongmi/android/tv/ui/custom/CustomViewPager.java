package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The app's page holder view; the view holders only keep it. */
public class CustomViewPager extends android.widget.FrameLayout {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
