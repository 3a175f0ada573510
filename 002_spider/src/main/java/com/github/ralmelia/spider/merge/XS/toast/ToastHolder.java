/*
 * A plain mutable holder with one untyped field that callers share.
 */
package com.github.ralmelia.spider.merge.XS.toast;

/** A shared slot; MarqueeTask keeps the toast it last showed here. */
public class ToastHolder {
    public Object payload;
}
