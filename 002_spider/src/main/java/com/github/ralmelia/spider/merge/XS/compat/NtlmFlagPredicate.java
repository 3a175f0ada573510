package com.github.ralmelia.spider.merge.XS.compat;

import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;

import java.util.function.Predicate;

/**
 * Holds one challenge so removeIfMatch can test each flag against it: true when the challenge
 * does not offer the flag.
 */
public final class NtlmFlagPredicate implements Predicate {
    public final NtlmChallenge challenge;

    public NtlmFlagPredicate(NtlmChallenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public final boolean test(Object flag) {
        // An element that is not an NtlmNegotiateFlag throws ClassCastException here.
        return !this.challenge.getNegotiateFlags().contains((NtlmNegotiateFlag) flag);
    }
}
