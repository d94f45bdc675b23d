/*
 * Logs a person in and answers every endpoint the form uses from examples. It then opens the
 * publishing form for a whole rental, or with RentInfo JSON for a shared rental. The main test
 * fills end date, rent, payment, payment method, call time, phone type and one amenity. It then
 * picks a PNG copied from the app's resources through the image selector, publishes and confirms.
 * Finally it checks the upload request, the listing request fields, and that MyHouseActivity
 * starts as the form finishes. Another test checks that each room of a shared rental is fully laid
 * out with its text and one photo slot; a third checks that a missing end date stops publishing.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Ui.choose;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** 挂牌发布: a picked photo is compressed and uploaded, then the listing goes out with its rent and settings. */
@RunWith(RobolectricTestRunner.class)
public class HouseMessageActivityTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Backend.logIn(Backend.person());
        // The upload example answer supplies the image SeqId 501 that the listing request later
        // refers to.
        backend.examples("SysGlobal/GetParams", "SysGlobal/GetNotice", "Member/GetPhoneCallTimeQuantun",
                "Public/UploadImage", "LeaseHouse/ReleaseHouseV2PhaseTwoNew");
    }

    /** The extras 房源核验 passes on for a whole rental. */
    private static HouseMessageActivity wholeRental() {
        Bundle b = new Bundle();
        b.putString("checkCode", "HY20240601018");
        b.putString("houseId", "3101");
        b.putString("buildSize", "89.50");
        b.putString("community", "翡翠苑");
        b.putString("buildFace", "南北");
        b.putString("fitment", "精装");
        HouseMessageActivity form = open(HouseMessageActivity.class, b);
        // The notice text is awaited as the sign that the form has finished loading.
        waitForText(form, "请如实填写房源信息，虚假房源将被下架处理。如找不到您的小区，请联系所在街道办理小区登记。");
        return form;
    }


    @Test
    public void publishingUploadsThePickedPhotoAndSendsTheListing() throws Exception {
        // Granted before the form opens, so the photo choice below runs with both permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        File photo = tmp.newFile("living-room.png");
        // The relative path resolves against the working directory, so the test must run from the
        // module folder. REPLACE_EXISTING is needed because newFile has already created the target
        // file.
        Files.copy(Paths.get("src/main/res/mipmap-xhdpi/icon_yhy.png"), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        HouseMessageActivity form = wholeRental();

        tap(form, R.id.enDateLayout);
        // This 确定 confirms the date picker that the end-date row opened.
        tap(form, "确定");
        tap(form, R.id.rentPayForLayout);
        // The rent dialog is taken as the latest dialog so its edit field can be filled before
        // 押一付三 and 确定 are tapped.
        Dialog rent = ShadowDialog.getLatestDialog();
        ((EditText) rent.findViewById(R.id.edit)).setText("3200");
        tap(form, "押一付三");
        tap(form, "确定");
        choose(form, R.id.payMethodLayout, "银行转账");
        choose(form, R.id.timeMethodLayout, "全天");
        choose(form, R.id.telTypeMethodLayout, "隐私号码");
        tap(form, "空调");

        RecyclerView photos = form.findViewById(R.id.imgRecyclerView);
        photos.getChildAt(0).findViewById(R.id.iv_image).performClick();
        tap(form, "从相册选择");
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // Hands the form the selector's result directly, with the chosen path under select_result.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // One picked photo brings the image list to two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        tap(form, "发布");
        confirm();
        // The listing request is awaited; ImgList below referring to the upload's SeqId shows the
        // upload was answered first.
        Backend.waitUntil(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("ReleaseHouseV2PhaseTwoNew")));
        StandInServerRequest upload = new StandInServerRequest(backend.last("Public/UploadImage"));
        // Looked up without regard to case, because the recorded header names may come in any
        // case.
        assertEquals("12", upload.header("ImageType"));
        // A PNG was picked but the upload body says image/jpeg, so the photo is converted before
        // it is sent.
        assertTrue(upload.body.contains("Content-Type: image/jpeg"));

        JsonObject sent = JsonParser.parseString(backend.last("LeaseHouse/ReleaseHouseV2PhaseTwoNew").body).getAsJsonObject();
        assertEquals("3200", sent.get("LeaseMoney").getAsString());
        // 押一付三 goes out as PaymentMode 2.
        assertEquals(2, sent.get("PaymentMode").getAsInt());
        assertEquals("HY20240601018", sent.get("CheckCode").getAsString());
        assertEquals(1, sent.get("LeaseMode").getAsInt());
        assertEquals("空调", sent.get("HouseSupport").getAsString());
        assertEquals("全天", sent.get("TimePeriod").getAsString());
        assertEquals(2, sent.get("IsUse").getAsInt());
        assertEquals(501, sent.getAsJsonArray("ImgList").get(0).getAsJsonObject().get("SeqId").getAsInt());

        Backend.waitUntil(form::isFinishing);
        assertEquals(MyHouseActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp-xhdpi")
    public void aSharedRentalShowsEveryRoomWithItsPhotoSlot() {
        Bundle b = new Bundle();
        b.putString("checkCode", "HY20240601018");
        b.putString("houseId", "3101");
        b.putString("RentInfo", "[{\"RoomName\":\"主卧\",\"RoomArea\":\"25\",\"RoomRent\":\"1500\"},"
                + "{\"RoomName\":\"次卧\",\"RoomArea\":\"18\",\"RoomRent\":\"1200\"},{\"RoomName\":\"书房\",\"RoomArea\":\"12\",\"RoomRent\":\"900\"}]");
        HouseMessageActivity form = open(HouseMessageActivity.class, b);
        RecyclerView rooms = form.findViewById(R.id.recyclerView);
        String[] shown = {"主卧-25㎡-1500元/月", "次卧-18㎡-1200元/月", "书房-12㎡-900元/月"};
        assertEquals(shown.length, rooms.getChildCount());
        for (int i = 0; i < shown.length; i++) {
            View room = rooms.getChildAt(i);
            // Each room must be visible and end within the list's height, so none is clipped off
            // the bottom.
            assertTrue(room.isShown() && room.getBottom() <= rooms.getHeight());
            assertEquals(shown[i], ((TextView) room.findViewById(R.id.textView)).getText().toString());
            assertEquals(1, ((RecyclerView) room.findViewById(R.id.imgRecyclerView)).getChildCount());
        }
    }

    @Test
    public void aMissingEndDateIsAskedFor() {
        HouseMessageActivity form = wholeRental();
        tap(form, "发布");
        assertEquals("您还没有输入挂牌截止日期", ShadowToast.getTextOfLatestToast());
    }

    /** A recorded request with case-insensitive header lookup. */
    private static final class StandInServerRequest {
        final java.util.Map<String, String> headers;
        final String body;

        StandInServerRequest(backend.StandInServer.Recorded r) {
            headers = r.headers;
            body = r.body;
        }

        /**
         * Scans every entry and returns the value of the first name that matches ignoring case, or
         * null if none does. With two names that differ only in case, map order decides which
         * value wins.
         */
        String header(String name) {
            for (java.util.Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }
    }
}
