/*
 * Single Robolectric test of the appointment list. It answers the list endpoint with two
 * appointments, one with HouseType 0 and one with HouseType 1, and answers the cancel endpoint
 * with a message. It opens the screen through the class named by the personal-centre menu enum and
 * checks the first row's texts. It then taps the second row to start the apartment detail, and
 * cancels the first row through a confirm dialog, checking the query that was sent and the toast
 * shown.
 */
package com.galnelio.assets.personalcenter.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;
import com.galnelio.assets.rent.apartments.activity.ApartmentsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Viewing appointments, started from the personal-centre menu item. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointemtnActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsAppointmentsOpensOneAndCancelsOne() {
        Backend.logIn(Backend.person());
        // answer(...) returns the rule, so the two answers chain. Only the second item carries
        // ItemId, and that value becomes the detail screen's itemId extra.
        backend.answer("LeaseSubScribe/SelectSubScribeHouse", "{\"status\":true,\"data\":{\"list\":["
                + "{\"SeqId\":7701,\"HouseType\":0,\"ReleaseId\":10231,\"ItemName\":\"安居苑\",\"HouseLocation\":\"望江西路88号\",\"HouseArea\":\"89.5\",\"SubScribeTime\":\"2023-12-16 14:00\"},"
                + "{\"SeqId\":7688,\"HouseType\":1,\"ItemId\":305,\"ItemName\":\"青年公寓\",\"HouseLocation\":\"紫云路218号\",\"HouseArea\":\"32\",\"SubScribeTime\":\"2023-12-17 10:30\"}]}}")
                .answer("LeaseSubScribe/AbolishSubScribeHouse", "{\"status\":true,\"msg\":\"已取消预约\"}");
        // The intent targets the class the menu enum names, the way the personal centre opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterItemMenuEnum.appointment.getClx());
        MyAppointemtnActivity page = Robolectric.buildActivity(MyAppointemtnActivity.class, open).setup().get();
        RecyclerView rows = page.findViewById(R.id.swipe_recycler);
        // Rows are bound after the asynchronous load, so the test waits for both children.
        Backend.waitUntil(() -> rows.getChildCount() == 2);

        // The area 89.5 is shown with two decimals as 89.50, between the label and the unit.
        assertEquals("[安居苑, 望江西路88号, 面积：89.50平米, 看房时间：2023-12-16 14:00, 取消预约]", Backend.texts(rows.getChildAt(0)).toString());
        rows.getChildAt(1).performClick();
        Intent apartment = shadowOf(page).getNextStartedActivity();
        assertEquals(ApartmentsDetailActivity.class.getName(), apartment.getComponent().getClassName());
        // ItemId 305 is passed as a long extra; the default 0 would show that it was missing.
        assertEquals(305L, apartment.getLongExtra("itemId", 0));

        rows.getChildAt(0).findViewById(R.id.tv_cancel_appointment).performClick();
        // Running pending work lets the confirm dialog appear before Ui.confirm taps it.
        Backend.idle();
        Ui.confirm();
        // The cancel call sends the first row's SeqId as a query parameter.
        assertTrue(backend.last("LeaseSubScribe/AbolishSubScribeHouse").query.contains("seqId=7701"));
        // The toast text is the msg of the cancel response and shows up asynchronously, so the
        // test waits for it.
        Backend.waitUntil(() -> "已取消预约".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
    }
}
