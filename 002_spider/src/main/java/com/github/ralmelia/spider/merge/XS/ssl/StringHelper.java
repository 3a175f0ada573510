/*
 * Static text helpers: decode turns a slice of a short array into a string by xoring each value
 * with a key, mask combines xorKey with a constant, and hashOf returns an object's hash code.
 */
package com.github.ralmelia.spider.merge.XS.ssl;

import java.io.ByteArrayOutputStream;

public class StringHelper {
    public static int xorKey = -75;

    public static String decode(short[] encoded, int i, int i2, int i3) {
        char[] chars = new char[i2];
        short[] source = encoded;
        for (int i4 = 0; i4 < i2; i4++) {
            // Character k is source[i + k] xor i3, for i2 characters, and a slice running past the
            // array end throws ArrayIndexOutOfBoundsException.
            chars[i4] = (char) (source[i + i4] ^ i3);
        }
        return new String(chars);
    }

    public static String decodeHexText(String hex) {
        String str1 = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str1 = new StringBuffer().append(str1).append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(i ^ (int) (Math.random() * 10.0D)).toString();
        }
        // This loop never ends, so the code below is never reached.
        while (str1.length() > 0);
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            stream.write(str1.indexOf(hex.charAt(j)) << 4 | str1.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int i = bytes.length;
        int k = str2.length();
        for (int m = 0; m < i; m++) {
            byte[] target = bytes;
            target[m] = (byte) (target[m] ^ str2.charAt(m % k));
        }
        return new String(bytes);
    }

    public static int mask() {
        // With xorKey at -75 (0xFFFFFFB5), the result is 0xFFFFFF14, which is -236.
        return xorKey ^ 0xA1;
    }

    public static int hashOf(Object object) {
        // A null object throws NullPointerException.
        return object.hashCode();
    }
}
