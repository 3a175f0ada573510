/*
 * Static plug-in state. init stores the host's Application and registers a lifecycle tracker that
 * follows the current activity. context and getActivity read them back, and run posts work to a
 * Handler on the main thread. Call init first, since context and getActivity return null until
 * then.
 */
package com.github.ralmelia.spider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** The plug-in's entry: the host's context, its current activity and the main thread. */
public class Init {
    public static Class spiderClass;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Application application;
    /**
     * Weak, so tracking the current activity never keeps a finished one in memory.
     */
    private static WeakReference<Activity> activity = new WeakReference<>(null);

    // Follows the host's current activity.
    private static final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity a, Bundle state) { activity = new WeakReference<>(a); }
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { activity = new WeakReference<>(a); }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        // Cleared only when the destroyed activity is the current one, so a newer activity stays
        // tracked.
        public void onActivityDestroyed(Activity a) { if (activity.get() == a) activity.clear(); }
    };

    public static void init(Context context) {
        if (context instanceof Activity) activity = new WeakReference<>((Activity) context);
        // The context's application context must be an Application, or the cast throws.
        application = (Application) context.getApplicationContext();
        // One registration per application, however often the host calls init.
        application.unregisterActivityLifecycleCallbacks(tracker);
        application.registerActivityLifecycleCallbacks(tracker);
    }

    public static Application context() {
        return application;
    }

    public static Activity getActivity() {
        return activity.get();
    }

    public static void run(Runnable runnable) {
        // Posts even when called on the main thread, so the runnable runs later and never inline.
        handler.post(runnable);
    }

    public static void run(Runnable runnable, int delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
