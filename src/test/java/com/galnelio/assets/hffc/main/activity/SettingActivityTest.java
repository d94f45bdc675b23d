/*
 * Exercises the settings screen while logged in: logging out, the update check, cache clearing,
 * the three agreement screens, the risk check before changing login settings, and account
 * cancellation through the WeChat face check. setUp answers the cancel-tips and logout paths, logs
 * in, and builds SettingActivity with an empty extras Bundle. Each test adds answers for the calls
 * it drives and reads started activities from the shadow's queue.
 */
package com.galnelio.assets.hffc.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.custom.dialog.CancellationDialog;
import com.galnelio.assets.rent.user.activity.CancellationActivity;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.rent.user.activity.PrivacyPolicy1Activity;
import com.galnelio.assets.rent.user.activity.PrivacyPolicy2Activity;
import com.galnelio.assets.rent.user.activity.PrivacyPolicyActivity;
import com.galnelio.assets.rent.user.activity.RiskVerificationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen (NewSettingFragment) as the "me" tab's settings button opens it, logged in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Kept so the cancellation test can pause and resume this same activity to replay the return
     * from the mini program.
     */
    private ActivityController<SettingActivity> controller;
    private SettingActivity a;

    @Before
    public void setUp() {
        backend.answer("Member/GetCancelUserTips", "{\"status\":true,\"code\":200,\"data\":\"注销后账号信息将无法找回\"}")
                .answer("Member/Logout", "{\"status\":true,\"code\":200,\"msg\":\"退出成功\"}");
        Backend.logIn(Backend.person());
        // putExtras gives the Intent a non-null, empty extras Bundle before the activity is built
        // from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtras(new Bundle());
        controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        a = controller.get();
        // Looks up the cancel-tips request made during setup; its answer is the text the
        // cancellation dialog shows later.
        backend.last("Member/GetCancelUserTips");
    }

    /**
     * Pops the next started activity and returns its class name; each call takes one entry off the
     * queue, and with nothing started getComponent is called on null and throws.
     */
    private String nextStarted() {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logOutClearsTheSavedUserAndOpensLogin() {
        assertEquals(View.VISIBLE, a.findViewById(R.id.setting_exit).getVisibility());
        Ui.tap(a, R.id.setting_exit);
        Ui.awaitAlert();
        Ui.confirm();
        // The activity finishes only after the logout answer is handled, so the test waits on
        // isFinishing rather than checking at once.
        Backend.waitUntil(a::isFinishing);

        // The logout request carries the session token in a "token" header, and the answer's msg
        // becomes the toast.
        assertEquals("token-7", backend.last("Member/Logout").headers.get("token"));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Both the login flag and the stored user are cleared locally, and the login screen is the
        // next activity started.
        assertFalse(UserAccountHelper.isLogin());
        assertNull(UserAccountHelper.getUser());
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void rowsCheckForUpdatesClearTheCacheAndOpenTheAgreements() throws Exception {
        // A versionCode of 0 in the answer leads to the "already the latest version" alert checked
        // next.
        backend.answer("SysGlobal/CheckUpdateVersion", "{\"status\":true,\"code\":200,\"data\":{\"versionCode\":0}}");
        Ui.tap(a, R.id.checkUpdate);
        assertEquals("已是最新版本！", Ui.awaitAlert());
        ShadowDialog.getLatestDialog().dismiss();

        // A 2048-byte file is written into the cache directory so that clearing has something to
        // remove; after confirming, the file is gone and the row reads "0B".
        File cached = new File(a.getCacheDir(), "image.jpg");
        Files.write(cached.toPath(), new byte[2048]);
        Ui.tap(a, R.id.cleanUp);
        Ui.awaitAlert();
        Ui.confirm();
        assertFalse(cached.exists());
        assertEquals("0B", ((TextView) a.findViewById(R.id.cleanUp)).getText().toString());

        Ui.tap(a, R.id.privacy_policy);
        // Each agreement row starts its own screen, checked one pop at a time in tap order.
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted());
        Ui.tap(a, R.id.privacy_policy1);
        assertEquals(PrivacyPolicy1Activity.class.getName(), nextStarted());
        Ui.tap(a, R.id.privacy_policy2);
        assertEquals(PrivacyPolicy2Activity.class.getName(), nextStarted());
    }

    @Test
    public void loginSettingsGoThroughTheRiskCheckTheServerAsksFor() {
        // A "need" value for IsNeedVerification sends the tap to RiskVerificationActivity, and a
        // "no" value for IsFaceAuth reaches it as a false boolean extra.
        backend.answer("SysGlobal/IsRiskVerificationRequired", "{\"status\":true,\"code\":200,\"data\":{\"IsNeedVerification\":\"需要\",\"IsFaceAuth\":\"否\"}}");
        Ui.tap(a, R.id.tv_modify_login);
        // The start happens only after the backend answers, so the queue is peeked until non-null
        // before it is popped.
        Backend.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RiskVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with a default of true, so a missing IsFaceAuth extra would fail this
        // check.
        assertFalse(next.getBooleanExtra("IsFaceAuth", true));
    }

    @Test
    public void cancellingTheAccountNeedsTheFaceCheckThenLogsOut() throws Exception {
        backend.answer("Member/addWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":0}}")
                .answer("Member/GetWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":1}}")
                .answer("Member/CancelUser", "{\"status\":true,\"code\":200,\"data\":\"注销申请已提交\"}");
        Ui.tap(a, R.id.tv_cancel_user);
        // Tapping cancel shows a CancellationDialog at once, holding the tips text fetched during
        // setup.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof CancellationDialog);
        assertEquals("注销后账号信息将无法找回", ((TextView) tips.findViewById(R.id.dialog_textView)).getText().toString());
        // The agreement link is a ClickableSpan inside this text; calling the first span's onClick
        // directly opens CancellationActivity.
        TextView agreement = tips.findViewById(R.id.privacyPolicy);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertEquals(CancellationActivity.class.getName(), nextStarted());
        // Confirming before the checkbox is ticked only shows a toast asking to read and agree;
        // the second click, after ticking, goes on to the face check.
        tips.findViewById(R.id.dialog_sure).performClick();
        assertEquals("请阅读和同意《账号注销协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) tips.findViewById(R.id.checkBox)).setChecked(true);
        tips.findViewById(R.id.dialog_sure).performClick();

        String toWeChat = Ui.awaitAlert();
        // The registration body carries the card number and name encrypted; decrypting them must
        // give back the logged-in person's values.
        JsonObject body = JsonParser.parseString(backend.last("Member/addWechatAuthorize").body).getAsJsonObject();
        assertEquals("340104199001011234", Backend.decrypt(body.get("CardNo").getAsString()));
        assertEquals("张三", Backend.decrypt(body.get("UserName").getAsString()));
        assertEquals("即将跳转至“合肥住房”微信小程序，是否继续？", toWeChat);
        Ui.confirm();

        // back from the mini program
        controller.pause().resume();
        // On resume the screen polls GetWechatAuthorize with the UniqueId from the registration
        // body, then posts CancelUser and finishes.
        Backend.waitUntil(a::isFinishing);
        assertTrue(backend.last("Member/GetWechatAuthorize").query.contains("uniqueId=" + body.get("UniqueId").getAsString()));
        assertEquals("POST", backend.last("Member/CancelUser").method);
        // CancelUser's aliResponseBody must equal the poll's raw JSON answer, passed along as one
        // string.
        assertEquals("{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":1}}",
                JsonParser.parseString(backend.last("Member/CancelUser").body).getAsJsonObject().get("aliResponseBody").getAsString());
        // A successful cancel shows a toast and clears the stored user.
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(UserAccountHelper.getUser());
    }
}
