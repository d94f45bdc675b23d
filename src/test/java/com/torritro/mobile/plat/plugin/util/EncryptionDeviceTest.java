package com.torritro.mobile.plat.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

/** The DESede pair the platform plugin uses for messages: one side encrypts, the other decrypts with the same key. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionDeviceTest {
    private static final String KEY = "0123456789abcdefghijklmn"; // DESede takes a 24-byte key

    @Test
    public void encryptedMessageIsOneBase64LineThatDecryptsBack() {
        String message = "{\"access_token\":\"令牌-42\",\"expires\":7200}";
        String sealed = EncryptionDevice.execute(message, KEY);

        assertNotEquals(message, sealed);
        assertEquals(0, Base64.getDecoder().decode(sealed).length % 8); // whole cipher blocks, standard Base64 without line breaks
        assertEquals(message, Decryptor.execute(sealed, KEY));
        assertNull(Decryptor.execute(null, KEY));
    }
}
