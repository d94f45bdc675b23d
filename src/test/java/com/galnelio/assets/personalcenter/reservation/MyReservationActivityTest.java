/*
 * Tests the reservation list with one canned reservation. The row shows project and house number,
 * location, layout with the area given two decimals, the monthly rent and the reservation time.
 * Tapping sign first sends CheckUser with the row's house type and release id, and once that
 * succeeds it starts LeaseCompanyContractActivity. Tapping cancel and confirming sends
 * AbolishReserveHouse with the SeqId. Because the server's msg is empty, the screen falls back to
 * its own success text.
 */
package com.galnelio.assets.personalcenter.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;
import com.galnelio.assets.personalcenter.contract.leaseCompany.LeaseCompanyContractActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** House reservations, started from the personal-centre menu item by a certified user. */
@RunWith(RobolectricTestRunner.class)
public class MyReservationActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void signsAfterTheServerCheckAndCancelsWithItsOwnWordWhenTheServerSaysNothing() {
        Backend.logIn(Backend.person());
        // HouseArea "89.5" is expected as 89.50 in the row and RentMoney "2600.0" as 2600.
        backend.answer("LeaseSubScribe/ReserveHouseDetail", "{\"status\":true,\"data\":{\"list\":[{\"SeqId\":6601,\"HouseType\":0,"
                + "\"ReleaseId\":10231,\"houseId\":2201,\"ItemName\":\"安居苑\",\"HouseNo\":\"602\",\"HouseLocation\":\"望江西路88号\","
                + "\"HouseArea\":\"89.5\",\"DoorModel\":\"2室1厅\",\"RentMoney\":\"2600.0\",\"SubScribeTime\":\"2023-12-10 09:12\"}]}}")
                .answer("LeaseSubScribe/CheckUser", "{\"status\":true}")
                .answer("LeaseSubScribe/AbolishReserveHouse", "{\"status\":true,\"msg\":\"\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterItemMenuEnum.reservation.getClx());
        MyReservationActivity page = Robolectric.buildActivity(MyReservationActivity.class, open).setup().get();
        RecyclerView rows = page.findViewById(R.id.swipe_recycler);
        // The row is bound after the asynchronous answer.
        Backend.waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("[安居苑 602, 望江西路88号, 2室1厅  面积：89.50平米, 2600元/月, 预订时间：2023-12-10 09:12, 取消预订, 签约]",
                Backend.texts(rows.getChildAt(0)).toString());

        rows.getChildAt(0).findViewById(R.id.tv_contract).performClick();
        String check = backend.last("LeaseSubScribe/CheckUser").query;
        // The query must carry the row's HouseType 0 and ReleaseId 10231.
        assertTrue(check, check.contains("houseType=0") && check.contains("targetId=10231"));
        // The contract screen starts only after CheckUser answers, so the test waits for a started
        // activity.
        Backend.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent contract = shadowOf(page).getNextStartedActivity();
        assertEquals(LeaseCompanyContractActivity.class.getName(), contract.getComponent().getClassName());
        // The contract screen is expected with houseType 1 and the row's houseId 2201.
        assertEquals(1, contract.getIntExtra("houseType", 0));
        assertEquals(2201L, contract.getLongExtra("HouseId", 0));

        rows.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        Backend.idle();
        Ui.confirm();
        assertTrue(backend.last("LeaseSubScribe/AbolishReserveHouse").query.contains("seqId=6601"));
        // With an empty msg, the toast is the screen's own text and not the server's.
        Backend.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
