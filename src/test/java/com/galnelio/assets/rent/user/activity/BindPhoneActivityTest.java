/*
 * Starts BindPhoneActivity the way the Alipay sign-in does for an account with no phone, passing
 * AliUserId and LoginWay 5. It then steps through one submit button used three times: an empty
 * phone is refused, a phone sends an SMS code with sendType 9 and swaps the phone field for the
 * code field, and the code submits ThirdPartyLogin. That body must carry the phone, the code and
 * both forwarded extras. The token from the nested data of the answer becomes the client token.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.api.ApiHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bindsThePhoneToTheAlipayAccountAndKeepsTheToken() {
        // Only the code and third-party login paths are stubbed; this flow makes no other request.
        backend.answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"code\":200,\"msg\":\"验证码已发送\"}")
                .answer("IntegrationLogin/ThirdPartyLogin", "{\"status\":true,\"code\":200,\"data\":{\"status\":true,\"token\":\"token-ali\"}}");
        // as ZFBLoginActivity starts it for an Alipay account that has no phone yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("AliUserId", "2088102122524333").putExtra("LoginWay", "5");
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();

        // The first tap with no phone only toasts.
        Ui.tap(a, R.id.login_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.info_edit)).setText("13812345678");
        Ui.tap(a, R.id.login_submit);
        // Once a phone is typed, the same button sends the code. sendType tells this binding code
        // apart from the 1, 2 and 4 used for code login, registration and password reset in the
        // other tests.
        assertTrue(backend.last("SysGlobal/SendVerificationCode").query.contains("sendType=9"));
        // The phone input hides and the code input shows, so the next tap on the same button
        // submits the login.
        assertEquals(View.GONE, a.findViewById(R.id.edit_phone).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.edit_code).getVisibility());

        // The test waits for the send answer's toast before typing the code, so the code request
        // is complete.
        Backend.waitUntil(() -> "发送成功，请查收验证码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.code_edit)).setText("135790");
        Ui.tap(a, R.id.login_submit);
        Backend.waitUntil(a::isFinishing);

        JsonObject body = JsonParser.parseString(backend.last("IntegrationLogin/ThirdPartyLogin").body).getAsJsonObject();
        assertEquals("13812345678", body.get("TelPhone").getAsString());
        assertEquals("135790", body.get("Code").getAsString());
        assertEquals("2088102122524333", body.get("AliUserId").getAsString());
        assertEquals("5", body.get("LoginWay").getAsString());
        // The stored token is the inner data's token, not a top-level field.
        assertEquals("token-ali", ApiHttpClient.getToken());
    }
}
