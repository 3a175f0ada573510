package com.github.ralmelia.spider.merge.XS.loader;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.spi.SLF4JServiceProvider;

// Runs the LoggerFactory lookup for the given class loader as a privileged action.
public final class LoggerFactoryAction implements PrivilegedAction {

    public final ClassLoader loader;

    /**
     * The loader is fixed at construction. run passes it unchanged to ServiceLoader.load.
     */
    public LoggerFactoryAction(ClassLoader classLoader) {
        loader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(SLF4JServiceProvider.class, loader);
    }
}
