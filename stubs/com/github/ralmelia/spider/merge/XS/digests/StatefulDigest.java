// Stands in for the copied crypto library's digest with saved states (a Bouncy Castle digest that is
// also Memoable), the type HmacEngine runs over.
package com.github.ralmelia.spider.merge.XS.digests;

import com.github.ralmelia.spider.merge.XS.crypto.Digest;
import com.github.ralmelia.spider.merge.XS.state.DigestState;

public interface StatefulDigest extends Digest {
    DigestState copyState();

    /** The digest's internal block length in bytes, which HMAC pads its key to. */
    int getByteLength();

    void restoreState(DigestState state);
}
