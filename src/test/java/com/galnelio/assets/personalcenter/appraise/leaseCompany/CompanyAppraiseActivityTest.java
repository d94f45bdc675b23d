/*
 * Robolectric tests of the leasing-company evaluation. A submission needs all five star bars; the
 * scores go to ScribeHouseScore first, and the Id that call returns is then used for UploadImage.
 * The photos come from PickedImages: files written to a temporary folder and handed back through
 * the multi-image picker. The second test feeds in a path with no file behind it and shows that
 * only readable photos are uploaded.
 */
package com.galnelio.assets.personalcenter.appraise.leaseCompany;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.custom.customLayout.StarBar;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Evaluating a leasing company, opened as the contract list opens it (contractId, ContractNo). */
@RunWith(RobolectricTestRunner.class)
public class CompanyAppraiseActivityTest {

    /**
     * Every test registers its own answers; the rule records the requests.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * The picked PNG files are written here and removed after each test.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    /** The evaluation of contract QY202311080003's leasing company. */
    private static CompanyAppraiseActivity open() {
        // contractId and ContractNo are the extras the screen reads; ContractNo comes back as
        // ContractCode in the scores body.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CompanyAppraiseActivity.class)
                .putExtra("contractId", "3057").putExtra("ContractNo", "QY202311080003");
        return Robolectric.buildActivity(CompanyAppraiseActivity.class, open).setup().get();
    }

    @Test
    public void needsEveryStarBarThenSendsScoresAndPhotos() {
        Backend.logIn(Backend.person());
        // The data value 8801 of the score answer is the Id that the upload request must carry.
        backend.answer("LeaseSubScribe/ScribeHouseScore", "{\"status\":true,\"data\":8801}")
                .answer("LeaseSubScribe/UploadImage", "{\"status\":true}");
        CompanyAppraiseActivity page = open();

        // Setting only the first bar makes validation stop at the second one, the 售中 bar.
        page.starBarBefore.setStarMark(5);
        page.findViewById(R.id.appraise_submit_button).performClick();
        Backend.idle();
        assertEquals("您还没有进行售中评价", ShadowToast.getTextOfLatestToast());
        // The remaining bars, apart from attitude, get four stars each.
        for (StarBar bar : Arrays.asList(page.starBarMiddle, page.starBarAfter, page.starBarCompanyService)) {
            bar.setStarMark(4);
        }
        // Three stars on the attitude bar change its tip text to 一般.
        page.starBarCompanyAttitude.setStarMark(3);
        assertEquals("一般", page.tvStarTipsCompanyAttitude.getText().toString());

        // Registers the fake gallery provider and grants the camera and storage permissions before
        // the picker opens.
        PickedImages images = new PickedImages(photos.getRoot());
        // The first child of the image list is the slot that opens the album.
        PickedImages.openAlbumFrom(page.recyclerViewImage.getChildAt(0).findViewById(R.id.iv_image));
        // Two real files are chosen and their paths returned to the screen as the picker result.
        PickedImages.chooseInPicker(page, new ArrayList<>(Arrays.asList(images.add(), images.add())));
        page.findViewById(R.id.appraise_submit_button).performClick();
        Backend.idle();
        // Submitting asks for confirmation; the requests are sent only after it.
        Ui.confirm();

        JsonObject scores = JsonParser.parseString(backend.last("LeaseSubScribe/ScribeHouseScore").body).getAsJsonObject();
        assertEquals("QY202311080003", scores.get("ContractCode").getAsString());
        // BeforerentScore comes from the first bar (5) and AttitudeScore from the attitude bar
        // (3).
        assertEquals(5, scores.get("BeforerentScore").getAsInt());
        assertEquals(3, scores.get("AttitudeScore").getAsInt());
        JsonObject upload = JsonParser.parseString(backend.last("LeaseSubScribe/UploadImage").body).getAsJsonObject();
        // The upload carries the id returned by the score call, so the two requests go out in that
        // order.
        assertEquals(8801, upload.get("Id").getAsLong());
        // Both picked photos are uploaded.
        assertEquals(2, upload.getAsJsonArray("Images").size());
        Backend.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatCannotBeReadIsLeftOutAndTheOthersAreSent() {
        Backend.logIn(Backend.person());
        backend.answer("LeaseSubScribe/ScribeHouseScore", "{\"status\":true,\"data\":8802}")
                .answer("LeaseSubScribe/UploadImage", "{\"status\":true}");
        CompanyAppraiseActivity page = open();
        // All five bars get four stars, so validation passes at once.
        for (StarBar bar : Arrays.asList(page.starBarBefore, page.starBarMiddle, page.starBarAfter, page.starBarCompanyService,
                page.starBarCompanyAttitude)) {
            bar.setStarMark(4);
        }
        // the second photo was deleted from the phone after it was picked
        PickedImages images = new PickedImages(photos.getRoot());
        PickedImages.openAlbumFrom(page.recyclerViewImage.getChildAt(0).findViewById(R.id.iv_image));
        // The second path names a file that was never written to the temporary folder.
        PickedImages.chooseInPicker(page, new ArrayList<>(Arrays.asList(images.add(), photos.getRoot() + "/deleted.png")));
        page.findViewById(R.id.appraise_submit_button).performClick();
        Backend.idle();
        Ui.confirm();

        JsonObject upload = JsonParser.parseString(backend.last("LeaseSubScribe/UploadImage").body).getAsJsonObject();
        // The unreadable photo is dropped, and the readable one is still sent.
        assertEquals(1, upload.getAsJsonArray("Images").size());
        // A missing photo does not stop the flow: the activity still finishes with RESULT_OK.
        Backend.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
