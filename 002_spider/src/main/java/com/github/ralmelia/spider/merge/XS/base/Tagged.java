package com.github.ralmelia.spider.merge.XS.base;

/**
 * Empty marker interface with no methods to implement.
 */
public interface Tagged {
}
