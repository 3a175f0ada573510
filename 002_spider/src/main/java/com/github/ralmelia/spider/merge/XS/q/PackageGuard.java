/*
 * Gives shared access to a main-thread Handler and a way to end the process.
 */
package com.github.ralmelia.spider.merge.XS.q;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * The main thread's handler, and the end of the process.
 */
public final class PackageGuard {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void killProcess() {
        // Sends the kill signal to this process's own pid.
        Process.killProcess(Process.myPid());
    }
}
