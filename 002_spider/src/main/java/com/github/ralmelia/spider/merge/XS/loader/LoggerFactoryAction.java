package com.github.ralmelia.spider.merge.XS.loader;

import java.security.PrivilegedAction;

import org.slf4j.LoggerFactory;

// Runs the LoggerFactory lookup for the given class loader as a privileged action.
public final class LoggerFactoryAction implements PrivilegedAction {

    public final ClassLoader loader;

    /**
     * The loader is fixed at construction. run passes it unchanged to LoggerFactory.a.
     */
    public LoggerFactoryAction(ClassLoader classLoader) {
        loader = classLoader;
    }

    @Override
    public final Object run() {
        return LoggerFactory.a(loader);
    }
}
