/*
 * Holds two public mutable strings with no behavior; both start as null.
 */
package com.github.ralmelia.spider.merge.XS.stats;

public final class Pair {

    public String first;

    public String second;
}
