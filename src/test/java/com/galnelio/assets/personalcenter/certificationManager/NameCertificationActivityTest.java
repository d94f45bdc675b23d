/*
 * Checks the personal information form opened clickable and not yet approved. The name is
 * prefilled from the login, and submitting validates the name and ID number on the device before
 * reaching the face check, which needs WeChat.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Personal information as the hub opens it for an uncertified user (clickable, for a result). */
@RunWith(RobolectricTestRunner.class)
public class NameCertificationActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Fills both fields, taps submit, runs the main looper and returns the latest toast, which is
     * how each validation result is read.
     */
    private static String submit(NameCertificationActivity page, String name, String idCard) {
        page.name.setText(name);
        page.idCard.setText(idCard);
        page.certificationSubmit.performClick();
        Backend.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksNameAndIdCardThenNeedsWeChatForTheFaceCheck() {
        Backend.logIn(Backend.person());
        Bundle extras = new Bundle();
        extras.putBoolean("isApprove", false);
        extras.putBoolean("clickable", true);
        NameCertificationActivity page = Robolectric.buildActivity(NameCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NameCertificationActivity.class).putExtras(extras)).setup().get();
        assertEquals("张三", page.name.getText().toString());

        assertEquals("您还没有输入姓名", submit(page, "", "340104199001011234"));
        // A name in Latin letters is rejected as irregular.
        assertEquals("您输入的姓名不规范", submit(page, "Zhang", "340104199001011234"));
        // This number differs from the next one in its date digits (1301 against 0101) and in X
        // against x. The next one, with a lower-case x, passes validation.
        assertEquals("请输入正确的证件号码", submit(page, "李四", "34010419901301123X"));
        assertEquals("您的手机未安装微信，请先安装微信", submit(page, "李四", "34010419900101123x"));
        // None of the validation steps, the WeChat check included, reaches the backend.
        assertTrue(backend.requests().isEmpty());
    }
}
