/*
 * Adapts OkHttp's threadFactory helper to a reusable ThreadFactory that keeps a name string and a
 * daemon flag.
 */
package com.github.ralmelia.spider.merge.XS.thread;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String prefix;

    public NamedThreadFactory(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Builds a new OkHttp factory on every call and lets it create the thread from the stored
        // string and flag.
        return _UtilJvmKt.threadFactory(this.prefix, this.daemon).newThread(runnable);
    }
}
