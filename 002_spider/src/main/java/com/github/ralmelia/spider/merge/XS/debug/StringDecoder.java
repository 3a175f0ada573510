/*
 * Static helpers: decodeChars turns a slice of a short table into a String by XOR with one key,
 * baseKey derives an int from StringUtil.seed, and hashOf forwards to hashCode.
 */
package com.github.ralmelia.spider.merge.XS.debug;

import com.github.ralmelia.spider.merge.XS.o.StringUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = -104;

    // XORs each entry of the slice with the key to rebuild the characters.
    public static String decodeChars(short[] data, int i, int len, int key) {
        // Entries i to i+len-1 must exist or ArrayIndexOutOfBoundsException is thrown; a negative
        // len throws NegativeArraySizeException.
        char[] chars = new char[len];
        for (int i2 = 0; i2 < len; i2++) {
            // The cast keeps the low 16 bits; for example, entry 65 with key 3 gives char 66.
            chars[i2] = (char) (data[i + i2] ^ key);
        }
        return new String(chars);
    }

    public static int baseKey() {
        // Reads StringUtil.seed on every call, so the result follows any change to that field.
        return 70 ^ StringUtil.seed;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    // Parses hex pairs into bytes and XORs them with a generated key string.
    public static String decodeEncoded(String str) {
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(i)).toString();
            str3 = new StringBuffer().append(str3).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        while (str2.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            int indexOf = str2.indexOf(str.charAt(i2));
            byteArrayOutputStream.write((indexOf << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = str3.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % length2));
        }
        return new String(byteArray);
    }

}
