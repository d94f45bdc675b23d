/*
 * Encrypts a message with DESede using the bytes of a key string and returns the ciphertext
 * through Base64Utils.encode, the form Decryptor.execute accepts.
 */
package com.torritro.mobile.plat.plugin.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionDevice {

	private static final String Algorithm = "DESede";

	private static byte[] encryptMode(byte keybyte[], byte[] src) {
		try {
			// 生成密钥
			SecretKeySpec deskey = new SecretKeySpec(keybyte, Algorithm);
			// 加密
			Cipher c1 = Cipher.getInstance(Algorithm);
			c1.init(Cipher.ENCRYPT_MODE, deskey);
			return c1.doFinal(src);
		} catch (Exception e) {
			// Cipher failures leave here as a RuntimeException, which execute rewraps as an
			// IllegalArgumentException.
			throw new RuntimeException(e);
		}
	}
	
	public static String execute(String message,String key){
		if(message==null)
			return null;
		try{
			// Both the key and the message become bytes in the platform default charset, so
			// Decryptor must run with the same charset to recover the text.
			byte [] encodemessage = encryptMode(key.getBytes(), message.getBytes());
			String base64Instance = new String(Base64Utils.encode(encodemessage).getBytes());
			return base64Instance;
		}catch(Exception e){
			throw new IllegalArgumentException(e);
		}
	}
	
	public static void main(String[] args) {
		
	}
}
