package com.orhanobut.logger;

import android.util.Log;

/** Stand-in for the logger library (an AAR, not on a jar class path): writes to the Android log. */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger t(String tag) {
        return new Logger(tag);
    }

    public void d(Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
