/*
 * Wraps one address; isEmpty is true when it is null or empty.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

public class Danmaku {
    private String url;

    public Danmaku(String url) {
        this.url = url;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }
}
