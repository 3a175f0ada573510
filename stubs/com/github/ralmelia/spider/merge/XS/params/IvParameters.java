// Stands in for the copied crypto library's IV parameter (Bouncy Castle's ParametersWithIV): an IV
// and the parameters it wraps, as CbcBlockCipher.init reads them.
package com.github.ralmelia.spider.merge.XS.params;

import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;

public final class IvParameters implements CipherParams {
    public final CipherParams parameters;
    public final byte[] iv;

    public IvParameters(CipherParams parameters, byte[] iv) {
        this.parameters = parameters;
        this.iv = iv.clone();
    }
}
