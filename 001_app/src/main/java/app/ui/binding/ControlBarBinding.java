/*
 * Binds one of two different view sets to the same fields and records in kind which set it holds.
 * The first constructor takes a RelativeLayout, image views, layouts, a CustomSeekView, an r_2
 * value and a nested ControlBarBinding, and fixes kind at 2. The second takes a
 * HorizontalScrollView and thirteen MaterialTextViews, with kind supplied by the caller. getRoot
 * reads kind to decide which concrete root type rootLayout was built with.
 */
package app.ui.binding;

import android.support.v4.media.session.r_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class ControlBarBinding implements a_2 {

    /**
     * Declared as View so it can take the LinearLayoutCompat from the first constructor and the
     * MaterialTextView from the second; control1 through control8 and seekView are typed View for
     * the same reason.
     */
    public final View controlRow;
    public final View control1;
    public final View control2;
    public final View control3;
    public final ViewGroup rootLayout;
    public final MaterialTextView label;
    /**
     * Object because it holds a ControlBarBinding from the first constructor but a
     * MaterialTextView from the second, so check kind before casting.
     */
    public final Object menu;
    public final View control4;
    public final View control5;
    public final View control6;
    public final View control7;
    public final View control8;
    /**
     * Also Object: it holds the r_2 tips argument in the kind-2 form and a MaterialTextView in the
     * other form.
     */
    public final Object extra;
    public final View seekView;
    /**
     * Callers of the second constructor must pass 0 or 1. For any other value getRoot casts
     * rootLayout to RelativeLayout, and a HorizontalScrollView stored there would throw
     * ClassCastException.
     */
    public final int kind;

    /**
     * Parameter names do not match the fields they fill; for example, currTime ends up in label
     * and totalTime in controlRow. When wiring views, go by the assignments rather than the names.
     */
    public ControlBarBinding(
            RelativeLayout frame,
            ControlBarBinding info,
            AppCompatImageView listView,
            LinearLayoutCompat danmaku,
            AppCompatImageView sub,
            LinearLayoutCompat opening,
            AppCompatImageView size,
            AppCompatImageView speed,
            AppCompatImageView ending,
            AppCompatImageView reverse,
            r_2 tips,
            CustomSeekView seekBar,
            MaterialTextView currTime,
            LinearLayoutCompat totalTime
    ) {
        this.kind = 2;
        this.rootLayout = frame;
        // The nested binding lands in menu, which is typed Object, so it can only be reached by
        // casting.
        this.menu = info;
        this.control1 = listView;
        this.control2 = danmaku;
        this.control3 = sub;
        this.control4 = opening;
        this.control5 = size;
        this.control6 = speed;
        this.control7 = ending;
        this.control8 = reverse;
        this.extra = tips;
        this.seekView = seekBar;
        this.label = currTime;
        this.controlRow = totalTime;
    }

    public ControlBarBinding(
            HorizontalScrollView rootView,
            MaterialTextView titleText,
            MaterialTextView valueText,
            MaterialTextView subText,
            MaterialTextView resText,
            MaterialTextView langText,
            MaterialTextView sizeText,
            MaterialTextView airplayText,
            MaterialTextView fullscreenText,
            MaterialTextView hdText,
            MaterialTextView episodeText,
            MaterialTextView nextText,
            MaterialTextView seekText,
            MaterialTextView progressText,
            int kind) {
        this.kind = kind;
        this.rootLayout = rootView;
        this.label = titleText;
        this.menu = valueText;
        this.control1 = subText;
        this.control2 = resText;
        this.control3 = langText;
        this.control4 = sizeText;
        this.control5 = airplayText;
        this.control6 = fullscreenText;
        this.control7 = hdText;
        this.control8 = episodeText;
        this.extra = nextText;
        this.seekView = seekText;
        this.controlRow = progressText;
    }

    @Override
    public final View getRoot() {
        // Example: a binding built by the second constructor with kind 1 returns its
        // HorizontalScrollView. One built by the first constructor has kind 2, falls to the
        // default branch and returns its RelativeLayout.
        switch (this.kind) {
            case 0:
                return (HorizontalScrollView) rootLayout;
            case 1:
                return (HorizontalScrollView) rootLayout;
            default:
                return (RelativeLayout) rootLayout;
        }
    }
}
