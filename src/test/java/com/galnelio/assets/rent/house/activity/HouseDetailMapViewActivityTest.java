/*
 * Opens the house map screen with a bundle naming an estate and waits until the map holds a
 * marker. From there the tests drive the marker's info window to reach the choice of navigation
 * apps. They check that the marker sits at the passed coordinates, or at the point the geocoder's
 * test address gives for the estate name when no coordinates are passed. They also check that the
 * choice says no app was found when none is installed. With the Baidu Map package installed,
 * tapping it starts an intent aimed at that package, carrying a direction URI built from the
 * coordinates.
 */
package com.galnelio.assets.rent.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A house's location and the hand-off to a navigation app, as the security-housing detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailMapViewActivityTest {

    @After
    public void tearDown() {
        // Geocoder test addresses are static, so clearing them after each test stops one test's
        // lookup from resolving another test's estate.
        GeoCoder.clearTestAddresses();
    }

    private static BaiduMap open(Bundle extras) {
        HouseDetailMapViewActivity activity = Ui.open(HouseDetailMapViewActivity.class, extras);
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // The marker can appear after the screen opens, for example after a name lookup. Every
        // caller reads getMarkers().get(0), which relies on this wait; without it, the list could
        // still be empty.
        Backend.waitUntil(() -> !map.getMarkers().isEmpty());
        return map;
    }

    private static Bundle estate(boolean withPoint) {
        Bundle extras = new Bundle();
        extras.putString("itemName", "翡翠花园");
        // Leaving out latitude and longitude is what makes the screen fall back to looking up the
        // estate name.
        if (withPoint) {
            extras.putDouble("latitude", 31.8575);
            extras.putDouble("longitude", 117.2551);
        }
        return extras;
    }

    /** Taps the marker, then its 开始导航 bubble: the choice of navigation apps. */
    private static Dialog navigate(BaiduMap map) {
        Marker marker = map.getMarkers().get(0);
        // The info window exists only after the marker click, so its presence is asserted before
        // the window itself is clicked.
        map.performMarkerClick(marker);
        assertNotNull(map.getInfoWindow());
        map.performInfoWindowClick();
        return Ui.dialog();
    }

    @Test
    public void withNoNavigationAppTheChoiceSaysSo() {
        BaiduMap map = open(estate(true));
        assertEquals(31.8575, map.getMarkers().get(0).getPosition().latitude, 1e-9);

        View choice = navigate(map).getWindow().getDecorView();
        // The first argument is the failure message, so a mismatch prints the whole list of texts
        // found on the dialog.
        assertEquals(Backend.texts(choice).toString(), "[没有找到可用导航软件]", Backend.texts(choice).toString());
    }

    @Test
    public void anInstalledBaiduMapGetsTheRoute() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        BaiduMap map = open(estate(true));

        Dialog choice = navigate(map);
        assertTrue(Backend.texts(choice.getWindow().getDecorView()).contains("取消"));
        Ui.tap(choice.getWindow().getDecorView(), "百度地图");
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        // The coordinates are written with six decimals: 31.8575 becomes 31.857500 and 117.2551
        // becomes 117.255100. Only the prefix is checked, so anything the URI carries after it is
        // left free.
        assertTrue(route.getDataString(), route.getDataString().startsWith("baidumap://map/direction?destination=latlng:31.857500,117.255100"));
    }

    @Test
    public void withoutAPointTheEstateNameIsLookedUp() {
        // Registers the city and estate name with the point the lookup should return, because
        // estate(false) gives the screen only itemName.
        GeoCoder.setTestAddress("合肥", "翡翠花园", 31.86, 117.26);
        BaiduMap map = open(estate(false));

        assertEquals(31.86, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(117.26, map.getMarkers().get(0).getPosition().longitude, 1e-9);
    }
}
