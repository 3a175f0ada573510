package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's MaterialTextView: the framework's TextView under the name the code uses. */
public class MaterialTextView extends android.widget.TextView {
    public MaterialTextView(Context context) {
        super(context);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
