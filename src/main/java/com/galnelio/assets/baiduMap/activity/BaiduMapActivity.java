/*
 * Shows a map centered on a fixed default point, then asks the location client for a single
 * high-accuracy fix and, if it has a position, draws the user's location dot and moves the camera
 * there at a closer zoom. The MapView must receive the activity's resume, pause and destroy calls,
 * which the lifecycle overrides forward; onDestroy stops the location client and nulls mMapView so
 * a late callback does nothing.
 */
package com.galnelio.assets.baiduMap.activity;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.galnelio.assets.baiduMap.util.BaiduMapDataUtil;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 百度地图：显示地图并定位到当前位置（定位失败时停在默认地图中心）
 */
public class BaiduMapActivity extends BaseActivity {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;

    public static void show(Context context) {
        context.startActivity(new Intent(context, BaiduMapActivity.class));
    }

    @Override
    public int initLayout() {
        return R.layout.baidumap_activity;
    }

    @Override
    public String setTitleBar() {
        return "地图";
    }

    @Override
    public void initView() {
        mMapView = findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
        // Location display must be on for the later setMyLocationData to draw the dot; onDestroy
        // turns it off again.
        mBaiduMap.setMyLocationEnabled(true);
        //默认地图中心
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(31.818213, 117.232218)).zoom(12.6f).build()));
    }

    @Override
    public void initData() {
        mLocationClient = new LocationClient(getApplicationContext());
        // Registered before start so the single fix is delivered to it.
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // 定位失败（无坐标）时保持默认中心
                if (!BaiduMapDataUtil.hasPosition(location) || mMapView == null) {
                    return;
                }
                mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build());
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(16f).build()));
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll makes the client return coordinates in the map's own system, so they can be drawn
        // without conversion.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);//仅定位一次
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MapView lifecycle call follows the activity's own super call.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location stops and the dot is turned off before the MapView is destroyed;
        // super.onDestroy runs last.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
}
