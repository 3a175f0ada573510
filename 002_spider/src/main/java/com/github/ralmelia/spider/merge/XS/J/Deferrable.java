package com.github.ralmelia.spider.merge.XS.J;

/**
 * Empty marker interface; LazyValue implements it.
 */
public interface Deferrable {
}
