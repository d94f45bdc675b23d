/*
 * Shows one listing's location on a Baidu map and lets the user pass its coordinates to an
 * installed navigation app. initData reads coordinates from the launching Bundle. Nonzero
 * coordinates go straight to initMap; otherwise the listing name is geocoded within 合肥, and the
 * listener feeds the result into initMap. initMap places a marker, moves the camera and wires the
 * click listeners. Tapping the marker shows a 开始导航 bubble, tapping the bubble opens the dialog
 * built by showDialog, and onClick sends each dialog button to NavigationMap. latitude, longitude
 * and location are shared across these steps, and the MapView receives the activity's resume,
 * pause and destroy calls.
 */
package com.galnelio.assets.rent.house.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.baiduMap.util.NavigationMap;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.util.log.ToastUtils;

/**
 * Description:房源详情地图查看界面
 */

public class HouseDetailMapViewActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * Set only by initMap when location is still true, so it stays null when the camera was moved
     * to the city fallback or when initMap never ran.
     */
    private Marker mMarker;

    // 当前纬度
    private Double latitude = null;
    // 当前经度
    private Double longitude = null;
    /**
     * placeName is overwritten with the geocoder's address whenever a lookup succeeds.
     */
    private String itemName,placeName="百度大厦";
    private Bundle bundle;

    private BitmapDescriptor bitmapDefault;
    private BaiduMap mBaiduMap;
    /**
     * Centre for both the marker and the camera, rebuilt from latitude and longitude each time
     * initMap runs.
     */
    private LatLng point;

    /**
     * Position of the most recently tapped marker, recorded by markerClickListener.
     */
    private LatLng latLngMarker;
    private InfoWindow mInfoWindow;

    private Drawable drawable;
    /**
     * Replaced by a new Dialog on each showDialog call. onClick dereferences it without a null
     * check, which holds because the buttons routed to onClick exist only inside this dialog.
     */
    private Dialog mapDialog;

    /**
     * Rebound to the newest dialog's views on every showDialog call. mapIsAvilible changes their
     * visibility, so they must be assigned before it runs.
     */
    private Button tencentMap, baiduMap, googleMap, gaodeMap, cancelBtn;
    private View dialogView;

    private CustomProgressDialog customProgressDialog;
    /**
     * 坐标确定方式  true-定位   false-解析
     */
    private  boolean location = true;

    // 初始化GeoCoder(地址解析)引用
    private GeoCoder mSearch;


    @Override
    public int initLayout() {
        return R.layout.house_detail_mapview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The geocoder and its listener are created before the Bundle check, so any later geocode
        // call has a listener to report to; onDestroy releases it.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        bundle = getIntent().getExtras();
        if (bundle !=null){
            itemName = bundle.getString("itemName");
            // Bundle.getDouble returns 0.0 for a missing key, so after these reads the fields are
            // never null, and an absent coordinate shows up as 0, which the check below treats as
            // no coordinate.
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");

            // Posting to a Handler runs the check on the main thread after initData has returned,
            // not inside it.
            Handler handler = new Handler();
            handler.post(new  Runnable(){
                public void run() {
                    // Example: latitude 31.8 and longitude 117.2 go straight to initMap. A launch
                    // without coordinates reads 0 and 0, so itemName is geocoded within 合肥 and the
                    // answer arrives later in listener.
                    if (latitude != null && longitude != null &&latitude != 0 && longitude !=0) {
                        initMap();
                    }else{
                        // 没有坐标时按名称解析地址
                        mSearch.geocode(new GeoCodeOption().city("合肥").address(itemName));
                    }
                }
            });

        }
    }

    /**
     * Launcher; the caller's Bundle should carry itemName, latitude and longitude, the keys
     * initData reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseDetailMapViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reads latitude and longitude, so callers must set them first. Along any single path it runs
     * at most once: either directly from initData or from one successful geocode result.
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        bitmapDefault = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_marker);
        point = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions()
                .position(point)
                .zIndex(0)
                .icon(bitmapDefault);
        // location is false only after the name lookup failed and the city itself was looked up.
        // In that case the camera centres on the city with no marker, so the navigation bubble,
        // which needs a marker tap, cannot appear.
        if (location){
            mMarker = (Marker) mBaiduMap
                    .addOverlay(options);
        }

        MapStatus.Builder builder = new MapStatus.Builder();
        // Animates the camera to the point at zoom level 17 instead of jumping there.
        builder.target(point).zoom(17.0f);
        mBaiduMap
                .animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                        .build()));

        // Marker taps open the navigation bubble. Both map-click listeners registered below only
        // hide that bubble, so tapping elsewhere on the map closes it.
        mBaiduMap.setOnMarkerClickListener(new markerClickListener());
        mBaiduMap.setOnMapClickListener(new mapClick());
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();// 隐藏弹出窗口
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }


    @Override
    public String setTitleBar() {
        return "房源详情";
    }

    /**
     * Handles the buttons of the dialog from showDialog. Each navigation choice passes the current
     * latitude and longitude, which may be geocoded values rather than the launch extras, and then
     * closes the dialog if it is still showing.
     */
    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.googleMap:// 谷歌
                NavigationMap.googleNav(HouseDetailMapViewActivity.this, new double[]{latitude, longitude});
                if (mapDialog.isShowing()) {
                    mapDialog.dismiss();
                }
                break;

            case R.id.baiduMap:// 百度
                NavigationMap.baiduNav(HouseDetailMapViewActivity.this, new double[]{latitude, longitude});
                if (mapDialog.isShowing()) {
                    mapDialog.dismiss();
                }
                break;

            case R.id.gaodeMap:// 高德
                NavigationMap.gaodeNav(HouseDetailMapViewActivity.this, new double[]{latitude, longitude});
                if (mapDialog.isShowing()) {
                    mapDialog.dismiss();
                }
                break;
            // When no navigation app is installed, showDialog relabels this button, and it is left
            // as the only usable button in the dialog.
            case R.id.cancelBtn:// 取消
                mapDialog.dismiss();
                break;
        }
    }

    /*
      事件回调结构
    */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // A success replaces latitude and longitude with the geocoded point before initMap reads
        // them.
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // On the first failure, the city itself is geocoded and location is cleared. The second result
            // comes back through this same listener and then calls initMap.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                // 未找到相关结果,默认合肥经纬度
                if (location) {
                    // Guarded by location, so the city fallback is requested only once. A second
                    // failure arrives with location already false and stops here, leaving the map
                    // with no marker and no camera move.
                    mSearch.geocode(new GeoCodeOption().city("合肥").address("合肥"));
                }
                location = false;
            }else {
                // These values also become the coordinates later handed to the navigation apps
                // through onClick.
                latitude = result.getLocation().latitude;
                longitude = result.getLocation().longitude;
                placeName = result.getAddress();
                initMap();

            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A failed reverse lookup only shows a toast; a successful one does nothing further.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                // 未能找到结果
                ToastUtils.showShort(HouseDetailMapViewActivity.this,"小区位置定位失败");
                return;
            }

        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The MapView is kept in step with the activity through these forwarded lifecycle calls.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // 释放检索对象
        mSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * The bubble is a plain Button rendered into a bitmap with fromView, so taps are handled by
     * the InfoWindow's own listener, not by the button. The -70 offset shifts the bubble upward
     * from the marker. Returning true consumes the marker tap.
     */
    private class markerClickListener implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {

            latLngMarker = marker.getPosition();
            Button button = new Button(getApplicationContext());
            button.setBackgroundResource(R.mipmap.qipao);
            button.setTextColor(getResources().getColor(R.color.black));
            button.setTextSize(12);
            button.setPadding(20, 20, 20, 40);
            button.setText("开始导航");

            InfoWindow.OnInfoWindowClickListener listener = null;
            listener = new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {
                    // Each bubble tap builds and shows a new dialog, then hides the bubble.
                    showDialog();
                    mBaiduMap.hideInfoWindow();// 隐藏弹出窗口
                }
            };
            mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), marker.getPosition(), -70, listener);

            mBaiduMap.showInfoWindow(mInfoWindow);
            return true;
        }
    }


    /**
     * Builds a new bottom-anchored dialog on every call and binds its buttons to this activity's
     * onClick. It hides the buttons for apps that are not installed and then shows the dialog.
     * lp.y = 30 offsets the dialog 30 pixels up from the bottom edge under Gravity.BOTTOM.
     */
    public void showDialog() {
        mapDialog = new Dialog(HouseDetailMapViewActivity.this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(HouseDetailMapViewActivity.this).inflate(
                R.layout.map_dialog, null);
        baiduMap = (Button) dialogView.findViewById(R.id.baiduMap);
        googleMap = (Button) dialogView.findViewById(R.id.googleMap);
        tencentMap = (Button) dialogView.findViewById(R.id.tencentMap);
        gaodeMap = (Button) dialogView.findViewById(R.id.gaodeMap);
        cancelBtn = (Button) dialogView.findViewById(R.id.cancelBtn);
        baiduMap.setOnClickListener(this);
        googleMap.setOnClickListener(this);
        tencentMap.setOnClickListener(this);
        gaodeMap.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // mapIsAvilible starts at 1 and adds 1 for each of the three checked apps that is missing.
        // So 4 means none is installed; with only one installed, the result is 1 + 2 = 3.
        int num = mapIsAvilible();// 为4时表示没有可用的地图
        if (num == 4) {
            cancelBtn.setText("没有找到可用导航软件");
        }
        mapDialog.setContentView(dialogView);
        Window dialogWindow = mapDialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        mapDialog.show();
    }


    /**
     * Returns 1 plus the number of missing apps among the three package checks, hiding each
     * missing app's button. The Tencent button is hidden regardless and never counts toward the
     * total.
     */
    private int mapIsAvilible() {
        int num = 1;
        boolean isBaidu = AppManager.isAvilible(this, "com.baidu.BaiduMap");
        if (!isBaidu) {
            baiduMap.setVisibility(View.GONE);
            num++;
        }
        boolean isGaoDe = AppManager.isAvilible(this, "com.autonavi.minimap");
        if (!isGaoDe) {
            gaodeMap.setVisibility(View.GONE);
            num++;
        }

        boolean isGoogle = AppManager.isAvilible(this, "com.google.android.apps.maps");
        if (!isGoogle) {
            googleMap.setVisibility(View.GONE);
            num++;
        }

        tencentMap.setVisibility(View.GONE);

        return num;
    }

    /**
     * Hides the bubble on a map tap, the same action as the anonymous listener registered after it
     * in initMap.
     */
    private class mapClick implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            //在此处理点击事件
            mBaiduMap.hideInfoWindow();// 隐藏弹出窗口
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    }

}
