package com.github.ralmelia.spider.merge.XS.F;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
      public static int value = 453;

    /**
     * XOR-decodes count entries of source from start; each result keeps only its low 16 bits as a
     * char. Needs start + count <= source.length, and count 0 gives an empty string.
     */
    public static String decode(short[] source, int start, int count, int key) {
        // 为解码后的字符串分配空间
        char[] chars = new char[count];

        // 对每个字符进行异或解码
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (source[start + i] ^ key);
        }

        // 将 char 数组转换为 String 并返回
        return new String(chars);
    }

    public static int key(){
          // The key comes from StringHelper.xorKey, so changing that constant changes every
          // value decoded with it.
          return  -212 ^ StringHelper.xorKey;
    }

    public static int hashCodeOf(Object o) {
        // No null guard: a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHex(String str) {
        String s = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            s += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        // s is never empty here, so this loop does not end
        while (s.length() > 0) ;
        ByteArrayOutputStream outPutStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            outPutStream.write(s.indexOf(str.charAt(i)) << 4 | s.indexOf(str.charAt(i + 1)));
        }
        byte[] byteList = outPutStream.toByteArray();
        int keylen = key.length();
        for (int i = 0, j = byteList.length; i < j; i++) {
            byteList[i] = (byte) (byteList[i] ^ key.charAt(i % keylen));
        }
        return new String(byteList);
    }
}
