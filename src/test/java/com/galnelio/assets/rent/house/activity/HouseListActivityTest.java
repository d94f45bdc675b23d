/*
 * Opens the listing screen for one check code, with the backend answering two rows. One row is an
 * in-app personal listing; the other has PlatformType 2 and an outside Url. The first test checks
 * that the request carried the check code, that the expected texts are shown, and that tapping the
 * first row starts the detail screen with its release id. The second test checks that the outside
 * row asks before leaving and only after confirmation starts a view intent on its URL.
 */
package com.galnelio.assets.rent.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** All listings of one house (one check code), as a list item with several listings opens it. */
@RunWith(RobolectricTestRunner.class)
public class HouseListActivityTest {
    @Rule
    public Backend backend = new Backend();

    private HouseListActivity open() {
        // Each row comes from HouseActivityTest.row, and replace swaps every "}" for the extra
        // fields plus a brace. The fields therefore land correctly only while a row string holds a
        // single closing brace.
        backend.answer("LeaseHouse/ListingAndReleaseList", "{\"status\":true,\"code\":\"200\",\"data\":{\"list\":["
                + HouseActivityTest.row(1003, "滨湖花园 次卧", 1, 0).replace("}", ",\"PlatformType\":1,\"ReleaseType\":\"个人房源\"}") + ","
                + HouseActivityTest.row(1005, "滨湖花园 外部平台", 1, 0).replace("}", ",\"PlatformType\":2,\"Url\":\"https://example.com/1005\"}")
                + "]}}");
        Bundle extras = new Bundle();
        extras.putString("CheckCode", "HY340100000777");
        HouseListActivity activity = Ui.open(HouseListActivity.class, extras);
        // Waiting for the second row's text means both rows are bound before any test taps them.
        Ui.waitForText(activity.getWindow().getDecorView(), "滨湖花园 外部平台");
        return activity;
    }

    @Test
    public void showsTheListingsOfTheCheckCodeAndOpensOne() {
        HouseListActivity activity = open();
        View screen = activity.getWindow().getDecorView();

        assertEquals("HY340100000777", Backend.json(backend.last("LeaseHouse/ListingAndReleaseList")).get("checkCode").getAsString());
        assertTrue(Backend.texts(screen).containsAll(Arrays.asList("房源", "滨湖花园 次卧", "个人房源")));
        Ui.tap(screen, "滨湖花园 次卧");
        Intent detail = Ui.started(activity, HouseDetailActivity.class);
        assertEquals(1003L, detail.getLongExtra("releaseId", 0));
    }

    @Test
    public void anOutsideListingOpensItsSiteOnlyAfterAsking() {
        HouseListActivity activity = open();

        Ui.tap(activity.getWindow().getDecorView(), "滨湖花园 外部平台");
        assertEquals("您即将离开本站，打开第三方网站，是否继续？", Ui.message());
        // A null here proves nothing was started before the question was confirmed.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Ui.confirm();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://example.com/1005", site.getDataString());
    }
}
