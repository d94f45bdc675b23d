/*
 * Exercises LoginActivity's sign-in routes against stubbed login and user-info answers. Password
 * login sends an encrypted password with a sign header, fetches the user with the returned token,
 * and stores the token, user and account. Code login turns the password field into an SMS code
 * field. A weak password ends logged out with a change-password dialog. Missing input, an unticked
 * agreement box or an absent WeChat or Alipay app each stop with a toast. answerLogin is public
 * static because RegisterActivityTest reuses it.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Also ticks the agreement box, since an unticked box blocks submit with its own toast.
     */
    public static void type(LoginActivity a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.user_edit)).setText(phone);
        ((EditText) a.findViewById(R.id.pwd_edit)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
    }

    /**
     * Member/Login returns the token as the plain data string, and GetUserInfo returns the shared
     * test person with a string code.
     */
    public static void answerLogin(Backend backend) {
        backend.answer("Member/Login", "{\"status\":true,\"code\":200,\"msg\":\"登录成功\",\"data\":\"token-42\"}")
                .answer("Member/GetUserInfo", "{\"status\":true,\"code\":\"200\",\"data\":" + Backend.person() + "}");
    }

    @Test
    public void passwordLoginSendsTheSignedRequestAndSavesTokenAndUser() throws Exception {
        answerLogin(backend);
        LoginActivity a = Ui.open(LoginActivity.class, new Bundle());
        type(a, "13812345678", "abc12345");
        Ui.tap(a, R.id.login_submit);
        // The screen finishes only after both the login and the user-info answers arrive.
        Backend.waitUntil(a::isFinishing);

        StandInServer.Recorded login = backend.last("Member/Login");
        JsonObject body = JsonParser.parseString(login.body).getAsJsonObject();
        assertEquals("13812345678", body.get("Telphone").getAsString());
        // LoginWay 1 is the password route; the code route sends 2.
        assertEquals(1, body.get("LoginWay").getAsInt());
        // The password is sent encrypted; decrypting it must give back exactly what was typed.
        assertEquals("abc12345", Backend.decrypt(body.get("Password").getAsString()));
        assertNotNull(login.headers.get("sign"));
        // The user-info request carries the token from the login answer, so it can only follow
        // that answer.
        assertEquals("token-42", backend.last("Member/GetUserInfo").headers.get("token"));

        assertTrue(UserAccountHelper.isLogin());
        assertEquals("token-42", ApiHttpClient.getToken());
        assertEquals("13812345678", UserAccountHelper.getUser().getTelphone());
        assertEquals("340104199001011234", UserAccountHelper.getUser().getCardNo());
        assertEquals("13812345678", UserAccountHelper.getAccount());
        // No password is remembered for this account after the login.
        assertNull(UserAccountHelper.getPassword("13812345678", "abc12345"));
        // A result flag tells the starting screen that login succeeded.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void codeLoginAsksForAnSmsCodeAndSendsIt() throws Exception {
        answerLogin(backend);
        backend.answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"code\":200,\"msg\":\"验证码已发送\"}");
        LoginActivity a = Ui.open(LoginActivity.class, new Bundle());
        Ui.tap(a, R.id.switchText);
        // Idles the main looper 300 ms after the switch before the hint is read, because the
        // change is not read back at once.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(a.getString(R.string.login_code_hint), ((EditText) a.findViewById(R.id.pwd_edit)).getHint().toString());
        type(a, "13812345678", "");
        // The code button sends sendType 1 with the typed phone.
        Ui.tap(a, R.id.phone_number_button);
        assertTrue(backend.last("SysGlobal/SendVerificationCode").query.contains("sendType=1"));
        Backend.waitUntil(() -> "发送成功，请查收验证码".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.pwd_edit)).setText("123456");
        Ui.tap(a, R.id.login_submit);
        Backend.waitUntil(a::isFinishing);
        JsonObject body = JsonParser.parseString(backend.last("Member/Login").body).getAsJsonObject();
        assertEquals(2, body.get("LoginWay").getAsInt());
        assertEquals("123456", body.get("VerificationCode").getAsString());
        assertTrue(UserAccountHelper.isLogin());
    }

    @Test
    public void weakPasswordLogsOutAgainAndOffersToChangeIt() {
        answerLogin(backend);
        LoginActivity a = Ui.open(LoginActivity.class, new Bundle());
        type(a, "13812345678", "12345678");
        Ui.tap(a, R.id.login_submit);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修改密码", ((TextView) dialog.findViewById(R.id.dialog_sure)).getText().toString());
        // The login flag and stored user are already cleared while the dialog is showing.
        assertFalse(UserAccountHelper.isLogin());
        assertNull(UserAccountHelper.getUser());
        dialog.findViewById(R.id.dialog_sure).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Confirming starts ModifyPasswordActivity with the typed phone as its phone extra.
        assertEquals("13812345678", next.getStringExtra("phone"));
    }

    @Test
    public void refusesMissingInputsAndAbsentSignInApps() {
        LoginActivity a = Ui.open(LoginActivity.class, new Bundle());
        // The checks run in order: the empty user name is reported first, then the agreement box.
        Ui.tap(a, R.id.login_submit);
        assertEquals("用户名为空", ShadowToast.getTextOfLatestToast());
        type(a, "13812345678", "abc12345");
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(false);
        Ui.tap(a, R.id.login_submit);
        assertEquals("请阅读并同意用户服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        // Neither app is installed under Robolectric, so both buttons toast, nothing starts and no
        // request is recorded.
        Ui.tap(a, R.id.ll_vx);
        assertEquals("您的手机未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        Ui.tap(a, R.id.ll_zfb);
        assertEquals("您的手机未安装支付宝，请先安装支付宝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(backend.requests().isEmpty());
    }
}
