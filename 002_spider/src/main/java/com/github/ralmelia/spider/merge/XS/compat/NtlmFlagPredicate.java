package com.github.ralmelia.spider.merge.XS.compat;

import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import com.hierynomus.smbj.auth.NtlmAuthenticator;

import java.util.function.Predicate;

/**
 * Holds one challenge so removeIfMatch can test each flag against it with NtlmAuthenticator.a.
 */
public final class NtlmFlagPredicate implements Predicate {
    public final NtlmChallenge challenge;

    public NtlmFlagPredicate(NtlmChallenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public final boolean test(Object obj) {
        // An element that is not an NtlmNegotiateFlag throws ClassCastException here.
        return NtlmAuthenticator.a(this.challenge, (NtlmNegotiateFlag) obj);
    }
}
