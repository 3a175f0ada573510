package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's FloatingActionButton: the framework's ImageButton under the name the code uses. */
public class FloatingActionButton extends android.widget.ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
