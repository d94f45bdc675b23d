/*
 * Base64-encodes byte arrays and whole file contents through the Base64 wrapper in this package.
 */
package com.galnelio.assets.util.jiami;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 工具：字节与图片文件转 Base64 字符串
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encode(data);
    }

    /**
     * 将图片文件内容转为 Base64 字符串，读取失败返回 null
     */
    public static String imageToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 8 KB chunks into memory, so the whole file and its Base64 text,
            // about 4/3 its size, are held at once.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return encode(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
