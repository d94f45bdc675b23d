/*
 * Covers registration. fill builds a fresh RegisterActivity with a phone, SMS code, both password
 * entries and a real name, and ticks the agreement box. The main test sends the code with sendType
 * 2, registers, and gets RegisterResultActivity started for a result. It hands that result back,
 * then follows the LoginActivity intent flagged registerSuccess, which logs in without input using
 * the new password. The second test shows three refusals made before any Member/Register request:
 * an empty phone, mismatched entries and a weak password.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.hffc.user.activity.RegisterResultActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Each call builds a new activity, so one refusal's state never carries into the next.
     */
    private static RegisterActivity fill(String pwd, String again) {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Ui.focusType(a, R.id.phoneNum, "13912345678");
        Ui.focusType(a, R.id.pwd_edit, "654321");
        Ui.focusType(a, R.id.setPwd, pwd);
        Ui.focusType(a, R.id.setPwdagain, again);
        Ui.focusType(a, R.id.realName, "李四");
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        return a;
    }

    @Test
    public void registersThenFinishesAndLogsInWithTheNewPassword() throws Exception {
        backend.answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"code\":200,\"msg\":\"验证码已发送\"}")
                .answer("Member/Register", "{\"status\":true,\"code\":200,\"msg\":\"注册成功\"}");
        // Login answers are needed because the flow ends with an automatic login.
        LoginActivityTest.answerLogin(backend);
        RegisterActivity a = fill("abc12345", "abc12345");
        Ui.tap(a, R.id.phone_number_button);
        assertTrue(backend.last("SysGlobal/SendVerificationCode").query.contains("sendType=2"));
        // abc12345 rates 中 as soon as it is typed, against 弱 for the digits-only 12345678 below.
        assertEquals("中", ((TextView) a.findViewById(R.id.tv_ll_password_strength_text)).getText().toString());

        Ui.tap(a, R.id.register_submit);
        // The register answer arrives asynchronously, so the test waits for a queued for-result
        // start. Peeking leaves it queued, so the getNext call that follows still finds it.
        Backend.waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult result = shadowOf(a).getNextStartedActivityForResult();
        JsonObject body = JsonParser.parseString(backend.last("Member/Register").body).getAsJsonObject();
        assertEquals("13912345678", body.get("Telphone").getAsString());
        assertEquals("654321", body.get("VerificationCode").getAsString());
        assertEquals("李四", body.get("UserName").getAsString());
        assertEquals("abc12345", Backend.decrypt(body.get("Password").getAsString()));
        assertEquals(RegisterResultActivity.class.getName(), result.intent.getComponent().getClassName());

        // The result screen is built separately from the intent. Its code and data are then passed
        // back through receiveResult, since Robolectric does not deliver results between
        // activities built apart.
        RegisterResultActivity done = Robolectric.buildActivity(RegisterResultActivity.class, result.intent).setup().get();
        Ui.tap(done, R.id.next_submit);
        shadowOf(a).receiveResult(result.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Intent login = shadowOf(a).getNextStartedActivity();
        // The registerSuccess flag is what tells the login screen to sign in by itself.
        assertTrue(login.getBooleanExtra("registerSuccess", false));

        // The built login screen finishes without any typing, and its request carries the
        // registration password.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Backend.waitUntil(loginActivity::isFinishing);
        assertEquals("abc12345", Backend.decrypt(
                JsonParser.parseString(backend.last("Member/Login").body).getAsJsonObject().get("Password").getAsString()));
        assertTrue(UserAccountHelper.isLogin());
    }

    @Test
    public void refusesAnEmptyPhoneMismatchedAndWeakPasswords() {
        RegisterActivity a = fill("abc12345", "abc12345");
        // The phone is cleared after fill, so the empty-phone check fires first.
        Ui.focusType(a, R.id.phoneNum, "");
        Ui.tap(a, R.id.register_submit);
        assertEquals("您还没有输入手机号码", ShadowToast.getTextOfLatestToast());

        a = fill("abc12345", "abc12346");
        Ui.tap(a, R.id.register_submit);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        a = fill("12345678", "12345678");
        // The strength row is already visible from typing alone, before any submit.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_password_strength).getVisibility());
        assertEquals("弱", ((TextView) a.findViewById(R.id.tv_ll_password_strength_text)).getText().toString());
        Ui.tap(a, R.id.register_submit);
        assertEquals("您输入的密码强度较弱", ShadowToast.getTextOfLatestToast());
        // After all three refusals, no Member/Register request was recorded.
        assertNull(backend.requests().stream().filter(r -> r.path.endsWith("Member/Register")).findAny().orElse(null));
    }
}
