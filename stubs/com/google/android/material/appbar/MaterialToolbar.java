package com.google.android.material.appbar;

import android.content.Context;

/** Stand-in for Material's MaterialToolbar: the framework's Toolbar under the name the code uses. */
public class MaterialToolbar extends android.widget.Toolbar {
    public MaterialToolbar(Context context) {
        super(context);
    }
}
