/*
 * Tests the rental list screen. It checks how the isMap, LeaseMode and queryString extras and the
 * filter popups shape the ListingAndReleaseMergeList request, how paging and searching set
 * PageIndex, and which screen each kind of row opens. setUp answers the dictionaries, the source
 * list, one street and a three-row page. row and page build the JSON used here and in
 * HouseActivityMapTest. Request numbers count the screen's own first load as 1, so the first user
 * action is request 2.
 */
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
import com.galnelio.assets.Ui;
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
    /** Rental dictionaries (SysGlobal/GetParams) the filters of the listing screens are built from. */
    public static final String PARAMS = "{\"status\":true,\"code\":\"200\",\"data\":{"
            + "\"area\":[{\"id\":1,\"name\":\"蜀山区\"}],"
            + "\"houseSize\":[{\"id\":1,\"name\":\"一室\"},{\"id\":2,\"name\":\"两室\"}],"
            + "\"orientation\":[{\"id\":1,\"name\":\"南北\"},{\"id\":2,\"name\":\"朝南\"}],"
            + "\"decoration\":[{\"id\":3,\"name\":\"精装\"}]}}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds one list row: listings sets ListingNumber, houseType sets HouseType, and the id is
     * reused for ReleaseId, LastUrl and a CheckCode of HY plus the id, so row(1003, ...) has
     * CheckCode HY1003.
     */
    static String row(long id, String title, int listings, int houseType) {
        return "{\"ReleaseId\":" + id + ",\"Title\":\"" + title + "\",\"DoorModel\":\"2室1厅\",\"LeaseArea\":80,"
                + "\"HouseFloor\":\"5\",\"TotalFloor\":\"18\",\"LeaseMode\":\"整租\",\"LeaseMoney\":\"2200\","
                + "\"ListingNumber\":" + listings + ",\"CheckCode\":\"HY" + id + "\",\"LastPlatformType\":1,"
                + "\"LastUrl\":\"" + id + "\",\"HouseType\":" + houseType + "}";
    }

    /**
     * Wraps the rows in a successful page answer; with no rows it gives an empty rows array.
     */
    static String page(String... rows) {
        return "{\"status\":true,\"code\":\"200\",\"data\":{\"rows\":[" + String.join(",", rows) + "]}}";
    }

    @Before
    public void setUp() {
        backend.dictionaries(PARAMS);
        // The three rows cover each way a row can open: 1001 has one listing, 1003 has three, and
        // 2001 has HouseType 1.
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
        // The menu's LeaseMode 1 is what the first request sends as RentalMode 1.
        extras.putInt("LeaseMode", 1);
        HouseActivity activity = Ui.open(HouseActivity.class, extras);
        // Waiting for the second row's title makes sure the first page is drawn before a test taps
        // or reads it.
        Ui.waitForText(activity.getWindow().getDecorView(), "滨湖花园 三室");
        return activity;
    }

    @Test
    public void listShowsTheListingsOfTheMenusLeaseMode() {
        HouseActivity activity = fromLeaseMenu();

        JsonObject sent = Backend.json(backend.last("LeaseHouse/ListingAndReleaseMergeList"));
        assertEquals(1, sent.get("RentalMode").getAsInt());
        assertEquals(1, sent.get("PageIndex").getAsInt());
        assertTrue(Backend.texts(activity.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("翡翠花园 两室一厅", "滨湖花园 三室", "2200")));
    }

    @Test
    public void refusedDictionariesAreAskedForAgainByTheNextScreen() {
        // The first screen gets a refusal and the second gets the real dictionaries; the second
        // GetParams request shows the refusal was not kept as the answer.
        backend.dictionaries("{\"status\":false,\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        fromLeaseMenu();
        backend.answer("SysGlobal/GetParams", PARAMS);
        fromLeaseMenu();
        backend.request("SysGlobal/GetParams", 2);
    }

    @Test
    public void filtersSendTheirChoicesFromPageOne() {
        HouseActivity activity = fromLeaseMenu();
        View screen = activity.getWindow().getDecorView();

        Ui.tap(screen, "租金");
        Ui.tap(Ui.popup(), "1000-1500元");
        JsonObject rent = Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 2));
        // The rent choice is sent as code 3 in leaseRange, and the filter button takes the choice
        // as its label.
        assertEquals(3, rent.get("leaseRange").getAsInt());
        assertEquals("1000-1500元", ((android.widget.TextView) activity.findViewById(R.id.pop_btn_rental)).getText().toString());

        Ui.tap(screen, "出租方式");
        Ui.tap(Ui.popup(), "两室");
        Ui.tap(Ui.popup(), "合租");
        Ui.tap(Ui.popup(), "确定");
        JsonObject kind = Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 3));
        // DoorModel 2 is the id of 两室 in PARAMS, and RentalMode 2 replaces the menu's 1.
        // leaseRange 3 shows the earlier rent choice is kept alongside.
        assertEquals(2, kind.get("DoorModel").getAsInt());
        assertEquals(2, kind.get("RentalMode").getAsInt());
        assertEquals(3, kind.get("leaseRange").getAsInt());

        Ui.tap(screen, "区域");
        // the districts in BaiduMapDataUtil's order (4, 2, 1, ...) below the 不限 row: district 1 is the fourth row
        Ui.pickInDropDown(R.id.lv_parent_category, 3);
        Ui.tap(Ui.popup(), "三里庵街道");
        JsonObject street = Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 4));
        // The street comes from the setUp answer, StreetId 101 in district 1, and changing a
        // filter starts again at page 1.
        assertEquals(1, street.get("AreaId").getAsInt());
        assertEquals(101, street.get("StreetId").getAsInt());
        assertEquals(1, street.get("PageIndex").getAsInt());
    }

    /** Opens the list on a first page of 15 listings, a full one, and waits for its rows. */
    private HouseActivity openAFullFirstPage() {
        // Ids 3000 to 3014 give fifteen distinct rows.
        String[] rows = new String[15];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = row(3000 + i, "房源" + i, 1, 0);
        }
        // This answer replaces setUp's one for every later page too, so each page adds the same
        // fifteen rows.
        backend.answer("LeaseHouse/ListingAndReleaseMergeList", page(rows));
        // The bundle is empty, so there is no isMap or LeaseMode extra.
        HouseActivity activity = Ui.open(HouseActivity.class, new Bundle());
        RecyclerView list = activity.findViewById(R.id.swipe_recycler);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        return activity;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        HouseActivity activity = openAFullFirstPage();
        RecyclerView list = activity.findViewById(R.id.swipe_recycler);

        // Scrolling far past the end reaches the last row, which asks for the next page.
        list.scrollBy(0, 100000);
        JsonObject next = Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 2));
        assertEquals(2, next.get("PageIndex").getAsInt());
        // 30 is the first page's 15 plus the second page's 15.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 30);
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchAfterLoadingMoreStartsAtPageOne() {
        HouseActivity activity = openAFullFirstPage();
        RecyclerView list = activity.findViewById(R.id.swipe_recycler);
        list.scrollBy(0, 100000);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 30);

        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery("滨湖", true);
        // The search is the third request, and it goes back to PageIndex 1 even though page 2 was
        // the last one loaded.
        assertEquals(1, Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 3)).get("PageIndex").getAsInt());
    }

    @Test
    public void homeSearchWordIsSentAndANewSearchReplacesIt() {
        Bundle extras = new Bundle();
        extras.putBoolean("isMap", false);
        // The home search word arrives as queryString, and the first request sends it as Title.
        extras.putString("queryString", "翡翠");
        HouseActivity activity = Ui.open(HouseActivity.class, extras);

        assertEquals("翡翠", Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 1)).get("Title").getAsString());
        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery("滨湖", true);
        assertEquals("滨湖", Backend.json(backend.request("LeaseHouse/ListingAndReleaseMergeList", 2)).get("Title").getAsString());
    }

    @Test
    public void aListingOpensItsDetailAndAHouseOfSeveralListingsOpensTheirList() {
        HouseActivity activity = fromLeaseMenu();
        View screen = activity.getWindow().getDecorView();

        Ui.tap(screen, "翡翠花园 两室一厅");
        Intent detail = Ui.started(activity, HouseDetailActivity.class);
        // A row with a single listing opens the detail with its ReleaseId as a long releaseId.
        assertEquals(1001L, detail.getLongExtra("releaseId", 0));

        Ui.tap(screen, "滨湖花园 三室");
        Intent list = Ui.started(activity, HouseListActivity.class);
        // A row with several listings opens their list by the row's CheckCode instead.
        assertEquals("HY1003", list.getStringExtra("CheckCode"));

        ((RecyclerView) activity.findViewById(R.id.swipe_recycler)).scrollToPosition(2);
        Ui.frame();
        Ui.tap(screen, "青年公寓 开间");
        Intent apartment = Ui.started(activity, ApartmentsDetailActivity.class);
        // HouseType 1 opens the apartment detail with the row's id as itemId, and the list stays
        // open afterwards.
        assertEquals(2001L, apartment.getLongExtra("itemId", 0));
        assertFalse(activity.isFinishing());
    }
}
