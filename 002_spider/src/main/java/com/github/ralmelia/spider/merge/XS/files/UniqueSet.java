/*
 * Final raw HashSet subclass that adds no members of its own.
 */
package com.github.ralmelia.spider.merge.XS.files;

import java.util.HashSet;

public final class UniqueSet extends HashSet {

}
