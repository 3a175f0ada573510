/*
 * Abstract base that declares CipherEngine but leaves init, getBlockSize and processBlock to
 * subclasses.
 */
package com.github.ralmelia.spider.merge.XS.crypto;

public abstract class AbstractCipher implements CipherEngine {

}
