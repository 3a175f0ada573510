/*
 * Minimal contract for anything that can hand out a fresh iterator.
 */
package com.github.ralmelia.spider.merge.XS.sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
