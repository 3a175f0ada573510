/*
 * Polls a marquee view and hides it once its scroller has finished. MarqueeState supplies the
 * view, and each check that finds the scroll still running posts this same runnable again through
 * Init.run.
 */
package com.github.ralmelia.spider.merge.XS.files;

import android.view.View;

import com.github.ralmelia.spider.Init;

/**
 * Hides the marquee once its scroll has run out, checking every 500 ms, so it does not wait for a
 * draw to do so.
 */
public final class MarqueeHider implements Runnable {
    private final MarqueeState state;

    public MarqueeHider(MarqueeState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // A missing or detached view ends the polling: returning here posts nothing more, so the
        // chain stops.
        if (state.view == null || state.view.getParent() == null) return;
        if (state.view.scroller.isFinished()) {
            state.view.setVisibility(View.GONE);
        } else {
            Init.run(this, 500);
        }
    }
}
