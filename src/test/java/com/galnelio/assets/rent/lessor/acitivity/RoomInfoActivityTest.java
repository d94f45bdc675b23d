/*
 * Covers RoomInfoActivity in three modes chosen by its extras. With a roomInfo bean, it lists the
 * verified rooms for rent entry and forwards the rents as RentInfo JSON to HouseMessageActivity.
 * With type 1 and a houseId, it loads that house's rooms and can regenerate a lapsed room's check
 * code. With type 2 and a ReleaseId, it loads the released rooms, starts the modify screen with
 * type 3, and loads them again when the screen comes back to the front.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Backend.param;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.rent.lessor.bean.RoomCheckReustDetailBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 房间信息: rents entered per verified room go on to the listing form; a house's rooms can get a new check code. */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Writes into the monthly_rent field of the row-th laid-out child. That position equals the
     * room's index only while every row is attached, which holds for the three rows here.
     */
    private static void rent(RecyclerView list, int row, String amount) {
        ((EditText) list.getChildAt(row).findViewById(R.id.monthly_rent)).setText(amount);
    }

    @Test
    public void everyRoomNeedsARentAndTheRentsGoOnToTheListing() throws Exception {
        Bundle b = new Bundle();
        b.putString("houseId", "3101");
        b.putString("buildSize", "89.50");
        // The roomInfo extra is the save path's example response read into
        // RoomCheckReustDetailBean, so the three rows asserted below come from that example.
        b.putSerializable("roomInfo", new Gson().fromJson(Backend.example("LeaseHouse/RentalSettingsDataSave"), RoomCheckReustDetailBean.class));
        RoomInfoActivity rooms = open(RoomInfoActivity.class, b);
        RecyclerView list = rooms.findViewById(R.id.recyclerView);
        assertEquals(3, list.getChildCount());
        // Row 1 is deliberately left empty. The toast then names that room, 次卧, so rents are
        // checked room by room.
        rent(list, 0, "1500");
        rent(list, 2, "900");
        tap(rooms, "下一步：填写挂牌信息");
        assertEquals("请输入房间“次卧”的月租金", ShadowToast.getTextOfLatestToast());

        // Once every row has a rent, the same button starts the listing form.
        rent(list, 1, "1200");
        tap(rooms, "下一步：填写挂牌信息");
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertEquals(HouseMessageActivity.class.getName(), next.getComponent().getClassName());
        String rents = next.getStringExtra("RentInfo");
        // Only substrings are checked, because the order and the other fields of the RentInfo JSON
        // are not pinned. Each of the three amounts must appear as a string RoomRent value.
        assertTrue(rents, rents.contains("\"RoomRent\":\"1500\"") && rents.contains("\"RoomRent\":\"1200\"") && rents.contains("\"RoomRent\":\"900\""));
    }

    @Test
    public void aRoomWhoseCodeLapsedGetsANewOne() throws Exception {
        backend.examples("LeaseHouse/GetMyHouseRoomsListData", "LeaseHouse/RegenerateRoomVerificationCode");
        Backend.logIn(Backend.person());
        Bundle b = new Bundle();
        b.putString("houseId", "3101");
        // With type 1 and a houseId, the rooms come from GetMyHouseRoomsListData, queried by that
        // house id as asserted below.
        b.putInt("type", 1);
        RoomInfoActivity rooms = open(RoomInfoActivity.class, b);
        waitForText(rooms, "核验码已过期，请重新核验");
        assertEquals("3101", param(backend.last("LeaseHouse/GetMyHouseRoomsListData").query, "houseId"));
        // Regenerating sends the lapsed room's id, 3203, from the example room list, and the new
        // code replaces the expired notice.
        tap(rooms, "重新核验");
        waitForText(rooms, "HY20240601018-03");
        assertEquals("3203", param(backend.last("LeaseHouse/RegenerateRoomVerificationCode").query, "roomId"));
    }

    @Test
    public void comingBackFromModifyingARoomReloadsTheRooms() {
        backend.examples("LeaseHouse/MyReleaseHouseRooms");
        Backend.logIn(Backend.person());
        Bundle b = new Bundle();
        b.putString("ReleaseId", "8801");
        b.putInt("type", 2);
        // Built through an ActivityController rather than the shared open helper, so the test can
        // drive pause, stop and resume later.
        ActivityController<RoomInfoActivity> screen = Robolectric.buildActivity(RoomInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomInfoActivity.class).putExtras(b)).setup();
        RoomInfoActivity rooms = screen.get();
        waitForText(rooms, "次卧");
        tap(Ui.row(rooms.getWindow().getDecorView(), "次卧"), "修改");
        // The modify screen is started for a result and receives type 3.
        assertEquals(3, shadowOf(rooms).getNextStartedActivityForResult().intent.getIntExtra("type", 0));

        // Pending work is settled before the baseline load count is taken, so the first load is
        // not counted late.
        Backend.settle();
        int loads = backend.count("LeaseHouse/MyReleaseHouseRooms");
        // Cycling through pause, stop, restart, start and resume stands in for returning from the
        // modify screen. The rooms path is then expected to reach one request more than the
        // baseline.
        screen.pause().stop().restart().start().resume();
        backend.request("LeaseHouse/MyReleaseHouseRooms", loads + 1);
    }
}
