package com.google.android.material.button;

import android.content.Context;

/** Stand-in for Material's MaterialButton: the framework's Button under the name the code uses. */
public class MaterialButton extends android.widget.Button {
    public MaterialButton(Context context) {
        super(context);
    }
}
