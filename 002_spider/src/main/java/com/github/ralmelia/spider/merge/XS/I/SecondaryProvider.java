/*
 * Provider subtype with no extra methods; it only inherits Provider's getters.
 */
package com.github.ralmelia.spider.merge.XS.I;

public interface SecondaryProvider extends Provider{
}
