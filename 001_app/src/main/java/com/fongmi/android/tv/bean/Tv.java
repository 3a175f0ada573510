/*
 * A channel with one source string; hasSrc is false when the source is null or empty.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

public class Tv {

    public static class Channel {
        private String src;

        public Channel(String src) {
            this.src = src;
        }

        public boolean hasSrc() {
            return !TextUtils.isEmpty(src);
        }
    }
}
