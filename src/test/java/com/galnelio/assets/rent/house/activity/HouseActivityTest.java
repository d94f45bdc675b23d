package com.galnelio.assets.rent.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.rent.Screen;
import com.galnelio.assets.rent.apartments.activity.ApartmentsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rental list (HouseActivity with HouseFragment) as the lease menu and the home search open it. */
@RunWith(RobolectricTestRunner.class)
public class HouseActivityTest {
    @Rule
    public Backend backend = new Backend();

    static String row(long id, String title, int listings, int houseType) {
        return "{\"ReleaseId\":" + id + ",\"Title\":\"" + title + "\",\"DoorModel\":\"2室1厅\",\"LeaseArea\":80,"
                + "\"HouseFloor\":\"5\",\"TotalFloor\":\"18\",\"LeaseMode\":\"整租\",\"LeaseMoney\":\"2200\","
                + "\"ListingNumber\":" + listings + ",\"CheckCode\":\"HY" + id + "\",\"LastPlatformType\":1,"
                + "\"LastUrl\":\"" + id + "\",\"HouseType\":" + houseType + "}";
    }

    static String page(String... rows) {
        return "{\"status\":true,\"code\":\"200\",\"data\":{\"rows\":[" + String.join(",", rows) + "]}}";
    }

    @Before
    public void setUp() {
        Screen.dictionaries(backend);
        backend.answer("LeaseHouse/GetHousingSourceList", "{\"status\":true,\"data\":{\"rows\":[{\"Value\":14,\"Text\":\"本平台\"}]}}")
                .answer("BaiduMap/GetStreetReleaseCount", "{\"status\":true,\"data\":{\"rows\":["
                        + "{\"AreaId\":1,\"StreetId\":101,\"StreetName\":\"三里庵街道\",\"XAxis\":31.857,\"YAxis\":117.254,\"Count\":2}]}}")
                .answer("LeaseHouse/ListingAndReleaseMergeList", page(row(1001, "翡翠花园 两室一厅", 1, 0),
                        row(1003, "滨湖花园 三室", 3, 0), row(2001, "青年公寓 开间", 1, 1)));
    }

    /** As the lease menu's 转租 item opens it: whole flats only. */
    private HouseActivity fromLeaseMenu() {
        Bundle extras = new Bundle();
        extras.putBoolean("isMap", false);
        extras.putInt("LeaseMode", 1);
        HouseActivity activity = Screen.open(HouseActivity.class, extras);
        Screen.shows(activity.getWindow().getDecorView(), "滨湖花园 三室");
        return activity;
    }

    @Test
    public void listShowsTheListingsOfTheMenusLeaseMode() {
        HouseActivity activity = fromLeaseMenu();

        JsonObject sent = Screen.json(backend.last("LeaseHouse/ListingAndReleaseMergeList"));
        assertEquals(1, sent.get("RentalMode").getAsInt());
        assertEquals(1, sent.get("PageIndex").getAsInt());
        assertTrue(Backend.texts(activity.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("翡翠花园 两室一厅", "滨湖花园 三室", "2200")));
    }

    @Test
    public void filtersSendTheirChoicesFromPageOne() {
        HouseActivity activity = fromLeaseMenu();
        View screen = activity.getWindow().getDecorView();

        Screen.tap(screen, "租金");
        Screen.tap(Screen.popup(), "1000-1500元");
        JsonObject rent = Screen.json(Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 2));
        assertEquals(3, rent.get("leaseRange").getAsInt());
        assertEquals("1000-1500元", ((android.widget.TextView) activity.findViewById(R.id.pop_btn_rental)).getText().toString());

        Screen.tap(screen, "出租方式");
        Screen.tap(Screen.popup(), "两室");
        Screen.tap(Screen.popup(), "合租");
        Screen.tap(Screen.popup(), "确定");
        JsonObject kind = Screen.json(Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 3));
        assertEquals(2, kind.get("DoorModel").getAsInt());
        assertEquals(2, kind.get("RentalMode").getAsInt());
        assertEquals(3, kind.get("leaseRange").getAsInt());

        Screen.tap(screen, "区域");
        RecyclerView districts = Screen.popup().findViewById(R.id.lv_parent_category);
        // the districts in BaiduMapDataUtil's order (4, 2, 1, ...) below the 不限 row: district 1 is the fourth row
        districts.findViewHolderForAdapterPosition(3).itemView.performClick();
        Screen.settle();
        Screen.tap(Screen.popup(), "三里庵街道");
        JsonObject street = Screen.json(Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 4));
        assertEquals(1, street.get("AreaId").getAsInt());
        assertEquals(101, street.get("StreetId").getAsInt());
        assertEquals(1, street.get("PageIndex").getAsInt());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        String[] rows = new String[15];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = row(3000 + i, "房源" + i, 1, 0);
        }
        backend.answer("LeaseHouse/ListingAndReleaseMergeList", page(rows));
        HouseActivity activity = Screen.open(HouseActivity.class, new Bundle());
        Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 1);
        RecyclerView list = activity.findViewById(R.id.swipe_recycler);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 15);

        list.scrollBy(0, 100000);
        JsonObject next = Screen.json(Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 2));
        assertEquals(2, next.get("PageIndex").getAsInt());
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 30);
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    public void homeSearchWordIsSentAndANewSearchReplacesIt() {
        Bundle extras = new Bundle();
        extras.putBoolean("isMap", false);
        extras.putString("queryString", "翡翠");
        HouseActivity activity = Screen.open(HouseActivity.class, extras);

        assertEquals("翡翠", Screen.json(Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 1)).get("Title").getAsString());
        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery("滨湖", true);
        assertEquals("滨湖", Screen.json(Screen.request(backend, "LeaseHouse/ListingAndReleaseMergeList", 2)).get("Title").getAsString());
    }

    @Test
    public void aListingOpensItsDetailAndAHouseOfSeveralListingsOpensTheirList() {
        HouseActivity activity = fromLeaseMenu();
        View screen = activity.getWindow().getDecorView();

        Screen.tap(screen, "翡翠花园 两室一厅");
        Intent detail = Screen.opened(activity, HouseDetailActivity.class);
        assertEquals(1001L, detail.getLongExtra("releaseId", 0));

        Screen.tap(screen, "滨湖花园 三室");
        Intent list = Screen.opened(activity, HouseListActivity.class);
        assertEquals("HY1003", list.getStringExtra("CheckCode"));

        ((RecyclerView) activity.findViewById(R.id.swipe_recycler)).scrollToPosition(2);
        Screen.settle();
        Screen.tap(screen, "青年公寓 开间");
        Intent apartment = Screen.opened(activity, ApartmentsDetailActivity.class);
        assertEquals(2001L, apartment.getLongExtra("itemId", 0));
        assertFalse(activity.isFinishing());
    }
}
