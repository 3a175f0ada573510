// Stands in for the copied crypto library's key parameter (Bouncy Castle's KeyParameter), which the
// crypto classes cast their params to and read `key` from.
package com.github.ralmelia.spider.merge.XS.params;

import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;

public final class KeyParameter implements CipherParams {
    public final byte[] key;

    public KeyParameter(byte[] key) {
        this.key = key.clone();
    }
}
