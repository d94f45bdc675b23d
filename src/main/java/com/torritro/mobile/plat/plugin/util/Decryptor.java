/*
 * Reverses EncryptionDevice.execute: it decodes the message with Base64Utils, decrypts it with
 * DESede using the key string's bytes, and returns the plaintext as a string.
 */
package com.torritro.mobile.plat.plugin.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Decryptor {
	private static final String Algorithm = "DESede";

	
	private static byte[] decryptMode(byte[] src, String key) {
		try {
			// The key's bytes in the default charset form the key; a length the cipher rejects
			// makes init throw, which surfaces as a RuntimeException.
			SecretKeySpec deskey = new SecretKeySpec(key.getBytes(), Algorithm);
			Cipher c1 = Cipher.getInstance(Algorithm);
			c1.init(Cipher.DECRYPT_MODE, deskey);
			return c1.doFinal(src);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	

	public static String execute(String message,String key) {
		// A null message yields null without touching the key.
		if(message==null)
			return null;
		try {
			byte [] decrypMessage = decryptMode(Base64Utils.decode(message), key);
			return new String (decrypMessage);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
