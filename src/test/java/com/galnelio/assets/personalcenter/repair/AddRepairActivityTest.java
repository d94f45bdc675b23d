/*
 * Drives the repair-request form against the Backend rule's canned answers. On start the page
 * loads the user's houses and repair services. It refuses a submit with no house chosen, then
 * takes a house, a service, a description and two photos: one from the album picker, and one from
 * the camera followed by a crop step. The test reads back the recorded SubmitRepairInfo and
 * SubmitRepairImg bodies to check that the id returned by the first call comes back as seqId of
 * the photo upload. It also checks that the page finishes with RESULT_OK.
 */
package com.galnelio.assets.personalcenter.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Filing a repair request, opened by the add button of my repair requests. */
@RunWith(RobolectricTestRunner.class)
public class AddRepairActivityTest {

    /**
     * Serves the answers registered with answer and records each request so last can read it back.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * Supplies real files for PickedImages and removes them after the test.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Test
    public void sendsRoomItemContactAndPhotosFromAlbumAndCamera() throws Exception {
        Backend.logIn(Backend.person());
        // The RepairEvent answer lists two houses and two services, and SubmitRepairInfo answers
        // data 9120, which the upload check below expects back as seqId.
        backend.answer("LeaseSubScribe/RepairEvent", "{\"status\":true,\"data\":{\"dto\":{"
                + "\"house\":[{\"houseId\":2201,\"houseNo\":\"望江西路88号602\"},{\"houseId\":2318,\"houseNo\":\"徽州大道1200号1103\"}],"
                + "\"maintains\":[{\"SeqId\":1,\"ServiceName\":\"家电维修\"},{\"SeqId\":2,\"ServiceName\":\"水电维修\"}]}}}")
                .answer("LeaseSubScribe/SubmitRepairInfo", "{\"status\":true,\"data\":9120}")
                .answer("LeaseSubScribe/SubmitRepairImg", "{\"status\":true}");
        AddRepairActivity page = Robolectric.buildActivity(AddRepairActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRepairActivity.class)).setup().get();
        backend.last("LeaseSubScribe/RepairEvent");
        Backend.idle();
        // The contact name is expected to be filled from the logged-in person once the start-up
        // answer is processed.
        assertEquals("张三", page.etContactName.getText().toString());

        // With nothing chosen, the first refusal is the missing house number.
        page.findViewById(R.id.submit_button).performClick();
        Backend.idle();
        assertEquals("请选择报修房号", ShadowToast.getTextOfLatestToast());
        // Choices are made by their labels: this house is houseId 2318 and this service is SeqId
        // 2, both asserted in the request below.
        Ui.choose(page.tvRoomNo, "徽州大道1200号1103");
        Ui.choose(page.tvRepairProject, "水电维修");
        page.etDescribe.setText("厨房水龙头漏水");

        PickedImages images = new PickedImages(photos.getRoot());
        // The first grid cell is tapped to open the album, and the single file picked fills a
        // cell.
        PickedImages.openAlbumFrom(page.imageRecyclerView.getChildAt(0).findViewById(R.id.iv_image));
        PickedImages.chooseInPicker(page, new ArrayList<>(Collections.singletonList(images.add())));
        // With one photo in place, the second cell is tapped, which opens the source dialog with
        // its camera choice.
        page.imageRecyclerView.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Backend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(page).getNextStartedActivityForResult();
        // tempFile is set to a real file before the capture result arrives, since the page goes on
        // from the capture to a crop step.
        AddRepairActivity.tempFile = new java.io.File(images.add());
        shadowOf(page).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The capture result makes the page start a crop, and delivering that result adds the
        // second photo.
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, null);
        Backend.idle();

        page.findViewById(R.id.submit_button).performClick();
        Backend.idle();
        // Submitting asks for confirmation first, and Ui.confirm accepts it.
        Ui.confirm();
        JsonObject request = JsonParser.parseString(backend.last("LeaseSubScribe/SubmitRepairInfo").body).getAsJsonObject();
        assertEquals(2318, request.get("houseId").getAsLong());
        assertEquals("徽州大道1200号1103", request.get("houseNo").getAsString());
        assertEquals(2, request.get("serviceId").getAsLong());
        assertEquals("13812345678", request.get("contractPhone").getAsString());
        assertEquals("厨房水龙头漏水", request.get("remark").getAsString());
        JsonObject uploaded = JsonParser.parseString(backend.last("LeaseSubScribe/SubmitRepairImg").body).getAsJsonObject();
        assertEquals(9120, uploaded.get("seqId").getAsLong());
        // One album photo plus one camera photo gives two UploadImg entries.
        assertEquals(2, uploaded.getAsJsonArray("UploadImg").size());
        // The page finishes only after the upload answer, so the test waits for it.
        Backend.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
