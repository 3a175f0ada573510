package com.google.android.material.appbar;

import android.content.Context;

/** Stand-in for Material's AppBarLayout: the framework's LinearLayout under the name the code uses. */
public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }
}
