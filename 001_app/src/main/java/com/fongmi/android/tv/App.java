/*
 * Process-wide hooks: onCreate records the instance, applies the manifest theme and starts the
 * static server, and post queues work on the main looper.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import innertube.parse.MultiTypeHolder;

/** The program's Application: app/ui posts its work to the main thread through it; it starts the local server. */
public class App extends Application {
    /**
     * Bound to the main looper, so posted work runs on the main thread after the current message.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final MultiTypeHolder server = new MultiTypeHolder(null, null, 0);
    private static App instance;

    public static App get() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        setTheme(getApplicationInfo().theme);
        server.startServer();
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
