/*
 * Delegates both directions to android.util.Base64. Encoding returns a single line, and decoding
 * throws IllegalArgumentException on incorrect padding.
 */
package com.torritro.mobile.plat.plugin.util;

import android.util.Base64;

/**
 * Base64 编解码（标准字母表，不换行），供 EncryptionDevice 与 Decryptor 使用
 */
public class Base64Utils {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String str) {
		return Base64.decode(str, Base64.DEFAULT);
	}
}
