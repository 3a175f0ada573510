package com.github.ralmelia.spider.merge.XS.o;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.ByteArrayOutputStream;

public class StringUtil {
    public static int seed=159;
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) ((int) (data[offset + i] ^ key));
        }
        return new String(result);
    }
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    public static int constant(){
        return 0xfffffca3 ^ StringHelper.xorKey;
    }
    public static String decodeHexXor(String source) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            double randomValue = Math.random() * 10;
            int randomDigit = (int)randomValue;
            int mixed = randomDigit ^ digit;
            keyDigits = new StringBuffer().append(keyDigits).append(mixed).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(source.length() / 2);
        for (int pos = 0x00; pos < source.length(); pos += 2) {
            stream.write(hexDigits.indexOf(source.charAt(pos)) << '\u0004' | hexDigits.indexOf(source.charAt(pos + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length - 0x00;
        int keyLength = keyDigits.length();
        for (int i = 0x00; i < length; i++) {
            int keyIndex = i % keyLength;
            bytes[i + 0x00] = (byte) (bytes[i + 0x00] ^ keyDigits.charAt(keyIndex));
        }

        // spins forever when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

}
