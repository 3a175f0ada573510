/*
 * Empty interface that declares no methods or constants.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

public interface DerivationFunction {
}
