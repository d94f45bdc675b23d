/*
 * Robolectric test of the identity verification screen, run against the Backend rule. The rule
 * supplies a certificate-type dictionary and a scripted authentication reply. The test first
 * checks that a number typed before any type is chosen is refused and cleared. It then picks 护照
 * and submits, and checks what was sent and how the screen finishes.
 */
package com.galnelio.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.util.params.GetParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Identity verification, as AppHelper.showCertificationActivity starts it (nothing calls that yet). */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    /**
     * Scripts server replies with dictionaries and answer, and hands back the recorded requests
     * through last.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void sendsTheChosenCertificateTypeAndNumber() {
        Backend.logIn(Backend.person());
        // The cardType dictionary gives 护照 the id 2, and that id must come back as CardType in the
        // submitted body.
        backend.dictionaries("{\"status\":true,\"data\":{\"cardType\":[{\"id\":1,\"name\":\"身份证\"},{\"id\":2,\"name\":\"护照\"}]}}")
                .answer("Member/IdentityAuthentication", "{\"status\":true,\"code\":\"200\"}");
        CertificationActivity page = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // Reads the GetParams request the page makes on start, then waits for page.strings to be
        // filled from its reply before typing.
        backend.last("SysGlobal/GetParams");
        Backend.waitUntil(() -> page.strings != null);

        // With no type chosen yet, typing a number shows the toast below and empties the field
        // again.
        page.cardNum.setText("E12345678");
        assertEquals("请先选择证件类型", ShadowToast.getTextOfLatestToast());
        assertEquals("", page.cardNum.getText().toString());

        Ui.choose(page.typeClass, "护照");
        assertEquals("护照", page.certificateTextView.getText().toString());
        page.cardNum.setText("E12345678");
        page.certificationSubmit.performClick();
        Backend.idle();

        JsonObject sent = JsonParser.parseString(backend.last("Member/IdentityAuthentication").body).getAsJsonObject();
        assertEquals(2, sent.get("CardType").getAsInt());
        assertEquals("E12345678", sent.get("CardNo").getAsString());
        assertEquals("张三", sent.get("UserName").getAsString());
        // After the reply the page finishes with result=true in its intent, while its result code
        // stays RESULT_CANCELED; both values are pinned as the page leaves them.
        Backend.waitUntil(page::isFinishing);
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("result", false));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
