/*
 * Builds a URI for a chosen map app, limits the intent to that app's package and starts it.
 * baiduNav takes the bd09ll point as given; the other two methods first convert it with
 * bd09ToGcj02, which returns {lat, lng} in the same order.
 */
package com.galnelio.assets.baiduMap.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * 调起第三方地图 App 导航到目的地。坐标 latLng 为 {纬度, 经度}，百度坐标系 (bd09ll)；
 * 高德、谷歌使用国测局坐标 (gcj02)，先行换算。
 */
public class NavigationMap {

    private static final String PKG_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_GAODE = "com.autonavi.minimap";
    private static final String PKG_GOOGLE = "com.google.android.apps.maps";

    /** 百度地图驾车导航 */
    public static void baiduNav(Activity activity, double[] latLng) {
        // Locale.US keeps '.' as the decimal separator, and %f prints six decimals, e.g. 31.5
        // becomes 31.500000.
        String uri = String.format(Locale.US,
                "baidumap://map/direction?destination=latlng:%f,%f|name:目的地&coord_type=bd09ll&mode=driving&src=%s",
                latLng[0], latLng[1], activity.getPackageName());
        start(activity, uri, PKG_BAIDU);
    }

    /** 高德地图路线规划（驾车） */
    public static void gaodeNav(Activity activity, double[] latLng) {
        double[] gcj = bd09ToGcj02(latLng[0], latLng[1]);
        String uri = String.format(Locale.US,
                "amapuri://route/plan/?sourceApplication=%s&dlat=%f&dlon=%f&dname=目的地&dev=0&t=0",
                activity.getPackageName(), gcj[0], gcj[1]);
        start(activity, uri, PKG_GAODE);
    }

    /** 谷歌地图导航 */
    public static void googleNav(Activity activity, double[] latLng) {
        double[] gcj = bd09ToGcj02(latLng[0], latLng[1]);
        String uri = String.format(Locale.US, "google.navigation:q=%f,%f", gcj[0], gcj[1]);
        start(activity, uri, PKG_GOOGLE);
    }

    private static void start(Activity activity, String uri, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the match to that one app, so startActivity throws
        // ActivityNotFoundException when it is not installed; AppManager.isAvilible can check
        // first.
        intent.setPackage(pkg);
        activity.startActivity(intent);
    }

    /** 百度坐标 (bd09ll) 换算为国测局坐标 (gcj02)，返回 {纬度, 经度} */
    static double[] bd09ToGcj02(double lat, double lng) {
        // Shifts the point by fixed offsets, takes its radius and angle with small sine and cosine
        // corrections, and returns to Cartesian form, with sin giving latitude because y held
        // latitude.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
