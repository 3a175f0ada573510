package com.github.ralmelia.spider.merge.XS.text;

import android.app.Application;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * Single-line, non-ellipsized text driven by its own Scroller. It hides itself once that scroll
 * has finished.
 */
public final class MarqueeTextView extends TextView {
    final public Scroller scroller;
    public int durationSeconds;

    public MarqueeTextView(Application application) {
        super(application, null, android.R.attr.textViewStyle);

        setSingleLine();
        setEllipsize(null);

        setHorizontallyScrolling(true);
        // The linear interpolator keeps the scroll speed constant for the whole duration.
        this.scroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(this.scroller);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        Scroller activeScroller = this.scroller;
        // A new Scroller counts as finished until startScroll runs. If a draw happens first, the
        // view hides at once, and it stays attached to its parent.
        if (activeScroller != null && activeScroller.isFinished()) {
            if (activeScroller != null) {
                activeScroller.abortAnimation();
            }
            setVisibility(View.GONE);
        }
    }
}
