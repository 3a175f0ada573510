package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's LinearProgressIndicator: the framework's ProgressBar under the name the code uses. */
public class LinearProgressIndicator extends android.widget.ProgressBar {
    public LinearProgressIndicator(Context context) {
        super(context);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
