/*
 * RSA helpers using PKCS#1 v1.5 padding. encryptData encrypts bytes with a public key through
 * javax.crypto. decryptField passes a Base64 field and a private key to an external RSA library
 * and reads the result as UTF-8, and decryptFieldOrKeep wraps it to fall back to the input on
 * failure. loadPublicKey builds a public key from PEM text by dropping the marker lines and
 * decoding the Base64 body as X.509.
 */
package com.galnelio.assets.util.jiami;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密工具（RSA/ECB/PKCS1Padding）。
 * 公钥在 assets/zulin_rsa_public_key.pem，与之配对的私钥为 KEY_STR（PKCS#8，Base64），用于解密服务器返回的加密字段。
 */
public class RSAUtils {

    /**
     * The key is stored only as Base64 text. Nothing in this class turns it into a key; the
     * decrypt methods take an RSAPrivateKey argument.
     */
    public static final String KEY_STR = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgXSKlEHXLghai5TxfJZWzRVbBi1JFKkhlQqsL8ejmeugqAzxa8AsuxrS1ztK7/6ZkmLAlLoL+QGkt1OmbMengt05d+oarXcFO0INoivQ+DedpK/inAWDLry8e++BOOyMAoSJm1Q8r5P+iqIy3euJE12maELVkSwvsOpU9MRFg3hRlrskRvrKfHQQQVQmSQuylN9JYFCMMGrPe60ZJndsLdY4mbnc7zJEun/ST9miG/odnZzRDQVf1q4p/3BEvpRHIIOZ4a224JF+8PKmdg7VvzE5BCxxUTaHnrw2XF+HGqSOdjodvEuWUbTnuJmS/z3i2OnMj7zdr6reaVHhpDejL0wavU//wcm+JVUYtTumWSZLWl9QHrR7bvEXVspvMtEgIbjMajj2SQDYsyYFcMgTWkAvZAdifcx2xxPdEZyM6lNlqAkGUuQ86lS1cYNwKPk9klRGUIFuVeOSgzOSlEA7oAUYbeR4KqoXIKBhXOtzNTUM4zFEWyum0geBAVtj4VRBJjDjpJrzauUtzrpnPodItw9y/MRZyYA2Hz6/9z914pxeh8NargmzQ4CBwI8nNGH2sK9MupYgWNas02sSgEeE4e9MikBskvhIuI+5UlVHlj1JUkGlBUXDUHAJDLMvCS5VDPrEWR1sZ6Sdqdt45ohDUXl23ykhTvJhuRqzA63HUGVQ6/+wAc9ZkHVp+jAKnXq1N/NCMRMgsP1NEFQRX9GE/RwfVC6afVzNftIqgcPs5LIMn7YEXSm+IeQl10C85nFbgR/BvtSlVCD3tFYbgB+bxp41P2MN1MzuycXaqd=";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥加密
     */
    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        // With PKCS#1 padding, one call accepts at most the key size in bytes minus 11, for
        // example 117 bytes for a 1024-bit key; longer data makes doFinal throw.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * Decrypts a field the server sends RSA-encrypted in Base64. A null or empty field is
     * returned as it is; one that cannot be decrypted throws.
     */
    public static String decryptField(String value, RSAPrivateKey privateKey) throws Exception {
        // Null and empty values pass straight through, so optional fields need no check before
        // this call.
        if (value == null || value.isEmpty()) {
            return value;
        }
        return new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(value, privateKey), "UTF-8");
    }

    /**
     * As decryptField, but a field that cannot be decrypted is kept as received.
     */
    public static String decryptFieldOrKeep(String value, RSAPrivateKey privateKey) {
        // On failure the error is logged and the received text is returned unchanged, so a caller
        // cannot tell a kept value from a decrypted one.
        try {
            return decryptField(value, privateKey);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * 从 PEM 文本流读取公钥（X.509 SubjectPublicKeyInfo）
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines starting with '-', such as the BEGIN and END markers, are skipped; the
            // remaining lines are trimmed and joined into one Base64 string.
            if (!line.startsWith("-")) {
                sb.append(line.trim());
            }
        }
        reader.close();
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(sb.toString())));
    }
}
