package com.github.ralmelia.spider.merge.XS.files;

/** A setting of the marquee overlay that MarqueeTask reads. */
public final class OverlayConfig {
    public static int value;
}
