/*
 * Empty abstract base that YieldIterator extends; it adds no state or behavior.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

public abstract class IteratorBase {
}
