/*
 * Exercises the phone-change appeal page, opened with the extras of the face-only path. The tests
 * cover sending a verification code, picking the three ID photos into a temporary folder,
 * uploading them through Public/UploadImageNew and posting the appeal to SysUser/PhoneChange. Each
 * test either scripts an endpoint or leaves it unanswered. Unanswered requests drive the retry
 * path, and refused or unreadable photos drive the error path. Because the picked photo files live
 * in the TemporaryFolder, a test can delete them before submitting.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.personalcenter.PickedImages;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Objects;

/** The phone-change appeal, opened as the face-only path of personal information opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePhoneActivityTest {

    @Rule
    public Backend backend = new Backend();
    /**
     * Holds the picked photo files for one test.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    /**
     * The appeal body carries CheckCardNo back unchanged, and IsFaceAuth 1 comes back as
     * FaceAuthState 1, as the first test checks.
     */
    private static ChangePhoneActivity open() {
        Bundle extras = new Bundle();
        extras.putString("CheckCardNo", "340104199001011234");
        extras.putString("CheckName", "张三");
        extras.putString("AliResponseBody", "{}");
        extras.putInt("IsFaceAuth", 1);
        return Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtras(extras)).setup().get();
    }

    @Test
    public void sendsTheCodeThenThePhotosAndTheAppeal() {
        // The upload answer lists three SeqIds, one per photo, and these become the appeal's three
        // ImgList entries.
        backend.answer("Member/GetCancelUserImmediateTips", "{\"status\":true,\"data\":\"注销提示\"}")
                .answer("SysGlobal/SendVerificationCode", "{\"status\":true,\"msg\":\"\"}")
                .answer("Public/UploadImageNew", "{\"status\":true,\"data\":[{\"SeqId\":1},{\"SeqId\":2},{\"SeqId\":3}]}")
                .answer("SysUser/PhoneChange", "{\"status\":true,\"data\":\"已提交\"}");
        ChangePhoneActivity page = open();

        page.phoneNumber.setText("13912345678");
        page.phoneNumberButton.performClick();
        // The query is the failure message, so a mismatch shows what was actually sent.
        String query = backend.last("SysGlobal/SendVerificationCode").query;
        assertTrue(query, query.contains("mobile=13912345678") && query.contains("sendType=5"));
        Backend.waitUntil(() -> "发送成功，请查收验证码".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send, the code button turns into a countdown beginning 重新发送(.
        assertTrue(page.phoneNumberButton.getText().toString().startsWith("重新发送("));
        page.code.setText("246810");

        page.certificationSubmit.performClick();
        Backend.idle();
        // Phone and code are filled but no photos are picked, so the page refuses locally with a
        // toast.
        assertEquals("请上传身份证人像面、国徽面以及手持身份证照片", ShadowToast.getTextOfLatestToast());

        PickedImages images = new PickedImages(photos.getRoot());
        // a second pick for the same slot replaces the first
        PickedImages.openAlbumFrom(page.imgPositive);
        images.pickFromGallery(page);
        images.pickIdCard(page, page.imgPositive, page.imgBack, page.imgHandHeld);

        page.certificationSubmit.performClick();
        Backend.idle();
        // Splitting the multipart body on filename= gives one more piece than there are files.
        // Four pieces minus one is 3, so the replaced pick was not sent as well.
        assertEquals(3, backend.last("Public/UploadImageNew").body.split("filename=").length - 1);
        JsonObject appeal = JsonParser.parseString(backend.last("SysUser/PhoneChange").body).getAsJsonObject();
        assertEquals("13912345678", appeal.get("NewTelphone").getAsString());
        assertEquals("246810", appeal.get("VerificationCode").getAsString());
        assertEquals("340104199001011234", appeal.get("CheckCardNo").getAsString());
        assertEquals(1, appeal.get("FaceAuthState").getAsInt());
        assertEquals(3, appeal.getAsJsonArray("ImgList").size());
        // The success dialog only appears after the appeal answer arrives, so the test waits for a
        // dialog that has a message view.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("申请已提交成功，审核结果请查收短信！",
                ((TextView) Objects.requireNonNull(done.findViewById(android.R.id.message))).getText().toString());
    }

    @Test
    public void aFailedUploadOrAppealCanBeSentAgainWithEachPhotoOnce() {
        ChangePhoneActivity page = open();
        page.phoneNumber.setText("13912345678");
        page.code.setText("246810");
        new PickedImages(photos.getRoot()).pickIdCard(page, page.imgPositive, page.imgBack, page.imgHandHeld);

        // the upload is not answered: the button offers to upload again
        page.certificationSubmit.performClick();
        // Waiting on the button text rather than idling, because the failure arrives
        // asynchronously.
        Backend.waitUntil(() -> "重新上传".contentEquals(page.certificationSubmit.getText()));
        backend.answer("Public/UploadImageNew", "{\"status\":true,\"data\":[{\"SeqId\":1},{\"SeqId\":2},{\"SeqId\":3}]}");
        page.certificationSubmit.performClick();
        // Reads the first PhoneChange request, which proves the retried upload went on to the
        // appeal step; no answer is scripted for it yet.
        backend.request("SysUser/PhoneChange", 1);
        Backend.settle();
        // the appeal was not answered either: sending again uploads the photos again and sends each result once
        backend.answer("SysUser/PhoneChange", "{\"status\":true,\"data\":\"已提交\"}");
        page.certificationSubmit.performClick();
        // Exactly three entries, not six, shows that the ids from the repeated upload replaced the
        // earlier ones rather than being added to them.
        JsonObject appeal = JsonParser.parseString(backend.request("SysUser/PhoneChange", 2).body).getAsJsonObject();
        assertEquals(3, appeal.getAsJsonArray("ImgList").size());
    }

    @Test
    public void aRefusedUploadOrAPhotoThatCannotBeReadIsReportedAndTheProgressCloses() {
        // Scripted before the page opens, so the first submit meets a refused upload whose msg is
        // toasted.
        backend.answer("Public/UploadImageNew", "{\"status\":false,\"msg\":\"图片格式不正确\"}");
        ChangePhoneActivity page = open();
        page.phoneNumber.setText("13912345678");
        page.code.setText("246810");
        new PickedImages(photos.getRoot()).pickIdCard(page, page.imgPositive, page.imgBack, page.imgHandHeld);

        page.certificationSubmit.performClick();
        Backend.waitUntil(() -> "图片格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片格式不正确", ShadowToast.getTextOfLatestToast());
        // The progress dialog opened for the upload is closed on the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // photos that are gone by the time of sending cannot be compressed
        for (File photo : Objects.requireNonNull(photos.getRoot().listFiles())) {
            // Each delete must succeed so that the next submit really meets missing files.
            assertTrue(photo.delete());
        }
        page.certificationSubmit.performClick();
        Backend.waitUntil(() -> "图片上传失败，请尝试重新发布".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片上传失败，请尝试重新发布", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Only the first, refused upload reached the server; the missing photos fail before a
        // second request is made.
        assertEquals(1, backend.count("Public/UploadImageNew"));
    }
}
