/*
 * Walks a phone change from the prefilled old number, through a code sent to the new number, to a
 * submit that logs the user out. The same-number check runs before any code request. The saved
 * body is read back field by field, with the password decrypted.
 */
package com.galnelio.assets.hffc.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.api.UserAccountHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyTelActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void changesThePhoneWithACodeSentToTheNewOneThenLogsOut() throws Exception {
        backend.answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"code\":200,\"msg\":\"验证码已发送\"}")
                .answer("SysUser/UpdateUserTelphone", "{\"status\":true,\"code\":200,\"msg\":\"修改成功\"}");
        Backend.logIn(Backend.person());
        // The saved phone is what the screen shows as the old number and later sends as OldPhone.
        UserAccountHelper.savePhone("13812345678");
        ModifyTelActivity a = Robolectric.buildActivity(ModifyTelActivity.class).setup().get();
        assertEquals("13812345678", ((EditText) a.findViewById(R.id.tel_edit)).getText().toString());

        ((EditText) a.findViewById(R.id.new_tel_edit)).setText("13812345678");
        Ui.tap(a, R.id.phone_number_button);
        assertEquals("新号码不能与原号码相同", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.new_tel_edit)).setText("13998765432");
        Ui.tap(a, R.id.phone_number_button);
        assertTrue(backend.last("SysGlobal/SendVerificationCode").query.contains("sendType=5"));
        // The toast waited for is the app's own text, not the backend's msg, so the screen
        // supplies its own success message.
        Backend.waitUntil(() -> "发送成功，请查收验证码".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.password_edit)).setText("abc12345");
        ((EditText) a.findViewById(R.id.code_edit)).setText("112233");
        Ui.tap(a, R.id.modify_tel_submit);
        Backend.waitUntil(a::isFinishing);

        // Parsing the body as JSON checks the fields by name rather than by their layout.
        JsonObject body = JsonParser.parseString(backend.last("SysUser/UpdateUserTelphone").body).getAsJsonObject();
        assertEquals("13812345678", body.get("OldPhone").getAsString());
        assertEquals("13998765432", body.get("NewPhone").getAsString());
        assertEquals("112233", body.get("Code").getAsString());
        // The password travels encrypted; decrypting it must give back exactly what was typed.
        assertEquals("abc12345", Backend.decrypt(body.get("Password").getAsString()));
        assertEquals("手机号码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // After a successful change the account is cleared: the user is not logged in and no user
        // is saved.
        assertFalse(UserAccountHelper.isLogin());
        assertNull(UserAccountHelper.getUser());
    }
}
