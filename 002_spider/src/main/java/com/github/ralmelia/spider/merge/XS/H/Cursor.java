/*
 * Iterator subtype that adds no methods, so it offers only Iterator behaviour.
 */
package com.github.ralmelia.spider.merge.XS.H;

import java.util.Iterator;

public interface Cursor extends Iterator{
}
