/*
 * Drives the risk verification screen through its SMS path and its face path against canned server
 * answers. open logs a person in and starts the screen with face check allowed. smsCheck registers
 * replies for the three SysGlobal calls and taps the SMS row. It then confirms the alert, checks
 * the send request, waits for the toast, types the code into the one showing input dialog and
 * submits. The two SMS tests differ only in the pass answer, so together they show that only a
 * passed verification finishes the screen and starts the login settings screen.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.custom.dialog.MsgInputDialog;
import com.galnelio.assets.hffc.user.activity.ModifyLoginInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RiskVerificationActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** As the settings screen opens it when the server asks for a risk check with face check allowed. */
    private static RiskVerificationActivity open() {
        // The send-code request is later checked for the logged-in person's mobile and token
        // header, so the login has to happen before the screen is built.
        Backend.logIn(Backend.person());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskVerificationActivity.class).putExtra("IsFaceAuth", true);
        return Robolectric.buildActivity(RiskVerificationActivity.class, intent).setup().get();
    }

    /** Opens the screen, asks for the SMS code and enters it; the pass is answered with passed. */
    private RiskVerificationActivity smsCheck(String passed) {
        // All three answers are registered before the screen opens, so each call in the flow finds
        // its reply; the pass answer is the only part callers vary.
        backend.answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"code\":200,\"msg\":\"验证码已发送\"}")
                .answer("SysGlobal/IsRiskVerificationVerCodeOK", "{\"status\":true,\"code\":200,\"msg\":\"验证码正确\"}")
                .answer("SysGlobal/RiskVerificationPassed", passed);
        RiskVerificationActivity a = open();
        Ui.tap(a, R.id.rl_sms_authentication);
        Ui.awaitAlert();
        Ui.confirm();
        assertTrue(backend.last("SysGlobal/SendVerificationCode").query.contains("mobile=13812345678"));
        assertEquals("token-7", backend.last("SysGlobal/SendVerificationCode").headers.get("token"));
        // The toast appears only after the send call returns, so the test waits for it rather than
        // reading it at once.
        Backend.waitUntil(() -> "发送成功，请查收验证码".equals(ShadowToast.getTextOfLatestToast()));

        // Filtering on type and isShowing leaves out the alert confirmed above; exactly one input
        // dialog must be open to type into.
        List<Dialog> inputs = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MsgInputDialog && d.isShowing()).collect(Collectors.toList());
        assertEquals(1, inputs.size());
        Dialog input = inputs.get(0);
        ((EditText) input.findViewById(R.id.dialog_input)).setText("864209");
        input.findViewById(R.id.dialog_sure).performClick();
        return a;
    }

    @Test
    public void smsCheckSendsTheCodeToTheUsersPhoneThenOpensLoginSettings() {
        RiskVerificationActivity a = smsCheck("{\"status\":true,\"code\":200,\"msg\":\"风险验证已通过\"}");
        // Waiting for the screen to finish lets the background verify and pass calls complete
        // before their recorded requests are read.
        Backend.waitUntil(a::isFinishing);

        assertTrue(backend.last("SysGlobal/IsRiskVerificationVerCodeOK").query.contains("VerificationCode=864209"));
        assertEquals("POST", backend.last("SysGlobal/RiskVerificationPassed").method);
        assertEquals(ModifyLoginInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedPassDoesNotOpenLoginSettings() {
        RiskVerificationActivity a = smsCheck("{\"status\":false,\"code\":500,\"msg\":\"风险验证未通过\"}");
        // A refused pass shows the server's msg in an alert, and the screen stays open with
        // nothing started.
        assertEquals("风险验证未通过", Ui.awaitAlert());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void faceCheckNeedsWeChat() {
        RiskVerificationActivity a = open();
        // No WeChat app is present here, so tapping the face row ends with the toast and nothing
        // else.
        Ui.tap(a, R.id.rl_face_authentication);
        assertEquals("您的手机未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
