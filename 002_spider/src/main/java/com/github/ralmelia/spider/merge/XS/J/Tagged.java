package com.github.ralmelia.spider.merge.XS.J;

/**
 * Empty marker interface with no methods to implement.
 */
public interface Tagged {
}
