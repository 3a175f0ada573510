/*
 * Turns stored numbers or hex text back into strings by XOR, like the other StringDecoder classes.
 * decodeChars maps a slice of shorts to chars. decodeHex converts hex pairs to bytes and XORs them
 * with a key string. mask mixes a constant with the value field of the F package's StringDecoder.
 */
package com.github.ralmelia.spider.merge.XS.decode;

import com.github.ralmelia.spider.merge.XS.F.StringDecoder;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {
    public static int seed = -322;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reading F.StringDecoder.value initializes that class on the first call.
     */
    public static int mask() {
        return -429 ^ StringDecoder.value;
    }

    /**
     * Reads length entries starting at offset and XORs each with param; an offset or length past
     * the end of the array throws ArrayIndexOutOfBoundsException.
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
            // Each key entry is i XOR a random digit from 0 to 9 in decimal, so the key length
            // depends on how many results reach two digits.
            keyChars = keyChars + (i ^ ((int) (Math.random() * 10.0d)));
        }
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        int pos = 0;
        while (pos < input.length()) {
            // Two input chars form one byte, the first giving the high four bits; for example "1a"
            // gives 1 << 4 | 10 = 26. An odd-length input throws StringIndexOutOfBoundsException
            // on its last char.
            output.write((hexChars.indexOf(input.charAt(pos)) << 4) | hexChars.indexOf(input.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = output.toByteArray();
        int keyLen = keyChars.length();
        int length = bytes.length;
        int index = 0;
        while (index < length) {
            // Byte i uses key char i % keyLen; with a 17-char key, byte 17 wraps back to key char
            // 0.
            bytes[index] = (byte) (bytes[index] ^ keyChars.charAt(index % keyLen));
            index++;
        }
        return new String(bytes);
    }

}
