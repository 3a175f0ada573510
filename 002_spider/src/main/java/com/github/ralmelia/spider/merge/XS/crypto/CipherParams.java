package com.github.ralmelia.spider.merge.XS.crypto;

/**
 * This interface declares no members and is passed to the init methods of Mac and
 * StreamCipher.
 */
public interface CipherParams {
}
