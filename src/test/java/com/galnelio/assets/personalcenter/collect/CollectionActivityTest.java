/*
 * Tests the collection list. A logged-in person's collected listings come from
 * LeaseHouse/MyEnshrineRelease and are rendered as rows of formatted texts. Tapping a row opens
 * the house detail with that listing's id. A second case checks that a rent with cents keeps them.
 */
package com.galnelio.assets.personalcenter.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnelio.assets.Backend;
import com.galnelio.assets.rent.house.activity.HouseDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collection, as the me tab's 我的收藏 opens it. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheCollectedListingsAndOpensOne() {
        Backend.logIn(Backend.person());
        backend.answer("LeaseHouse/MyEnshrineRelease", "{\"status\":true,\"data\":["
                + "{\"ReleaseId\":10231,\"Title\":\"安居苑 两室\",\"DoorModel\":\"2室1厅\",\"HouseArea\":89.5,\"PaymentMode\":\"押一付三\",\"LeaseMoney\":\"2600.0\",\"ReleaseType\":\"个人房源\",\"HouseFlag\":\"核验成功\"},"
                + "{\"ReleaseId\":10266,\"Title\":\"金色家园 主卧\",\"DoorModel\":\"3室2厅\",\"HouseArea\":118.0,\"PaymentMode\":\"押一付三\",\"LeaseMoney\":\"1200.0\",\"ReleaseType\":\"企业房源\",\"LeaseMode\":\"合租\"}]}");
        CollectionActivity page = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // The first page is requested with the exact JSON body of page index 1 and size 15.
        assertEquals("{\"PageIndex\":1,\"PageSize\":15}", backend.last("LeaseHouse/MyEnshrineRelease").body);
        // Rows bind after the answer arrives, so the test waits for both children before reading
        // them.
        Backend.waitUntil(() -> page.recyclerView.getChildCount() == 2);

        // Door model, area with ㎡ and payment mode are joined into one text. HouseFlag 核验成功 shows
        // as 已核验, and LeaseMoney 2600.0 loses its .0 to read 2600元/月.
        assertEquals("[安居苑 两室, 2室1厅89.5㎡押一付三, 个人房源, , 已核验, 2600元/月]", Backend.texts(page.recyclerView.getChildAt(0)).toString());
        // Without a HouseFlag, the fifth text shows LeaseMode 合租 instead.
        assertEquals("[金色家园 主卧, 3室2厅118.0㎡押一付三, 企业房源, , 合租, 1200元/月]", Backend.texts(page.recyclerView.getChildAt(1)).toString());
        page.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // releaseId is read as a long extra, and 10266 is the tapped second row's ReleaseId.
        assertEquals(10266L, detail.getLongExtra("releaseId", 0));
    }

    @Test
    public void aRentWithCentsShowsAsSent() {
        Backend.logIn(Backend.person());
        backend.answer("LeaseHouse/MyEnshrineRelease", "{\"status\":true,\"data\":[{\"ReleaseId\":10290,\"Title\":\"龙湖春天 一室\",\"LeaseMoney\":\"1800.05\",\"ReleaseType\":\"个人房源\"}]}");
        CollectionActivity page = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Backend.waitUntil(() -> page.recyclerView.getChildCount() == 1);

        // 1800.05 keeps its cents, where 2600.0 dropped its .0. The texts are passed as the
        // failure message.
        assertTrue(Backend.texts(page.recyclerView.getChildAt(0)).toString(), Backend.texts(page.recyclerView.getChildAt(0)).contains("1800.05元/月"));
    }
}
