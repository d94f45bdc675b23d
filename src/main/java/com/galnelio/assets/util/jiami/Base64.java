/*
 * Wraps android.util.Base64: encoding produces a single line with no breaks, and decoding uses the
 * DEFAULT flags.
 */
package com.galnelio.assets.util.jiami;

/**
 * Base64 编解码（标准字母表，不换行）
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * 换行、空格等非编码字符被忽略
     */
    public static byte[] decode(String str) {
        // Malformed input, such as bad padding, makes android.util.Base64 throw
        // IllegalArgumentException.
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
