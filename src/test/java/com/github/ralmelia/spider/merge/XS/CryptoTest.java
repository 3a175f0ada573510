/*
 * Checks the XS crypto classes against fixed expected values or against the JDK: CMAC, CBC-MAC and
 * CBC over AesEngine, HMAC over Sha256Digest and over a JDK-backed SHA-512, one block of
 * CounterKdf, and CryptoPermission's equality and implies. Messages are fed through the Mac
 * interface by tag(), and hex() turns spaced hex strings into bytes. Where no fixed vector is
 * used, the expected value comes from javax.crypto with the same key and input, so the XS class
 * and the JDK must agree byte for byte.
 */
package com.github.ralmelia.spider.merge.XS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.spider.merge.XS.crypto.CryptoPermission;
import com.github.ralmelia.spider.merge.XS.crypto.Mac;
import com.github.ralmelia.spider.merge.XS.digests.Sha256Digest;
import com.github.ralmelia.spider.merge.XS.digests.StatefulDigest;
import com.github.ralmelia.spider.merge.XS.engines.AesEngine;
import com.github.ralmelia.spider.merge.XS.kdf.CounterKdf;
import com.github.ralmelia.spider.merge.XS.mac.CbcMacEngine;
import com.github.ralmelia.spider.merge.XS.mac.CmacEngine;
import com.github.ralmelia.spider.merge.XS.mac.HmacEngine;
import com.github.ralmelia.spider.merge.XS.modes.CbcBlockCipher;
import com.github.ralmelia.spider.merge.XS.params.KeyParameter;
import com.github.ralmelia.spider.merge.XS.params.IvParameters;
import com.github.ralmelia.spider.merge.XS.state.DigestState;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.AllPermission;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** Known-answer tests: RFC 4493 (AES-CMAC), RFC 4231 (HMAC-SHA-256), NIST SP 800-38A F.2 (CBC). */
public class CryptoTest {
    /**
     * Spaces are dropped first so vectors can be grouped by block; each pair of digits then
     * becomes one byte, for example "0a ff" gives {0x0a, (byte) 0xff}. An odd trailing digit is
     * lost to the integer division.
     */
    static byte[] hex(String s) {
        s = s.replace(" ", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    static byte[] filled(int value, int length) {
        byte[] b = new byte[length];
        Arrays.fill(b, (byte) value);
        return b;
    }

    // The AES-128 key and the four plaintext blocks shared by RFC 4493 and SP 800-38A.
    static final byte[] KEY128 = hex("2b7e151628aed2a6abf7158809cf4f3c");
    /**
     * The AES-256 key goes through checkCbc with the same IV and plaintext as the 128-bit key.
     */
    static final byte[] KEY256 = hex("603deb1015ca71be2b73aef0857d77811f352c073b6108d72d9810a30914dff4");
    static final byte[] IV = hex("000102030405060708090a0b0c0d0e0f");
    static final byte[] PLAIN = hex("6bc1bee22e409f96e93d7e117393172a ae2d8a571e03ac9c9eb76fac45af8e51"
            + "30c81c46a35ce411e5fbc1191a0a52ef f69f2445df4f9b17ad2b417be66c3710");

    /**
     * Only the first length bytes are fed, so one PLAIN array serves messages of 0, 16, 40 and 64
     * bytes. finish must report that it wrote exactly getMacSize bytes.
     */
    static byte[] tag(Mac mac, byte[] message, int length) {
        mac.update(message, 0, length);
        byte[] out = new byte[mac.getMacSize()];
        assertEquals(out.length, mac.finish(out));
        return out;
    }

    @Test
    public void cmacGivesRfc4493Tags() {
        // The four lengths cover an empty message, one full block, 40 bytes ending in a partial
        // third block, and four full blocks.
        CmacEngine cmac = new CmacEngine(new AesEngine());
        cmac.init(new KeyParameter(KEY128));
        // One instance for all four: finish resets it for the next message.
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), tag(cmac, PLAIN, 0));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), tag(cmac, PLAIN, 16));
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), tag(cmac, PLAIN, 40));
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), tag(cmac, PLAIN, 64));
        // Byte-at-a-time input takes the other update path to the same tags.
        for (int i = 0; i < 64; i++) cmac.update(PLAIN[i]);
        byte[] out = new byte[16];
        cmac.finish(out);
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), out);
        // A negative length is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> cmac.update(PLAIN, 0, -1));
    }

    @Test
    public void cbcMacIsTheLastBlockOfCbcEncryption() throws Exception {
        // SP 800-38A F.2.1: with its IV, the last ciphertext block of the four blocks.
        CbcMacEngine mac = new CbcMacEngine(new AesEngine(), 16);
        // The 16-byte tag size makes the tag the whole last CBC block, which is why it equals the
        // fourth ciphertext block in checkCbc's first vector.
        mac.init(new IvParameters(new KeyParameter(KEY128), IV));
        assertArrayEquals(hex("3ff1caa1681fac09120eca307586e1a7"), tag(mac, PLAIN, 64));
        // A partial last block is zero-padded; a shorter tag is the start of the block.
        CbcMacEngine half = new CbcMacEngine(new AesEngine(), 8);
        // Init takes no IV here, and the expected value is computed with a zero IV, so this engine
        // must start its chain from all-zero bytes.
        half.init(new KeyParameter(KEY128));
        Cipher jce = Cipher.getInstance("AES/CBC/NoPadding");
        jce.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY128, "AES"), new IvParameterSpec(new byte[16]));
        // The first 40 bytes are zero-padded to 48, which is three blocks; bytes 32 to 40 of the
        // CBC output are the first 8 bytes of the last block, and they must equal the 8-byte tag.
        byte[] expected = jce.doFinal(Arrays.copyOf(Arrays.copyOf(PLAIN, 40), 48));
        assertArrayEquals(Arrays.copyOfRange(expected, 32, 40), tag(half, PLAIN, 40));
    }

    /**
     * processBlock takes the input offset, the output offset, the input and the output, and
     * returns 16. The four blocks are processed in turn, each chained to the one before. Re-init
     * with the same IV restarts the chain for decryption, and passing out as both input and output
     * checks that chaining still works when each ciphertext block is overwritten by its plaintext.
     */
    private static void checkCbc(byte[] key, String cipherText) {
        CbcBlockCipher cbc = new CbcBlockCipher(new AesEngine());
        cbc.init(true, new IvParameters(new KeyParameter(key), IV));
        byte[] out = new byte[64];
        for (int off = 0; off < 64; off += 16) assertEquals(16, cbc.processBlock(off, off, PLAIN, out));
        assertArrayEquals(hex(cipherText), out);
        // Decryption in place, over the same array.
        cbc.init(false, new IvParameters(new KeyParameter(key), IV));
        // Block i decrypts against ciphertext block i-1, which this loop has already overwritten,
        // yet the result must still be PLAIN.
        for (int off = 0; off < 64; off += 16) cbc.processBlock(off, off, out, out);
        assertArrayEquals(PLAIN, out);
    }

    @Test
    public void cbcEncryptsAndDecryptsSp80038aF2() {
        checkCbc(KEY128, "7649abac8119b246cee98e9b12e9197d 5086cb9b507219ee95db113a917678b2"
                + "73bed6b8e3c1743b7116e69e22229516 3ff1caa1681fac09120eca307586e1a7");
        checkCbc(KEY256, "f58c4c04d6e5f1ba779eabfb5f7bfbd6 9cfc4e967edb808d679f777bc6702c7d"
                + "39f23369a9d9bacfa530e26304231461 b2eb05e2c39be9fcda6c19078c6a9d1b");
        CbcBlockCipher cbc = new CbcBlockCipher(new AesEngine());
        // The IV must match the 16-byte block, so 15 bytes is rejected.
        assertThrows(IllegalArgumentException.class, () -> cbc.init(true, new IvParameters(new KeyParameter(KEY128), new byte[15])));
        cbc.init(true, new KeyParameter(KEY128));
        // Input offset 8 in a 16-byte array leaves only 8 bytes for a 16-byte block, so processing
        // must fail.
        assertThrows(RuntimeException.class, () -> cbc.processBlock(8, 0, new byte[16], new byte[16]));
    }

    /**
     * Re-inits with the key on every call. The data is ASCII, so its character count equals its
     * byte count.
     */
    private static byte[] hmac(HmacEngine mac, byte[] key, String data) {
        mac.init(new KeyParameter(key));
        return tag(mac, bytes(data), data.length());
    }

    @Test
    public void hmacSha256GivesRfc4231Values() {
        HmacEngine mac = new HmacEngine(new Sha256Digest());
        assertArrayEquals(hex("b0344c61d8db38535ca8afceaf0bf12b881dc200c9833da726e9376c2e32cff7"),
                hmac(mac, filled(0x0b, 20), "Hi There"));
        assertArrayEquals(hex("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843"),
                hmac(mac, bytes("Jefe"), "what do ya want for nothing?"));
        // Test case 6: a key longer than the block is hashed first.
        String data = "Test Using Larger Than Block-Size Key - Hash Key First";
        byte[] expected = hex("60e431591ee0b67f0d8a26aacbf5b77f8e0bc6213728c5140546040f0ee37f54");
        // 131 bytes is more than SHA-256's 64-byte block, so this key takes the hash-first path.
        assertArrayEquals(expected, hmac(mac, filled(0xaa, 131), data));
        // finish leaves the key in place: the same message again gives the same value.
        assertArrayEquals(expected, tag(mac, bytes(data), data.length()));
        // reset drops a half-fed message.
        mac.update(bytes("junk"), 0, 4);
        // The expected value below shows reset clears the partial "junk" input and keeps the key.
        mac.reset();
        assertArrayEquals(expected, tag(mac, bytes(data), data.length()));
    }

    @Test
    public void hmacPadsTheKeyToTheDigestsOwnBlock() throws Exception {
        // SHA-512's block is 128 bytes: a 100-byte key fits it and is used as it is.
        byte[] key = filled(0x0b, 100);
        // The expected tag comes from the JDK's HmacSHA512 with the same key.
        javax.crypto.Mac jce = javax.crypto.Mac.getInstance("HmacSHA512");
        jce.init(new SecretKeySpec(key, "HmacSHA512"));
        // If HmacEngine sized its key block at 64 bytes rather than the digest's getByteLength of
        // 128, the 100-byte key would be hashed first and the tags would differ.
        assertArrayEquals(jce.doFinal(bytes("Hi There")), hmac(new HmacEngine(new Sha512()), key, "Hi There"));
    }

    /** SHA-512 through the JDK, with saved states: a digest whose block is 128 bytes. */
    private static final class Sha512 implements StatefulDigest, DigestState {
        /**
         * Backs StatefulDigest with a JDK MessageDigest and serves as its own DigestState:
         * copyState gives a second Sha512 holding a clone of md.
         */
        private MessageDigest md;

        Sha512() throws Exception {
            md = MessageDigest.getInstance("SHA-512");
        }

        @Override
        public DigestState copyState() {
            try {
                Sha512 copy = new Sha512();
                copy.md = (MessageDigest) md.clone();
                return copy;
            } catch (Exception e) {
                // copyState cannot throw checked exceptions, so a failure in getInstance or clone
                // surfaces as an AssertionError.
                throw new AssertionError(e);
            }
        }

        @Override
        public void restoreState(DigestState state) {
            // Restores from a further copy rather than taking the saved md itself, so later
            // updates here never change the saved state and it can be restored again.
            md = ((Sha512) ((Sha512) state).copyState()).md;
        }

        @Override
        public int getByteLength() {
            return 128;
        }

        @Override
        public int getDigestSize() {
            return 64;
        }

        @Override
        public int doFinal(byte[] out, int off) {
            // MessageDigest.digest also resets md, so doFinal leaves this digest ready for new
            // input.
            System.arraycopy(md.digest(), 0, out, off, 64);
            return 64;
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

    @Test
    public void counterKdfBlockIsThePrfOfLabelCounterAndContext() throws Exception {
        // The KDF's fields are set directly rather than through a setup call. The PRF is
        // HMAC-SHA-256, which gives 32-byte blocks.
        byte[] key = filled(0x0c, 32);
        HmacEngine mac = new HmacEngine(new Sha256Digest());
        mac.init(new KeyParameter(key));
        CounterKdf kdf = new CounterKdf(mac);
        kdf.label = bytes("label");
        kdf.context = bytes("context");
        kdf.counterBytes = new byte[4];
        // Two 32-byte blocks done: this is block 3.
        kdf.bytesProcessed = 64;
        // bytesProcessed 64 over 32-byte blocks gives 64 / 32 + 1 = 3. output must be the PRF of
        // label, then the counter big-endian in counterBytes.length bytes, then context.
        kdf.nextBlock();
        assertArrayEquals(prf(key, kdf.label, new byte[]{0, 0, 0, 3}, kdf.context), kdf.output);
        // A two-byte counter takes the low bytes.
        kdf.counterBytes = new byte[2];
        // 32 × 0x1233 bytes means 0x1233 blocks are done, so the counter is 0x1234, written in two
        // bytes as 0x12, 0x34.
        kdf.bytesProcessed = 32 * 0x1233;
        kdf.nextBlock();
        assertArrayEquals(prf(key, kdf.label, new byte[]{0x12, 0x34}, kdf.context), kdf.output);
        // A five-byte counter is rejected when nextBlock runs, with IllegalStateException.
        kdf.counterBytes = new byte[5];
        assertThrows(IllegalStateException.class, kdf::nextBlock);
    }

    /**
     * Joins the parts with no separator or length prefix, matching the layout the assertions
     * expect from nextBlock.
     */
    private static byte[] prf(byte[] key, byte[]... parts) throws Exception {
        javax.crypto.Mac jce = javax.crypto.Mac.getInstance("HmacSHA256");
        jce.init(new SecretKeySpec(key, "HmacSHA256"));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] part : parts) data.write(part);
        return jce.doFinal(data.toByteArray());
    }

    @Test
    public void cryptoPermissionFollowsItsActions() {
        // Equality and hashCode follow the action names, so two permissions built from "tls" are
        // equal and hash alike.
        CryptoPermission tls = new CryptoPermission("tls");
        CryptoPermission random = new CryptoPermission("random");
        assertEquals(tls, new CryptoPermission("tls"));
        assertEquals(tls.hashCode(), new CryptoPermission("tls").hashCode());
        assertNotEquals(tls, random);
        assertTrue(tls.implies(new CryptoPermission("tls")));
        assertFalse(tls.implies(random));
        // A permission whose actions hold all of another's implies it, not the other way round.
        random.actions.add("tls");
        // random now holds both "random" and "tls", so it covers all of tls's actions, while tls
        // does not cover "random".
        assertTrue(random.implies(tls));
        assertFalse(tls.implies(random));
        // A permission of another type is never implied, even AllPermission.
        assertFalse(tls.implies(new AllPermission()));
    }
}
