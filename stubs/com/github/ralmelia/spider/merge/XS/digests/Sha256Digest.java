// Stands in for the copied crypto library's SHA-256 digest: it hands on to the JDK's SHA-256, and a
// saved state is a clone of the JDK digest.
package com.github.ralmelia.spider.merge.XS.digests;

import com.github.ralmelia.spider.merge.XS.state.DigestState;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Digest implements StatefulDigest, DigestState {
    private MessageDigest md;

    public Sha256Digest() {
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Sha256Digest(MessageDigest md) {
        this.md = md;
    }

    private static MessageDigest copy(MessageDigest md) {
        try {
            return (MessageDigest) md.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DigestState copyState() {
        return new Sha256Digest(copy(md));
    }

    @Override
    public void restoreState(DigestState state) {
        md = copy(((Sha256Digest) state).md);
    }

    @Override
    public int doFinal(byte[] out, int off) {
        try {
            return md.digest(out, off, 32);
        } catch (java.security.DigestException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int getByteLength() {
        return 64;
    }

    @Override
    public int getDigestSize() {
        return 32;
    }

    @Override
    public void reset() {
        md.reset();
    }

    @Override
    public void update(byte b) {
        md.update(b);
    }

    @Override
    public void update(byte[] in, int off, int len) {
        md.update(in, off, len);
    }
}
