package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * This interface declares no members and is passed to the init methods of StreamCipher and
 * AeadCipher.
 */
public interface CipherParams {
}
