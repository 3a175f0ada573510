package com.github.ralmelia.spider.merge.XS.markers;

/**
 * Empty marker interface; Provider.getSecondary returns this type.
 */
public interface Marker{
}
