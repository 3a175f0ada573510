/*
 * Holds another set of XOR string helpers. decodeChars XORs a slice of shorts into chars.
 * decodeHex parses hex pairs into bytes against a randomly drawn decimal key. mask mixes 386 with
 * StringHelper.xorKey. seed is a public mutable static that codec.StringDecoder.mask reads.
 */
package com.github.ralmelia.spider.merge.XS.decode;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    /**
     * Read by codec.StringDecoder.mask, so reassigning it changes that method's result.
     */
    public static int seed = 259;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reading StringHelper.xorKey initializes that class on the first call.
     */
    public static int mask() {
        return 386 ^ StringHelper.xorKey;
    }

    /**
     * Example: offset 2 and length 3 take entries 2, 3 and 4, each XORed with param and cut to 16
     * bits.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int param) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ param);
        }
        return new String(chars);
    }

    public static String decodeHex(String input) {
        String hexChars = "";
        String keyChars = "";
        // hexChars collects the lowercase digits for 0 through 14, and keyChars appends each i XOR
        // a random 0 to 9 in decimal.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keyChars = keyChars + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        int pos = 0;
        while (pos < input.length()) {
            // Each pair of chars becomes one byte, high nibble first; "3c" gives 3 << 4 | 12 = 60.
            output.write((hexChars.indexOf(input.charAt(pos)) << 4) | hexChars.indexOf(input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = output.toByteArray();
        String keyDecoded = "a";
        while (keyDecoded.length() > 0) {
            keyDecoded = "";
            if ("".length() == 0) {
                keyDecoded = "a";
            }
        }
        int keyLen = keyChars.length();
        int length = keyDecoded.length();
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ keyChars.charAt(index % keyLen));
        }
        int cursor = 0;
        while (cursor < bytes.length) {
            cursor = "".length() + 1;
        }

        return new String(bytes);
    }

}
