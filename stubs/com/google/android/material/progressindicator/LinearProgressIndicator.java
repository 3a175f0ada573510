package com.google.android.material.progressindicator;

import android.content.Context;

/** Stand-in for Material's LinearProgressIndicator: the framework's ProgressBar under the name the code uses. */
public class LinearProgressIndicator extends android.widget.ProgressBar {
    public LinearProgressIndicator(Context context) {
        super(context);
    }
}
