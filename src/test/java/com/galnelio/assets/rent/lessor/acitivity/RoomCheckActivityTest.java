/*
 * Drives room verification: rooms are typed into successive dialogs, and a room whose area doesn't
 * fit is refused with a toast. After submitting and confirming, the recorded save request holds
 * the parent house id and one entry per accepted room, in entry order. The screen then finishes
 * and RoomCheckResultActivity shows the returned code; its next-step button starts
 * RoomInfoActivity. A second test shows that a single room is refused at submit.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.tapInDialog;
import static com.galnelio.assets.Ui.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 房间核验: rooms entered one by one are sent together, and the result leads on to the room rents. */
@RunWith(RobolectricTestRunner.class)
public class RoomCheckActivityTest {

    /**
     * The rule is what lets each test stub paths and read back the requests it recorded.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Fills the two inputs of whichever dialog was shown last and presses the named dialog button.
     * It must be called while the room dialog is the latest one; the test presses 继续添加 to get
     * another room and 完成 to end entry.
     */
    private static void enterRoom(String name, String area, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input1)).setText(name);
        ((EditText) dialog.findViewById(R.id.dialog_input2)).setText(area);
        tapInDialog(button);
    }

    @Test
    public void roomsAreSentForVerificationAndTheirCodesShown() throws Exception {
        backend.examples("LeaseHouse/RentalSettingsDataSave");
        Backend.logIn(Backend.person());
        Bundle b = new Bundle();
        b.putString("houseId", "3101");
        b.putString("buildSize", "89.50");
        RoomCheckActivity rooms = open(RoomCheckActivity.class, b);
        // Worked number: with a building size of 89.50, a first room of 25 and a second of 100
        // total 125, which exceeds it and brings the toast. Re-entering 18 gives 43, which fits.
        enterRoom("主卧", "25", "继续添加");
        enterRoom("次卧", "100", "完成");
        assertEquals("您填写的房间面积大于可分配面积！", ShadowToast.getTextOfLatestToast());
        // The refused room is entered again into the dialog still showing. Only the corrected area
        // is expected in the request.
        enterRoom("次卧", "18", "完成");

        tap(rooms, "提交房间核验");
        // The save request is only read after the confirmation step.
        confirm();
        JsonObject sent = JsonParser.parseString(backend.last("LeaseHouse/RentalSettingsDataSave").body).getAsJsonObject();
        assertEquals("3101", sent.get("ParentHouseId").getAsString());
        JsonArray sets = sent.getAsJsonArray("leaseSubHouseSets");
        // Two entries, because the refused 100 never joins the list. Index 1 carries the corrected
        // 18, so order follows entry.
        assertEquals(2, sets.size());
        assertEquals("主卧", sets.get(0).getAsJsonObject().get("RoomName").getAsString());
        assertEquals("18", sets.get(1).getAsJsonObject().get("RoomArea").getAsString());

        // The result screen is looked up only after the submitting screen finishes, which happens
        // once the save answer arrives.
        Backend.waitUntil(rooms::isFinishing);
        RoomCheckResultActivity result = next(rooms, RoomCheckResultActivity.class);
        // The shown check code comes from the example answer loaded for the save path.
        assertNotNull(withText(result.getWindow().getDecorView(), "核验码：HY20240601018-02"));
        tap(result, "下一步：录入房间租金");
        assertEquals(RoomInfoActivity.class.getName(), org.robolectric.Shadows.shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneRoomIsNotEnough() {
        Bundle b = new Bundle();
        b.putString("houseId", "3101");
        b.putString("buildSize", "89.50");
        RoomCheckActivity rooms = open(RoomCheckActivity.class, b);
        enterRoom("主卧", "25", "完成");
        tap(rooms, "提交房间核验");
        assertEquals("请添加至少两个房间！", ShadowToast.getTextOfLatestToast());
    }
}
