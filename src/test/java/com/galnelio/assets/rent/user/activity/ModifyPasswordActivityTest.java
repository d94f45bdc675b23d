/*
 * Covers ModifyPasswordActivity's two titles. Reached from the login screen's forget-password link
 * while logged out, it shows 忘记密码 and sends an SMS code with sendType 4 and a sign header. It then
 * posts Member/UpdatePassword with the phone, code and encrypted new password, shows an alert, and
 * after confirming starts LoginActivity and finishes. Started while logged in, it shows 修改密码, and
 * mismatched new passwords are refused with a toast.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void forgotPasswordResetsItWithAnSmsCodeAndGoesToLogin() throws Exception {
        backend.answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"code\":200,\"msg\":\"验证码已发送\"}")
                .answer("Member/UpdatePassword", "{\"status\":true,\"code\":\"200\",\"msg\":\"密码重置成功\"}");
        // the login screen's 忘记密码 link, logged out
        LoginActivity login = Ui.open(LoginActivity.class, new android.os.Bundle());
        Ui.tap(login, R.id.forgetPwd);
        // Built from the intent the login link started, so it receives whatever extras that link
        // passes.
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("忘记密码", ((TextView) a.findViewById(R.id.text_title)).getText().toString());

        Ui.focusType(a, R.id.phoneNum, "13812345678");
        Ui.tap(a, R.id.phone_number_button);
        StandInServer.Recorded code = backend.last("SysGlobal/SendVerificationCode");
        // sendType 4 marks the reset code, and the code request is also signed.
        assertTrue(code.query.contains("sendType=4"));
        assertNotNull(code.headers.get("sign"));
        // The test waits for the send answer's toast before filling the remaining fields.
        Backend.waitUntil(() -> "发送成功，请查收验证码".equals(ShadowToast.getTextOfLatestToast()));

        Ui.focusType(a, R.id.pwd_edit, "246810");
        Ui.focusType(a, R.id.setPwd, "new2024pass");
        Ui.focusType(a, R.id.setPwdagain, "new2024pass");
        Ui.tap(a, R.id.modify_submit);
        // The outcome arrives as an alert; its message is taken before the request body is
        // checked.
        String message = Ui.awaitAlert();

        JsonObject body = JsonParser.parseString(backend.last("Member/UpdatePassword").body).getAsJsonObject();
        assertEquals("13812345678", body.get("Telphone").getAsString());
        assertEquals("246810", body.get("VerificationCode").getAsString());
        // The new password is sent encrypted, and the code goes as typed.
        assertEquals("new2024pass", Backend.decrypt(body.get("NewPassword").getAsString()));
        assertEquals("重置密码成功，请重新登录！", message);
        // Confirming the alert starts LoginActivity and finishes this screen.
        Ui.confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void loggedInItIsAPasswordChange() {
        Backend.logIn(Backend.person());
        // No extras are passed; the title follows from being logged in.
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        assertEquals("修改密码", ((TextView) a.findViewById(R.id.text_title)).getText().toString());
        Ui.focusType(a, R.id.phoneNum, "13812345678");
        Ui.focusType(a, R.id.pwd_edit, "246810");
        Ui.focusType(a, R.id.setPwd, "new2024pass");
        // The repeat is one character short, so the two entries differ and the toast comes before
        // any request.
        Ui.focusType(a, R.id.setPwdagain, "new2024pas");
        Ui.tap(a, R.id.modify_submit);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
