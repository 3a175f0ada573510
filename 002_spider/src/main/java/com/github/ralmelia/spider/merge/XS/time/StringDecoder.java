/*
 * Turns stored numbers or hex text back into strings by XOR, like the other StringDecoder classes.
 * decodeChars turns a slice of shorts into chars with one key. decodeHex converts hex pairs to
 * bytes and XORs them with a random decimal key. mask combines -878 with StringHelper.xorKey.
 */
package com.github.ralmelia.spider.merge.XS.time;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    /**
     * Public and mutable, so any class may change it at run time; no method in this class reads
     * it.
     */
    public static int seed = -832;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reading StringHelper.xorKey initializes that class on the first call.
     */
    public static int mask() {
        return -878 ^ StringHelper.xorKey;
    }

    /**
     * Each char is encodedChars[offset + i] XOR param, cut to 16 bits; a negative length throws
     * NegativeArraySizeException.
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
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            // Each key entry is i XOR a random digit from 0 to 9 written in decimal, so the key is
            // rebuilt on every call.
            keyChars = keyChars + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        int pos = 0;
        while (pos < input.length()) {
            // Example: "3c" gives 3 << 4 | 12 = 60; an odd-length input throws on its last char.
            output.write((hexChars.indexOf(input.charAt(pos)) << 4) | hexChars.indexOf(input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = output.toByteArray();
        int keyLen = keyChars.length();
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            // Byte i uses key char i % keyLen, so the key wraps around on longer input.
            bytes[index] = (byte) (bytes[index] ^ keyChars.charAt(index % keyLen));
        }
        int cursor = 0;
        while (cursor < bytes.length) {
            cursor = "".length() + 1;
        }
        return new String(bytes);
    }
}
