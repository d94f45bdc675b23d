/*
 * Checks that saving a login reply decrypts the card number and phone. The server sends these
 * fields RSA-encrypted with the app's public key and Base64-encoded, and encrypt builds them the
 * same way from the key in the app's assets. setUp inits UserAccountHelper and ApiHttpClient
 * against the Robolectric application before any test saves state.
 */
package com.galnelio.assets.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.PublicKey;

@RunWith(RobolectricTestRunner.class)
public class UserAccountHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserAccountHelper.init(app);
        ApiHttpClient.init(app);
    }

    /** What the server sends: the text RSA-encrypted with the app's public key, Base64-encoded. */
    private String encrypt(String plain) throws Exception {
        // The key is read from the PEM file bundled in the app's assets, so the test encrypts with
        // exactly the key the app decrypts against.
        PublicKey key = RSAUtils.loadPublicKey(app.getAssets().open("zulin_rsa_public_key.pem"));
        return Base64.encode(RSAUtils.encryptData(plain.getBytes("UTF-8"), key));
    }

    @Test
    public void saveLoginStateDecryptsCardNoAndPhone() throws Exception {
        String json = "{\"status\":true,\"code\":\"200\",\"data\":{\"SeqId\":7,\"AuUserCardNo\":\""
                + encrypt("340104199001011234") + "\",\"Telphone\":\"" + encrypt("13800000000") + "\"}}";
        // A token is set before saving the login state.
        ApiHttpClient.setToken("tok");
        UserAccountHelper.saveLoginState(json, true);

        assertEquals("340104199001011234", UserAccountHelper.getUser().getAuUserCardNo());
        // getCardNo returns the same decrypted number as getAuUserCardNo.
        assertEquals("340104199001011234", UserAccountHelper.getUser().getCardNo());
        assertEquals("13800000000", UserAccountHelper.getUser().getTelphone());
        // The user id comes from SeqId in the data object.
        assertEquals(7, UserAccountHelper.getUserId());
        assertTrue(UserAccountHelper.isLogin());

        // exit must clear the saved state so isLogin turns false.
        UserAccountHelper.exit();
        assertFalse(UserAccountHelper.isLogin());
    }

    @Test
    public void plainTextFieldsAreNotSaved() {
        // These values are not valid ciphertext, so decryption cannot succeed and no user is
        // stored at all.
        UserAccountHelper.saveLoginState("{\"status\":true,\"data\":{\"AuUserCardNo\":\"340104\",\"Telphone\":\"138\"}}", true);
        assertNull(UserAccountHelper.getUser());
    }
}
