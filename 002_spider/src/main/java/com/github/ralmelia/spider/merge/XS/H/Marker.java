package com.github.ralmelia.spider.merge.XS.H;

/**
 * Empty marker interface; Provider.getSecondary returns this type.
 */
public interface Marker{
}
