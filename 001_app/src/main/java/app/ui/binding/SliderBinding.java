/*
 * Pairs a Slider with a LinearLayoutCompat and a kind value, and returns the layout from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.slider.Slider;

import e5.a_2;

public final class SliderBinding implements a_2 {

    public final LinearLayoutCompat rootLayout;
    public final Slider slider;
    public final int kind;

    public SliderBinding(LinearLayoutCompat rootLayout, Slider slider, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.slider = slider;
    }

    @Override
    public final View getRoot() {
        // Kind 0 and every other value give the same root layout.
        switch (this.kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
