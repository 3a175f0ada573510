package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for Material's Slider: a view that holds a value. */
public class Slider extends View {
    private float value;

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
