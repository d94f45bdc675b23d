/*
 * Logs a person in and answers every endpoint the form uses from the backend's example responses.
 * It then opens the form either with the extras of a registered house to verify, or in edit mode
 * for house 3101. The verification test picks area, street, community, floors, use and build
 * model, submits and confirms. It then checks the request fields and that the form finishes into
 * the result screen showing the returned check code. Other tests check that an empty area stops
 * submission, that edit mode shows the loaded detail and sends an update keyed by SeqId, and that
 * a newly picked photo is the only image in that update.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Ui.choose;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.personalcenter.PickedImages;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** 房源核验/录入/编辑: the form sends what the person entered and picked, and opens the result the backend answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseCheckActivityTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Backend.logIn(Backend.person());
        // The area, street, community, detail and check-code values asserted below all come from
        // these example answers.
        backend.examples("SysGlobal/GetParams", "SysGlobal/GetNotice", "SysGlobal/GetAreaStreetItemList",
                "LeaseHouse/HouseRegisterPhaseTwo", "LeaseHouse/PersonHouseDetail", "LeaseHouse/UpdatePersonHousePhaseTwo");
    }

    /** The extras 房源选择 passes for a registered house. */
    private static Bundle registeredHouse() {
        Bundle b = new Bundle();
        // Type 0 with Verification true is the verification path; editExampleHouse instead passes
        // Type -1 with a houseId.
        b.putInt("Type", 0);
        b.putString("RealNo", "合房权证包字第2018004567号");
        b.putString("BuildNo", "3");
        b.putString("HouseNo", "502");
        // Arrives as "66.0" and is sent back as HouseArea "66.00", with two decimals.
        b.putString("BuildArea", "66.0");
        // PropertyType 2 is shown as 房地产权证 and sent back unchanged as 2.
        b.putInt("PropertyType", 2);
        b.putBoolean("Verification", true);
        return b;
    }


    @Test
    public void verifyingSendsTheFormAndShowsTheCheckCode() {
        HouseCheckActivity form = open(HouseCheckActivity.class, registeredHouse());
        assertEquals("房地产权证", text(form, R.id.equityType));
        tap(form, R.id.areaLayout);
        tap(form, "包河区");
        tap(form, "望湖街道");
        tap(form, R.id.communityLayout);
        // The community list loads only after area and street are chosen, so its name is awaited
        // before tapping.
        waitForText(form, "望湖小区");
        tap(form, "望湖小区");
        // The TotalFloor of 15 asserted below follows from what these null choices end up picking.
        choose(form, R.id.totalFloorsLayout, null);
        choose(form, R.id.groundFloorsLayout, null);
        choose(form, R.id.mCurrentFloorsLayout, null);
        choose(form, R.id.houseStyleLayout, "住宅");
        choose(form, R.id.buildModelLayout, null);

        tap(form, "提交");
        confirm();
        JsonObject sent = JsonParser.parseString(backend.last("LeaseHouse/HouseRegisterPhaseTwo").body).getAsJsonObject();
        assertEquals("合房权证包字第2018004567号", sent.get("PropertyNo").getAsString());
        assertEquals(2, sent.get("PropertyType").getAsInt());
        assertEquals("2", sent.get("AreaId").getAsString());
        assertEquals("201", sent.get("StreetId").getAsString());
        assertEquals(9003, sent.get("ItemId").getAsInt());
        assertEquals("3", sent.get("BuildNo").getAsString());
        assertEquals("502", sent.get("HouseNo").getAsString());
        assertEquals(15, sent.get("TotalFloor").getAsInt());
        // 住宅, picked as the house style above, goes out as HouseUse 1.
        assertEquals(1, sent.get("HouseUse").getAsInt());
        assertEquals("66.00", sent.get("HouseArea").getAsString());

        // The result screen starts as the form finishes, so it is looked up only after finishing.
        Backend.waitUntil(() -> form.isFinishing());
        RentalResultActivity result = next(form, RentalResultActivity.class);
        assertEquals("房源核验码：HY20240601018", text(result, R.id.tv_checkCode));
    }

    @Test
    public void aFieldLeftEmptyShowsItsMessageAndSendsNothing() {
        HouseCheckActivity form = open(HouseCheckActivity.class, registeredHouse());
        tap(form, "提交");
        assertEquals("您还没有选择区域", ShadowToast.getTextOfLatestToast());
        // Matching on the path suffix proves no HouseRegisterPhaseTwo request was made at all.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("HouseRegisterPhaseTwo")));
    }

    /** The form editing the example house 3101, once its detail has loaded. */
    private static HouseCheckActivity editExampleHouse() {
        Bundle b = new Bundle();
        b.putLong("houseId", 3101);
        // Type -1 with a houseId puts the form in edit mode: the title reads 房源编辑 and the detail
        // is loaded for that house.
        b.putInt("Type", -1);
        HouseCheckActivity form = open(HouseCheckActivity.class, b);
        // The community text is filled only once the detail has arrived, so it marks the form as
        // loaded.
        Backend.waitUntil(() -> "翡翠苑".equals(text(form, R.id.community)));
        return form;
    }

    @Test
    public void editingShowsTheHouseAndSendsTheUpdate() {
        HouseCheckActivity form = editExampleHouse();
        assertEquals("房源编辑", text(form, R.id.text_title));
        assertEquals("房地产权证", text(form, R.id.equityType));
        assertEquals("皖(2019)合肥市不动产权第0123456号", text(form, R.id.equityNum));
        assertEquals("蜀山区", text(form, R.id.area));

        tap(form, "确定");
        confirm();
        JsonObject sent = JsonParser.parseString(backend.last("LeaseHouse/UpdatePersonHousePhaseTwo").body).getAsJsonObject();
        assertEquals(3101, sent.get("SeqId").getAsInt());
        assertEquals("1203", sent.get("HouseNo").getAsString());
    }

    @Test
    public void editingWithANewlyPickedPhotoSendsOnlyThatPhoto() {
        HouseCheckActivity form = editExampleHouse();
        // The picked file lives under the temporary folder rule, which JUnit deletes after the
        // test.
        String photo = new PickedImages(photos.getRoot()).add();
        tap(Ui.row(form.findViewById(R.id.imgRecyclerView), 2).findViewById(R.id.iv_image));
        Ui.tapInDialog(R.id.choosePhoto);
        PickedImages.chooseInPicker(form, new ArrayList<>(Collections.singletonList(photo)));

        tap(form, "确定");
        // the question comes once the photo is compressed
        assertEquals("确定修改房源信息吗？", Ui.awaitAlert());
        confirm();
        JsonObject sent = JsonParser.parseString(backend.last("LeaseHouse/UpdatePersonHousePhaseTwo").body).getAsJsonObject();
        // A size of one shows the update carries the newly picked photo alone under imgDto.Images.
        assertEquals(1, sent.getAsJsonObject("imgDto").getAsJsonArray("Images").size());
    }
}
