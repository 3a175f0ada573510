package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** The program's Application: app/ui posts its work to the main thread through it. */
public class App extends Application {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static App instance;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
