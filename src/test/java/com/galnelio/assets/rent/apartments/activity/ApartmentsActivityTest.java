/*
 * Tests the brand-apartment screen opened with empty extras. setUp loads the dictionaries shared
 * with HouseActivityTest and answers ApartmentItemList with two projects. The tests check that the
 * list shows names and rent ranges and that choosing a rent filter resends the query with
 * RentMoneyRange and page 1. They also check that a list row and a map marker's info window each
 * start ApartmentsDetailActivity with that project's itemId, and that a search after loading a
 * next page asks for page 1 again.
 */
package com.galnelio.assets.rent.apartments.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.rent.house.activity.HouseActivityTest;
import com.galnelio.assets.Ui;
import com.galnelio.assets.rent.apartments.fragment.ApartmentsFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Brand apartments, as the lease menu's 品牌公寓 item opens them (no extras): the list and its map. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentsActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // The filter popup's options come from these dictionaries, so they are loaded before any
        // screen opens.
        backend.dictionaries(HouseActivityTest.PARAMS);
        // The first project has a min and a max rent and the second only a min; XAxis and YAxis
        // place their map markers.
        backend.answer("Apartment/ApartmentItemList", "{\"status\":true,\"code\":200,\"data\":["
                        + "{\"ItemId\":2001,\"ItemName\":\"青年公寓\",\"Location\":\"亳州路88号\",\"MinRentMoney\":\"1200.0\",\"MaxRentMoney\":\"2100.0\",\"XAxis\":31.8895,\"YAxis\":117.276},"
                        + "{\"ItemId\":2002,\"ItemName\":\"栖居公寓\",\"Location\":\"潜山路320号\",\"MinRentMoney\":\"1800.0\",\"XAxis\":31.8216,\"YAxis\":117.2249}]}");
    }

    @Test
    public void listShowsTheApartmentsAndSendsTheFiltersChosen() {
        ApartmentsActivity activity = Ui.open(ApartmentsActivity.class, new Bundle());
        View screen = activity.getWindow().getDecorView();
        Ui.waitForText(screen, "栖居公寓");

        assertEquals(1, Backend.json(backend.last("Apartment/ApartmentItemList")).get("PageIndex").getAsInt());
        // Min and max are shown as "1200-2100" with the trailing .0 dropped, and a project without
        // a max shows only "1800".
        assertTrue(Backend.texts(screen).containsAll(Arrays.asList("青年公寓", "1200-2100", "1800")));
        Ui.tap(screen, "租金");
        Ui.tap(Ui.popup(), "1500-2000元");
        // The second recorded request is the one sent after the filter was chosen.
        JsonObject rent = Backend.json(backend.request("Apartment/ApartmentItemList", 2));
        // The chosen rent option is sent as RentMoneyRange 4.
        assertEquals(4, rent.get("RentMoneyRange").getAsInt());
        // A changed filter restarts at page 1.
        assertEquals(1, rent.get("PageIndex").getAsInt());

        // The list reloads with the same canned answer, so the test waits again before tapping.
        Ui.waitForText(screen, "栖居公寓");
        Ui.tap(screen, "栖居公寓");
        Intent detail = Ui.started(activity, ApartmentsDetailActivity.class);
        assertEquals(2002L, detail.getLongExtra("itemId", 0));
    }

    @Test
    public void anApartmentsBubbleOnTheMapOpensIt() {
        ApartmentsActivity activity = Ui.open(ApartmentsActivity.class, new Bundle());
        Ui.tap(activity.getWindow().getDecorView(), "地图");
        BaiduMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Markers are added once the list answer arrives, one per project.
        Backend.waitUntil(() -> map.getMarkers().size() == 2);

        // Marker 1 is the second project, so the detail must carry 2002.
        map.performMarkerClick(map.getMarkers().get(1));
        // The marker click shows the info window, and tapping that window starts the detail.
        map.performInfoWindowClick();
        Intent detail = Ui.started(activity, ApartmentsDetailActivity.class);
        assertEquals(2002L, detail.getLongExtra("itemId", 0));
    }

    @Test
    public void aSearchAfterANextPageAsksForTheFirstPage() {
        ApartmentsActivity activity = Ui.open(ApartmentsActivity.class, new Bundle());
        // onLoadNext is called directly so the fragment's page moves past 1 without scrolling.
        Ui.waitForText(activity.getWindow().getDecorView(), "栖居公寓");
        ((ApartmentsFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApartmentsFragment).findFirst().get()).onLoadNext();
        // Lets the next-page request and its answer finish before searching.
        Backend.settle();
        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery("青年", true);
        Backend.settle();
        // Submitting a query resets paging, so the last request carries PageIndex 1 and not 2.
        assertEquals(1, Backend.json(backend.last("Apartment/ApartmentItemList")).get("PageIndex").getAsInt());
    }
}
