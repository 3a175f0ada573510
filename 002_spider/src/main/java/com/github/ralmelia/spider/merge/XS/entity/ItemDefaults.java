/*
 * Always returns the same empty string, never null.
 */
package com.github.ralmelia.spider.merge.XS.entity;

/**
 * The value a SiteItem passes for the VideoItem member that its JSON has no key for.
 */
public final class ItemDefaults {
    public static String defaultValue() {
        return "";
    }
}
