/*
 * Tests the real-name material page, opened without extras for a logged-in person. The ID field is
 * filled from the login, four photos are picked, the description length is checked and the form is
 * posted to Member/AuthRegisteredUser. A second test deletes the picked files before submitting.
 * That must produce an image-processing failure that is reported, closes the progress dialog and
 * sends nothing.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnelio.assets.Backend;
import com.galnelio.assets.personalcenter.PickedImages;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Objects;

/** Real-name material, opened from the hub after its confirm dialog (no extras). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialActivityTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Test
    public void sendsEveryPhotoWithTheDescription() {
        Backend.logIn(Backend.person());
        backend.answer("Member/AuthRegisteredUser", "{\"status\":true,\"msg\":\"实名材料已提交\"}");
        MaterialActivity page = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        // The ID number comes from the logged-in Backend.person, since no intent extras are given.
        assertEquals("340104199001011234", page.idCard.getText().toString());

        PickedImages images = new PickedImages(photos.getRoot());
        images.pickIdCard(page, page.imgPositive, page.imgBack, page.imgHandHeld);
        // imgOther is a fourth slot, filled from the gallery after the three ID slots.
        PickedImages.openAlbumFrom(page.imgOther);
        images.pickFromGallery(page);

        page.complaintsDescribe.setText("照片不清");
        page.certificationSubmit.performClick();
        Backend.idle();
        // 照片不清 is four characters, under the ten the page requires, so the check stops the submit
        // before anything is sent.
        assertEquals("请填写至少10个字符以上的描述说明", ShadowToast.getTextOfLatestToast());

        page.complaintsDescribe.setText("银行卡和人脸认证都未通过，上传证件照片");
        page.certificationSubmit.performClick();
        Backend.idle();
        JsonObject sent = JsonParser.parseString(backend.last("Member/AuthRegisteredUser").body).getAsJsonObject();
        // UserId 7 is taken from the logged-in person.
        assertEquals(7, sent.get("UserId").getAsInt());
        assertEquals("银行卡和人脸认证都未通过，上传证件照片", sent.get("AuthReason").getAsString());
        // All four photos, including imgOther, travel as base64 strings in one JSON list.
        assertEquals(4, sent.getAsJsonArray("Base64_ImageBytesList").size());
        // The page finishes only after the answer arrives, so the test waits before reading the
        // toast that carries the server's msg.
        Backend.waitUntil(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("实名材料已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoThatCannotBeReadIsReportedAndTheProgressCloses() {
        Backend.logIn(Backend.person());
        MaterialActivity page = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        new PickedImages(photos.getRoot()).pickIdCard(page, page.imgPositive, page.imgBack, page.imgHandHeld);
        // photos that are gone by the time of sending cannot be compressed
        for (File photo : Objects.requireNonNull(photos.getRoot().listFiles())) {
            assertTrue(photo.delete());
        }

        page.complaintsDescribe.setText("银行卡和人脸认证都未通过，上传证件照片");
        page.certificationSubmit.performClick();
        // Any toast ends the wait; the assertion below then fixes which text it must be.
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片处理失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Compression fails before the request, so the endpoint is never called.
        assertEquals(0, backend.count("Member/AuthRegisteredUser"));
    }
}
