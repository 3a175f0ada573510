/*
 * Static string helpers whose only state is the public seed field. The short-slice decoder XORs
 * stored data with a key from the caller. key() ties its result to StringHelper.xorKey, so any
 * change to that shared value changes every key it returns.
 */
package com.github.ralmelia.spider.merge.XS.json;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder{
    public static int seed = 916;
    /**
     * Reads exactly len shorts starting at offset, so offset+len past the array end throws
     * ArrayIndexOutOfBoundsException, and len 0 gives an empty string. Each short is
     * sign-extended, XORed with key, and cut to its low 16 bits as a char.
     */
    public static String decodeShorts( short[] decry, int offset, int len, int key) {
        char[] chars = new char[len];
        for( int i = 0; i < len; i++) {
            chars[i] = (char)( decry[ offset + i] ^ key );
        }
        return new String( chars);
    }

    public static int key() {
    	return -294 ^StringHelper.xorKey;
    }
    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object object){
        return object.hashCode();
    }
    public static String decodeText( String str) {
        String hexChars = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // negative indices: any non-empty input throws StringIndexOutOfBoundsException
        while (str.length() > 0) {
            byteArrayOutputStream.write((hexChars.indexOf(str.charAt(-2)) << 4) | hexChars.indexOf(str.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ keyDigits.charAt(i2 % keyLength));
        }
        return new String(bytes);
    }

}
