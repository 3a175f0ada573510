package com.google.android.material.floatingactionbutton;

import android.content.Context;

/** Stand-in for Material's FloatingActionButton: the framework's ImageButton under the name the code uses. */
public class FloatingActionButton extends android.widget.ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }
}
