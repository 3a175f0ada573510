package com.github.ralmelia.spider.merge.XS.files;

import com.github.ralmelia.spider.merge.XS.text.MarqueeTextView;

/**
 * Shared by the show and remove tasks. Each state gets exactly one hider, bound to it at
 * construction.
 */
public final class MarqueeState {
    public MarqueeTextView view;
    public String text;
    public int duration;
    public final MarqueeHider hider;

    public MarqueeState() {
        this.hider = new MarqueeHider(this);
    }
}
