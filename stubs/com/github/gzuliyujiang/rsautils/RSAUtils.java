// Stand-in for the gzuliyujiang RSAUtils library (com.github.gzuliyujiang.rsautils), written for
// this project on java.security/javax.crypto: only the members the app calls. RSA with PKCS#1 v1.5
// padding ("RSA/ECB/PKCS1Padding"); failures are thrown as RuntimeException.
package com.github.gzuliyujiang.rsautils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Builds a private key from Base64 PKCS#8 text. */
    public static RSAPrivateKey generatePrivateKey(String base64Pkcs8) {
        try {
            byte[] der = Base64.decode(base64Pkcs8, Base64.DEFAULT);
            return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Base64-decodes the text and decrypts it block by block (one block per key length). */
    public static byte[] decryptFromBase64(String base64Data, RSAPrivateKey privateKey) {
        try {
            byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            int block = (privateKey.getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += block) {
                out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
