/*
 * Tests the house management screen and the house edit form against example backend answers. setUp
 * logs a person in and registers the certificate, house, listing and takedown answers. open
 * chooses the starting page by a boolean extra and waits for a known house title, so each test
 * starts on a loaded list. Tests cover opening a certificate, publishing a verified house, calling
 * the street office, and taking down, signing and editing listings. The last three tests cover
 * ModifyHouseActivity's refusal and photo upload paths; two of them share one helper that differs
 * only in whether the picked photo file exists.
 */
package com.galnelio.assets.personalcenter.myhouse;

import static com.galnelio.assets.Backend.param;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.row;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.waitForText;
import static com.galnelio.assets.Ui.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.personalcenter.PickedImages;
import com.galnelio.assets.rent.lessor.acitivity.HouseMessageActivity;
import com.galnelio.assets.rent.lessor.acitivity.HousePropertyNoEditActivity;
import com.galnelio.assets.rent.lessor.acitivity.RentalResultActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** 房源管理 (me tab 我的房产, lease menu 租赁房源/房源发布): certificates, my houses and my released listings with their actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class MyHouseActivityTest {

    @Rule
    public Backend backend = new Backend();
    /**
     * Holds the files that stand for photos picked from the album; JUnit deletes them after each
     * test.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Backend.logIn(Backend.person());
        backend.examples("LeaseHouse/SearchMyRegInfoV2", "LeaseHouse/SelectPersonHouse", "LeaseHouse/MyReleaseHouse",
                "LeaseHouse/TerminateRelease");
    }

    /**
     * flag is an extra key set to true, or null for none; as the tests check, no flag shows page
     * 0, isCheckCode shows page 1 and isListingRelease shows page 2.
     */
    private static MyHouseActivity open(String flag) {
        Bundle b = new Bundle();
        if (flag != null) {
            b.putBoolean(flag, true);
        }
        MyHouseActivity screen = Ui.open(MyHouseActivity.class, b);
        // Waiting for this title means the list answer has arrived before the caller taps
        // anything.
        waitForText(screen, "翡翠苑 两室一厅 精装 3200元/月");
        return screen;
    }

    @Test
    public void aCertificateOpensWithItsOwnersDecryptedNumber() {
        MyHouseActivity screen = open(null);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        tap(screen, "产权证号：合房权证包字第2018004567号");
        MyRealEstateDetailActivity detail = next(screen, MyRealEstateDetailActivity.class);
        // The detail shows the owner's full card number and the address for the certificate tapped
        // in the list.
        assertEquals("340104199001011234", text(detail, R.id.CardNo));
        assertEquals("包河区徽州大道66号望湖小区3栋502", text(detail, R.id.Location));
    }

    @Test
    public void aVerifiedHouseIsPublishedAsAWholeRental() {
        MyHouseActivity screen = open("isCheckCode");
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        tap(screen, "发布");
        tap(screen, "整租");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HouseMessageActivity.class.getName(), next.getComponent().getClassName());
        // The started form gets the verified house's check code and house id, plus a myHouse flag.
        assertEquals("HY20240601018", next.getStringExtra("checkCode"));
        assertEquals("3101", next.getStringExtra("houseId"));
        assertTrue(next.getBooleanExtra("myHouse", false));
    }

    @Test
    public void contactingTheStreetShowsTheNumberItDials() {
        MyHouseActivity screen = open("isCheckCode");
        tap(screen, "联系街道");
        waitForText(screen, "0551-63330201");
        tap(screen, "拨号");
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // Dialing goes to the number shown for the street, as a tel: URI.
        assertEquals("tel:0551-63330201", dial.getDataString());
    }

    @Test
    public void takingDownAListingSendsItsIdAndTheListDropsIt() {
        MyHouseActivity screen = open("isListingRelease");
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        // The listing answer is replaced before the tap, so the reload after the takedown returns
        // only the 8802 row and the tapped row must vanish.
        backend.answer("LeaseHouse/MyReleaseHouse", "{\"status\":true,\"code\":\"200\",\"data\":{\"total\":0,\"rows\":["
                + "{\"ReleaseId\":8802,\"HouseId\":3104,\"Title\":\"稻香楼小区 三室 合租 次卧1200元/月\",\"ItemName\":\"稻香楼小区\",\"LeaseMode\":\"合租\",\"ReleaseFlag\":\"发布中\",\"ReleaseFlagId\":1,\"Signable\":true,\"SoldOutable\":true,\"Lookable\":true,\"Editable\":true}]}}");
        tap(row(screen.findViewById(R.id.viewpager), "翡翠苑 两室一厅 精装 3200元/月"), "下架");
        confirm();
        // The takedown request carries the release id of the tapped row, 8801.
        assertEquals("8801", param(backend.last("LeaseHouse/TerminateRelease").query, "releaseId"));
        // The list reloads asynchronously, so the test waits until the old title is gone before
        // asserting it.
        Backend.waitUntil(() -> withText(screen.getWindow().getDecorView(), "翡翠苑 两室一厅 精装 3200元/月") == null);
        assertNull(withText(screen.getWindow().getDecorView(), "翡翠苑 两室一厅 精装 3200元/月"));
        waitForText(screen, "稻香楼小区 三室 合租 次卧1200元/月");
    }

    @Test
    public void signingAListingWhoseVerificationFailedOffersToReEnterTheCertificate() {
        MyHouseActivity screen = open("isListingRelease");
        tap(row(screen.findViewById(R.id.viewpager), "望湖小区 一室一厅 1800元/月"), "签约");
        confirm();
        // The certificate entry screen is started for a result with the house and release ids of
        // the tapped row, 3102 and 8803.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(HousePropertyNoEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3102, next.getLongExtra("HouseId", 0));
        assertEquals(8803, next.getLongExtra("ReleaseId", 0));
    }

    @Test
    public void savingASharedListingsRoomsReloadsTheListings() {
        MyHouseActivity screen = open("isListingRelease");
        tap(row(screen.findViewById(R.id.viewpager), "稻香楼小区 三室 合租 次卧1200元/月"), "修改");
        // Counting listing requests before the result arrives lets the later assertion see exactly
        // one reload caused by that result.
        int listed = backend.count("LeaseHouse/MyReleaseHouse");
        // Handing back RESULT_OK with result set to true stands for a saved room edit.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", true));
        Backend.settle();
        assertEquals(listed + 1, backend.count("LeaseHouse/MyReleaseHouse"));
    }

    /** ModifyHouseActivity: nothing in the app opens it; its code expects a houseId. */
    @Test
    public void modifyingAHouseWhoseDetailDidNotLoadIsRefusedAtSubmit() {
        backend.examples("SysGlobal/GetParams");
        // The house detail request fails, so the form never learns which house it edits.
        backend.answer("LeaseHouse/PersonHouseDetail", "{\"status\":false,\"code\":\"500\",\"msg\":\"房源不存在\"}");
        Bundle b = new Bundle();
        b.putLong("houseId", 2318);
        ModifyHouseActivity form = Ui.open(ModifyHouseActivity.class, b);
        Backend.idle();
        // Every field the form needs is filled, with 6 floors in total, 6 above ground and the
        // house on floor 3, so only the missing detail can stop the submit.
        for (TextView field : new TextView[]{form.area, form.street, form.equityNum,
                form.community, form.buildNum, form.houseNum, form.houseStyle, form.buildSize, form.buildModel}) {
            field.setText("1");
        }
        form.totalFloors.setText("6");
        form.groundFloors.setText("6");
        form.mCurrentFloors.setText("3");
        tap(form.buttonForward);
        assertEquals("参数获取错误！", Ui.toast());
    }

    /** ModifyHouseActivity on the example house, which has two stored photos, with one more picked from the album and sent. */
    private ModifyHouseActivity modifyWithAPickedPhoto(boolean readable) {
        // The dictionaries, the example detail for the house, an update answer and an accepting
        // upload answer are all set before the form opens, because the form loads them on start.
        backend.dictionaries(Backend.example("SysGlobal/GetParams")).examples("LeaseHouse/PersonHouseDetail")
                .answer("LeaseHouse/UpdatePersonHouse", Backend.example("LeaseHouse/UpdatePersonHousePhaseTwo"))
                .answer("LeaseHouse/UploadImage", "{\"status\":true}");
        Bundle b = new Bundle();
        b.putLong("houseId", 3101);
        ModifyHouseActivity form = Ui.open(ModifyHouseActivity.class, b);
        // The form has finished loading once the community field shows the example house's 翡翠苑.
        Backend.waitUntil(() -> "翡翠苑".contentEquals(form.community.getText()));
        PickedImages images = new PickedImages(photos.getRoot());
        // When readable is false, the path names a file in the folder that is never created.
        String photo = readable ? images.add() : new File(photos.getRoot(), "gone.png").getPath();
        // With two stored photos, position 2 is the slot after them, which is tapped to add a
        // photo.
        tap(Ui.row(form.imgRecyclerView, 2).findViewById(R.id.iv_image));
        Ui.tapInDialog(R.id.choosePhoto);
        PickedImages.chooseInPicker(form, new ArrayList<>(Collections.singletonList(photo)));
        tap(form.buttonForward);
        confirm();
        return form;
    }

    @Test
    public void modifyingAHouseUploadsOnlyTheNewlyPickedPhoto() {
        ModifyHouseActivity form = modifyWithAPickedPhoto(true);
        JsonObject upload = Backend.json(backend.last("LeaseHouse/UploadImage"));
        assertEquals(3101, upload.get("HouseId").getAsInt());
        // A single image in the upload means the two stored photos are not sent again.
        assertEquals(1, upload.getAsJsonArray("Images").size());
        Backend.waitUntil(form::isFinishing);
        assertEquals(RentalResultActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedPhotoThatCannotBeReadEndsAsARefusedUpload() {
        ModifyHouseActivity form = modifyWithAPickedPhoto(false);
        Backend.waitUntil(form::isFinishing);
        assertEquals("照片上传失败", Ui.toast());
        assertEquals(RentalResultActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // No upload request is made for the unreadable file, yet the form still finishes and opens
        // the result screen.
        assertEquals(0, backend.count("LeaseHouse/UploadImage"));
    }
}
