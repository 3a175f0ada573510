package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's TextInputEditText: the framework's EditText under the name the code uses. */
public class TextInputEditText extends android.widget.EditText {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
