/*
 * Empty interface; LazyValue implements it without adding any required methods.
 */
package com.github.ralmelia.spider.merge.XS.base;

public interface Deferrable {
}
