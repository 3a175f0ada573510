package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The app's seek bar view; the view holders only keep it. */
public class CustomSeekView extends android.widget.FrameLayout {
    public CustomSeekView(Context context) {
        super(context);
    }

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
