package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import e5.a_2;

/**
 * Holds four corners, four corner sizes and four edges, which build() copies into a new w9.n_2.
 */
public final class PlayerStateHolder implements a_2 {

    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Each slot gets its own new instance. Corner sizes start at 0.0F and edges at 0.
     */
    public PlayerStateHolder() {
        topLeftCorner = new w9.m_2();
        topRightCorner = new w9.m_2();
        bottomRightCorner = new w9.m_2();
        bottomLeftCorner = new w9.m_2();
        topLeftCornerSize = new w9.a_2(0.0F);
        topRightCornerSize = new w9.a_2(0.0F);
        bottomRightCornerSize = new w9.a_2(0.0F);
        bottomLeftCornerSize = new w9.a_2(0.0F);
        topEdge = new w9.f_2(0);
        rightEdge = new w9.f_2(0);
        bottomEdge = new w9.f_2(0);
        leftEdge = new w9.f_2(0);
    }

    /**
     * Each field is cast to the type the config expects, so a field reassigned to another type
     * throws ClassCastException here. After the int constructor every field is null and nulls are
     * copied.
     */
    public w9.n_2 build() {
        w9.n_2 config = new w9.n_2(0);
        config.a = (w9.m_2) topLeftCorner;
        config.b = (w9.m_2) topRightCorner;
        config.c = (w9.m_2) bottomRightCorner;
        config.d = (w9.m_2) bottomLeftCorner;
        config.e = (w9.d) topLeftCornerSize;
        config.f = (w9.d) topRightCornerSize;
        config.g = (w9.d) bottomRightCornerSize;
        config.h = (w9.d) bottomLeftCornerSize;
        config.i = (w9.f_2) topEdge;
        config.j = (w9.f_2) rightEdge;
        config.k = (w9.f_2) bottomEdge;
        config.l = (w9.f_2) leftEdge;
        return config;
    }

    @Override
    public View getRoot() {
        // Returns topLeftCorner when it is a FrameLayout. After the int constructor topLeftCorner is null, and
        // after the no-argument one it holds a corner value, so the result is null.
        return topLeftCorner instanceof FrameLayout ? (FrameLayout) topLeftCorner : null;
    }

    /**
     * The argument is ignored and every field stays null.
     */
    public PlayerStateHolder(int unused) {}
}
