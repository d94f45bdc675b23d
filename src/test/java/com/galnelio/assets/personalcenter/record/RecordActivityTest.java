/*
 * Tests the browsing history. A listing clicked in the rental list must show up as a row of the
 * history screen, that row must open the listing's detail, and the clear button must remove it
 * from both the list and its SQLite store. The rental list runs first and the record screen is
 * opened afterwards.
 */
package com.galnelio.assets.personalcenter.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;
import com.galnelio.assets.rent.house.activity.HouseActivity;
import com.galnelio.assets.rent.house.activity.HouseDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** Browsing history: a listing opened from the rental list, then the record started from its menu item. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void keepsAListingOpenedFromTheRentalListUntilCleared() {
        // The rental list is answered with a single listing, release 10231, whose fields reappear
        // in the history row.
        backend.answer("LeaseHouse/ListingAndReleaseMergeList", "{\"status\":true,\"data\":{\"rows\":[{\"ReleaseId\":10231,"
                + "\"LastUrl\":\"10231\",\"ListingNumber\":1,\"LastPlatformType\":1,\"HouseType\":0,\"Title\":\"望江西路 安居苑 两室一厅\","
                + "\"DoorModel\":\"2室1厅\",\"HouseArea\":89.5,\"PaymentMode\":\"押一付三\",\"LeaseMoney\":\"2600.0\",\"ReleaseType\":\"个人房源\"}]}}");
        Intent rental = new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class).putExtra("queryString", "");
        HouseActivity house = Robolectric.buildActivity(HouseActivity.class, rental).setup().get();
        RecyclerView listings = house.findViewById(R.id.swipe_recycler);
        // The list loads asynchronously, so the click waits until its one row is bound.
        Backend.waitUntil(() -> listings.getChildCount() == 1);
        listings.getChildAt(0).performClick();
        assertEquals(HouseDetailActivity.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());

        // The record screen is opened through the class that the personal centre menu item names.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterItemMenuEnum.record.getClx());
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, open).setup().get();
        View row = record.recyclerView.getChildAt(0);
        // The row joins door model, area and payment mode into one text, and the fourth text is
        // empty for this listing.
        assertEquals("[望江西路 安居苑 两室一厅, 2室1厅89.5㎡押一付三, 个人房源, , 2600元/月]", Backend.texts(row).toString());
        row.performClick();
        // Tapping the row opens the listing by its release id.
        assertEquals(10231L, shadowOf(record).getNextStartedActivity().getLongExtra("releaseId", 0));

        assertEquals("清理记录", record.buttonForward.getText().toString());
        record.buttonForward.performClick();
        // Clearing finishes on the main looper, so up to two seconds of it are run before the list
        // is checked.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, record.recyclerView.getAdapter().getItemCount());
        assertTrue(record.emptyLayout.isShown());
        // The record table, read straight from its helper, is empty as well.
        assertTrue(new RecordDataBaseOperate(RecordSQLiteDataHelper.getInstance(record).getWritableDatabase()).findAll().isEmpty());
    }
}
