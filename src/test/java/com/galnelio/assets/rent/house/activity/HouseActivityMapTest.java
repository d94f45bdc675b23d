/*
 * Tests the map mode of the rental list, where markers go from district counts to street counts to
 * estate counts. An estate marker opens a sheet of its listings. setUp answers every count
 * endpoint with fixed rows and reuses HouseActivityTest's dictionaries and row builders. Each tap
 * is followed by a wait for the matching request or for the markers to settle, because the map
 * redraws only after the answers arrive.
 */
package com.galnelio.assets.rent.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Finding listings on the map (ProHouseBaiduMapFragment), opened with the list screen's 地图 button. */
@RunWith(RobolectricTestRunner.class)
public class HouseActivityMapTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.dictionaries(HouseActivityTest.PARAMS);
        // The map list's first row gets an ItemName field spliced in before Title, which the sheet
        // later shows as a text of its own; street and estate rows carry XAxis and YAxis positions
        // for their markers.
        backend.answer("LeaseHouse/GetHousingSourceList", "{\"status\":true,\"data\":{\"rows\":[]}}")
                .answer("LeaseHouse/ListingAndReleaseMergeList", HouseActivityTest.page())
                .answer("BaiduMap/GetAreaReleaseCount", "{\"status\":true,\"data\":{\"rows\":[{\"AreaId\":1,\"Count\":3},{\"AreaId\":3,\"Count\":2}]}}")
                .answer("BaiduMap/GetStreetReleaseCount", "{\"status\":true,\"data\":{\"rows\":["
                        + "{\"AreaId\":1,\"StreetId\":101,\"StreetName\":\"三里庵街道\",\"XAxis\":31.857,\"YAxis\":117.254,\"Count\":2},"
                        + "{\"AreaId\":3,\"StreetId\":301,\"StreetName\":\"滨湖世纪社区\",\"XAxis\":31.743,\"YAxis\":117.296,\"Count\":2}]}}")
                .answer("BaiduMap/GetItemReleaseCount", "{\"status\":true,\"data\":{\"rows\":["
                        + "{\"ItemId\":501,\"ItemName\":\"翡翠花园\",\"Count\":2,\"XAxis\":31.8575,\"YAxis\":117.2551}]}}")
                .answer("BaiduMap/GetMapReleaseList", HouseActivityTest.page(
                        HouseActivityTest.row(1001, "翡翠花园 两室一厅", 1, 0).replace("\"Title\"", "\"ItemName\":\"翡翠花园\",\"Title\""),
                        HouseActivityTest.row(1006, "翡翠花园 三室", 1, 0)));
    }

    /**
     * Waits until at least atLeast markers are on the map and then returns them all, so callers
     * may get more than they asked for.
     */
    private static List<Marker> markers(BaiduMap map, int atLeast) {
        Backend.waitUntil(() -> map.getMarkers().size() >= atLeast);
        return map.getMarkers();
    }

    @Test
    public void markersGoFromDistrictsToStreetsToEstatesAndAnEstateShowsItsListings() {
        Bundle extras = new Bundle();
        // With isMap false the list shows first, and the 地图 tap switches to the map.
        extras.putBoolean("isMap", false);
        HouseActivity activity = Ui.open(HouseActivity.class, extras);
        Ui.tap(activity.getWindow().getDecorView(), "地图");

        BaiduMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        backend.request("BaiduMap/GetAreaReleaseCount", 1);
        // one circle per district of BaiduMapDataUtil, with its count
        assertEquals(7, markers(map, 7).size());

        map.performMarkerClick(map.getMarkers().get(0));
        // the first street count request fills the area picker; the second draws the streets
        backend.request("BaiduMap/GetStreetReleaseCount", 2);
        // Waiting for exactly two, not at least two, makes sure the seven district markers are
        // gone and only the answered streets remain.
        Backend.waitUntil(() -> map.getMarkers().size() == 2);
        assertEquals(2, map.getMarkers().size());
        // Tapping a district also zooms the map in past level 14.
        assertTrue(map.getMapStatus().zoom > 14);

        map.performMarkerClick(map.getMarkers().get(0));
        // The estate count request carries the visible map's bounds, checked here through its
        // MaxLat field.
        assertTrue(Backend.json(backend.request("BaiduMap/GetItemReleaseCount", 1)).has("MaxLat"));
        Marker estate = markers(map, 1).get(0);
        // The marker keeps the estate's ItemId 501 in its extra info, and the next tap sends that
        // id as ItemId.
        assertEquals(501, estate.getExtraInfo().getInt("id"));

        map.performMarkerClick(estate);
        assertEquals(501, Backend.json(backend.request("BaiduMap/GetMapReleaseList", 1)).get("ItemId").getAsInt());
        // Both the sheet and its last row must exist before the sheet is read, since the list
        // request is answered after the tap.
        Backend.waitUntil(() -> Ui.dialog() != null && Ui.withText(Ui.dialog().getWindow().getDecorView(), "翡翠花园 三室") != null);
        Dialog sheet = Ui.dialog();
        assertTrue(Backend.texts(sheet.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("翡翠花园", "翡翠花园 两室一厅", "翡翠花园 三室")));

        Ui.tap(sheet.getWindow().getDecorView(), "翡翠花园 三室");
        Intent detail = Ui.started(activity, HouseDetailActivity.class);
        // A row in the sheet opens the detail with a long releaseId of 1006.
        assertEquals(1006L, detail.getLongExtra("releaseId", 0));
    }

    @Test
    public void aRentChoiceRecountsTheMarkersWithIt() {
        Bundle extras = new Bundle();
        extras.putBoolean("isMap", true);
        HouseActivity activity = Ui.open(HouseActivity.class, extras);
        // With isMap true the map shows at once, so the first area count request comes without a
        // tap on 地图.
        backend.request("BaiduMap/GetAreaReleaseCount", 1);

        Ui.tap(activity.getWindow().getDecorView(), "租金");
        Ui.tap(Ui.popup(), "2000-3000元");
        // The rent choice triggers a second area count that carries the choice as LeaseRange,
        // capitalised unlike the list request's leaseRange.
        assertEquals(5, Backend.json(backend.request("BaiduMap/GetAreaReleaseCount", 2)).get("LeaseRange").getAsInt());
    }
}
