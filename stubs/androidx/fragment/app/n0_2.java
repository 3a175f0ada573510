package androidx.fragment.app;

import android.os.Bundle;

/** Stand-in for AndroidX's LifecycleAwareResultListener: a result listener (b) and the lifecycle it waits on (a). */
public final class n0_2 {
    public final Lifecycle a;
    public final Listener b;

    public n0_2(Lifecycle a, Listener b) {
        this.a = a;
        this.b = b;
    }

    public static final class Lifecycle {
        public androidx.lifecycle.n_2 c = androidx.lifecycle.n_2.INITIALIZED;
    }

    public interface Listener {
        void g(String key, Bundle result);
    }
}
