/*
 * Final class that declares no fields or methods.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

public final class CryptoUtil {
}
