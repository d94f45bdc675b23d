/*
 * Submits feedback as a logged-in person. Empty content is refused with a toast. The typed content
 * then goes to SysGlobal/FeedBack with the user's phone as Contact and the session token as a
 * header, after which the screen finishes with a thanks toast.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void sendsTheFeedbackWithTheUsersPhone() {
        // The answer carries code as the string "200", as GetUserInfo's stub also does, and the
        // screen still treats it as success.
        backend.answer("SysGlobal/FeedBack", "{\"status\":true,\"code\":\"200\",\"msg\":\"提交成功\"}");
        Backend.logIn(Backend.person());
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The first tap has no content, so it only toasts.
        Ui.tap(a, R.id.button_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_content)).setText("地图找房页面加载较慢");
        Ui.tap(a, R.id.button_submit);
        Backend.waitUntil(a::isFinishing);
        JsonObject body = JsonParser.parseString(backend.last("SysGlobal/FeedBack").body).getAsJsonObject();
        assertEquals("地图找房页面加载较慢", body.get("Content").getAsString());
        assertEquals("13812345678", body.get("Contact").getAsString());
        // The feedback answer carries no token, so token-7 can only come from the login done at
        // the start.
        assertEquals("token-7", backend.last("SysGlobal/FeedBack").headers.get("token"));
        assertTrue(a.isFinishing());
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }
}
