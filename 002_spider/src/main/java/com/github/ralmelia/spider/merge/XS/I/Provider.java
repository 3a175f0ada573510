/*
 * Three getters: getPrimary returns a TertiaryProvider, and getTertiary returns a
 * SecondaryProvider.
 */
package com.github.ralmelia.spider.merge.XS.I;

import com.github.ralmelia.spider.merge.XS.markers.Marker;

public interface Provider{

    TertiaryProvider getPrimary();

    Marker getSecondary();

    SecondaryProvider getTertiary();
}
