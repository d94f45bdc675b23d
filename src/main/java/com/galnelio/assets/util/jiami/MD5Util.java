/*
 * Computes the MD5 digest of UTF-8 text as lowercase hex, either the full 32 characters or the
 * middle 16.
 */
package com.galnelio.assets.util.jiami;

import java.security.MessageDigest;

/**
 * MD5 摘要（UTF-8 编码后计算）
 */
public class MD5Util {

    /**
     * 32 位小写十六进制 MD5
     */
    public static String md5Encode(String str) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // & 0xff turns the signed byte into 0 to 255, so negative bytes still print as two hex
            // digits; for example, -1 gives "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 16 位小写 MD5（32 位结果的第 9 到 24 位），出错返回 null
     */
    public static String MD5_16bit_lower(String str) {
        try {
            // A null str throws inside md5Encode; the exception is caught here and null is
            // returned.
            return md5Encode(str).substring(8, 24);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
