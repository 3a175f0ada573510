package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import e5.a_2;

/**
 * Holds twelve values in four groups of four, which build() copies into a new w9.n_2.
 */
public final class PlayerStateHolder implements a_2 {

    public Object spec1;
    public Object spec2;
    public Object spec3;
    public Object spec4;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object count1;
    public Object count2;
    public Object count3;
    public Object count4;

    /**
     * Each slot gets its own new instance. Values start at 0.0F and counts at 0.
     */
    public PlayerStateHolder() {
        spec1 = new w9.m_2();
        spec2 = new w9.m_2();
        spec3 = new w9.m_2();
        spec4 = new w9.m_2();
        value1 = new w9.a_2(0.0F);
        value2 = new w9.a_2(0.0F);
        value3 = new w9.a_2(0.0F);
        value4 = new w9.a_2(0.0F);
        count1 = new w9.f_2(0);
        count2 = new w9.f_2(0);
        count3 = new w9.f_2(0);
        count4 = new w9.f_2(0);
    }

    /**
     * Each field is cast to the type the config expects, so a field reassigned to another type
     * throws ClassCastException here. After the int constructor every field is null and nulls are
     * copied.
     */
    public w9.n_2 build() {
        w9.n_2 config = new w9.n_2(0);
        config.a = (w9.m_2) spec1;
        config.b = (w9.m_2) spec2;
        config.c = (w9.m_2) spec3;
        config.d = (w9.m_2) spec4;
        config.e = (w9.d) value1;
        config.f = (w9.d) value2;
        config.g = (w9.d) value3;
        config.h = (w9.d) value4;
        config.i = (w9.f_2) count1;
        config.j = (w9.f_2) count2;
        config.k = (w9.f_2) count3;
        config.l = (w9.f_2) count4;
        return config;
    }

    @Override
    public View getRoot() {
        // Returns spec1 when it is a FrameLayout. After the int constructor spec1 is null, and
        // after the no-argument one it holds a corner value, so the result is null.
        return spec1 instanceof FrameLayout ? (FrameLayout) spec1 : null;
    }

    /**
     * The argument is ignored and every field stays null.
     */
    public PlayerStateHolder(int unused) {}
}
