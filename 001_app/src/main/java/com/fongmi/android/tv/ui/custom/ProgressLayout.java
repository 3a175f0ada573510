package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The app's progress frame view; the view holders only keep it. */
public class ProgressLayout extends android.widget.FrameLayout {
    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
