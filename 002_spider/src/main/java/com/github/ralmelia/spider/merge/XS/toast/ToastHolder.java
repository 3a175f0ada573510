package com.github.ralmelia.spider.merge.XS.toast;

/** A shared slot, tagged by its owner's kind; MarqueeTask keeps the toast it last showed here. */
public class ToastHolder {
    public final int kind;
    public Object payload;

    public ToastHolder(int kind) {
        this.kind = kind;
    }
}
