// Stands in for the copied crypto library's AES block engine (Bouncy Castle's AESEngine): it hands
// on to the JDK's AES, one 16-byte block at a time.
package com.github.ralmelia.spider.merge.XS.engines;

import com.github.ralmelia.spider.merge.XS.crypto.CipherEngine;
import com.github.ralmelia.spider.merge.XS.crypto.CipherParams;
import com.github.ralmelia.spider.merge.XS.params.KeyParameter;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesEngine implements CipherEngine {
    private Cipher cipher;

    @Override
    public void init(boolean forEncryption, CipherParams params) {
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            // Params that are not a KeyParameter throw ClassCastException here, where Bouncy
            // Castle's AESEngine throws IllegalArgumentException.
            cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(((KeyParameter) params).key, "AES"));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int getBlockSize() {
        return 16;
    }

    @Override
    public int processBlock(int inOff, int outOff, byte[] in, byte[] out) {
        try {
            return cipher.doFinal(in, inOff, 16, out, outOff);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
