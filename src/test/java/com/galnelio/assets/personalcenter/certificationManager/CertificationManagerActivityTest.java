/*
 * Drives the certification hub against a scripted backend. Each test logs a person in, scripts the
 * Member/GetUserInfo answer with the chosen auth fields, builds the activity and waits until that
 * answer has reached its buttons. The assertions then read the button texts and clickability the
 * activity derived from those fields. They also follow clicks to the toasts, dialogs and started
 * activities those clicks lead to. The Backend rule keeps one test's scripted answers and recorded
 * requests.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The certification hub, opened from the me tab: its states come from Member/GetUserInfo. */
@RunWith(RobolectricTestRunner.class)
public class CertificationManagerActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The user record Member/GetUserInfo answers, with the given auth fields. */
    static String userInfo(String authFields) {
        return "{\"status\":true,\"code\":\"200\",\"data\":{\"SeqId\":7,\"UserName\":\"张三\",\"Telphone\":\""
                + Backend.encrypt("13812345678") + "\",\"AuUserCardNo\":\"" + Backend.encrypt("340104199001011234")
                + "\"," + authFields + "}}";
    }

    /**
     * Login comes first and the answer is scripted before setup. The backend.last check after
     * setup confirms the request was made while the activity was built.
     */
    private CertificationManagerActivity open(String authFields) {
        Backend.logIn(Backend.person());
        backend.answer("Member/GetUserInfo", userInfo(authFields));
        CertificationManagerActivity hub = Robolectric.buildActivity(CertificationManagerActivity.class).setup().get();
        backend.last("Member/GetUserInfo");
        // The answer is applied asynchronously. The submit button leaving its initial 填写 text is
        // the sign that the fields are in place, so reads after this see the server's states.
        Backend.waitUntil(() -> !hub.submitBtn.getText().toString().equals("填写"));
        return hub;
    }

    @Test
    public void showsTheServersStatesAndTheFaceCheckNeedsWeChat() {
        // BankCardAuth 1 makes the bank card button read 已认证 and stop taking clicks. FaceAuth 0
        // leaves the face button offering 去认证, and the submit button reads 查看.
        CertificationManagerActivity hub = open("\"BankCardAuth\":1,\"FaceAuth\":0");

        assertEquals("查看", hub.submitBtn.getText().toString());
        assertEquals("已认证", hub.bankCardBtn.getText().toString());
        assertFalse(hub.bankCardBtn.isClickable());
        assertEquals("去认证", hub.faceBtn.getText().toString());

        // Nothing is installed under WeChat's package here, so the face click ends in a toast.
        hub.faceBtn.performClick();
        Backend.idle();
        assertEquals("您的手机未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());

        // 查看 opens personal information read-only: clickable is false and isApprove is true.
        hub.submitBtn.performClick();
        Backend.idle();
        Intent info = shadowOf(hub).getNextStartedActivity();
        assertEquals(NameCertificationActivity.class.getName(), info.getComponent().getClassName());
        assertFalse(info.getBooleanExtra("clickable", true));
        assertTrue(info.getBooleanExtra("isApprove", false));
    }

    @Test
    public void aFailedMaterialReviewShowsItsReasonAndOffersANewUpload() {
        // AuthStatus 2 is a failed material review. Its reason appears in a dialog on load, and
        // the material button becomes clickable.
        CertificationManagerActivity hub = open("\"AuthStatus\":2,\"AuthNotPassReason\":\"手持照片不清晰\"");

        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("手持照片不清晰", ((TextView) reason.findViewById(R.id.dialog_textView)).getText().toString());
        assertEquals("审核失败", hub.bntMaterial.getText().toString());
        assertTrue(hub.bntMaterial.isClickable());

        hub.bntMaterial.performClick();
        Backend.idle();
        // The click first asks for confirmation, and MaterialActivity starts only once Ui.confirm
        // accepts it.
        Ui.confirm();
        assertEquals(MaterialActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedFaceCheckRequestClosesTheLoadingDialog() {
        CertificationManagerActivity hub = open("\"BankCardAuth\":1,\"FaceAuth\":0");
        // The authorize request is scripted to refuse with status false and a msg.
        backend.answer("Member/addWechatAuthorize", "{\"status\":false,\"code\":500,\"msg\":\"今日认证次数已达上限\"}");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("3082")};
        // Installing a package under WeChat's name lets the face click pass the install check and
        // reach Member/addWechatAuthorize.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        hub.faceBtn.performClick();
        Backend.settle();
        assertEquals("今日认证次数已达上限", ShadowToast.getTextOfLatestToast());
        // The refusal's msg is toasted, and the loading dialog shown for the request must be
        // closed rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
