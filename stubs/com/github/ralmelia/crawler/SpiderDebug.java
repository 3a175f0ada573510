package com.github.ralmelia.crawler;

import android.util.Log;

/** Stand-in for the host program's spider debug log: writes to the Android log. */
public class SpiderDebug {
    public static void log(String message) {
        Log.d("SpiderDebug", message);
    }
}
