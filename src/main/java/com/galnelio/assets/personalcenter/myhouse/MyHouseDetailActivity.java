/*
 * Shows the details of one of the user's own house listings. initData reads a houseId from the
 * launching Intent and requests the detail over HTTP. When the JSON arrives, showDetail parses it,
 * and setView fills the bound TextViews and replaces the three placeholder pictures in the
 * ViewPager with the listing's images. A Baidu map shows one marker at a fixed coordinate: tapping
 * the marker opens a bubble, and tapping the bubble opens a bottom sheet of installed navigation
 * apps. Those buttons share onClick with the release button, and the result field, set only by
 * showDetail, gates every navigation click.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.baiduMap.util.NavigationMap;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.rent.house.adapter.HousePictureViewPagerAdapte;
import com.galnelio.assets.rent.house.bean.MyHouseDetailResult;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * @description 我的房源发布详情
 */
public class MyHouseDetailActivity extends BaseActivity implements View
        .OnClickListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.picIndex)
    TextView picIndex;
    @BindView(R.id.houseTitle)
    TextView houseTitle;//标题
    @BindView(R.id.stDate)
    TextView stDate;//发布时间
    @BindView(R.id.houseType)
    TextView houseType;//房屋类型
    @BindView(R.id.rental)
    TextView rental;//租
    @BindView(R.id.rentMethod)
    TextView rentMethod;//方式
    @BindView(R.id.houseNum)
    TextView houseNum;//户型
    @BindView(R.id.houseSize)
    TextView houseSize;//面积
    @BindView(R.id.houseDirect)
    TextView houseDirect;//朝向
    @BindView(R.id.houseFloors)
    TextView houseFloors;//楼层
    @BindView(R.id.houseFitmemt)
    TextView houseFitmemt;//装修
    @BindView(R.id.houseCommutity)
    TextView houseCommutity;//小区
    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.area)
    TextView area;//区域
    @BindView(R.id.releaseBtn)
    Button releaseBtn;

    /**
     * Created in initView over list; setView later clears and refills that same list object and
     * then calls notifyDataSetChanged on this adapter.
     */
    private HousePictureViewPagerAdapte pictureAdapter;
    private List<ImageView> list;

    private BitmapDescriptor bitmapDefault;
    private BaiduMap mBaiduMap;

    /**
     * Marker position and navigation target; nothing in this class changes them, so the map and
     * every navigation app get this same point whatever listing is loaded.
     */
    private double latitude = 31.786729;
    private double longitude = 117.238528;

    private Marker mMarker;
    private LatLng point;//中心点
    private LatLng latLngMarker;
    private InfoWindow mInfoWindow;
    private Drawable drawable;
    private String placeName = "百度大厦";

    private Button gaodeMap;
    private Button googleMap;
    private Button tencentMap;
    private Button baiduMap;
    private Button cancelBtn;
    private View dialogView;
    private Dialog mapDialog;
    private Gson gson;

    private ProgressDialog proDialog;

    /**
     * Parsed response, null until showDetail runs; onClick refuses navigation while it is null,
     * and releaseDetail holds its data part for setView.
     */
    private MyHouseDetailResult result;
    private MyHouseDetailResult.Result releaseDetail;
    /**
     * Boxed so that null can mean no extras were passed, in which case no query is made.
     */
    private Integer houseId;

    @Override
    public int initLayout() {

        return R.layout.myhouse_detail;
    }

    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            // When extras exist but hold no houseId key, getInt returns 0, so a query for house 0
            // is still sent.
            houseId = getIntent().getExtras().getInt("houseId");
        }
        gson = new Gson();

        // Launched through the one-argument show, houseId stays null, no request is made and the
        // placeholders remain; the map is set up either way.
        if (houseId != null) {
            houseDetailQuery(DateUtil.getTimestamp(), houseId.toString());
        }
        initMap();
    }

    @Override
    public void initView() {

        //轮播图
        list = new ArrayList<>();
        // Three placeholder slides give the pager and the "1/3" counter content before the
        // response arrives; setView replaces them only when the listing has images.
        for (int i = 0; i < 3; i++) {
            View rl = LayoutInflater.from(this).inflate(R.layout.viewpager_imageview, null);
            ImageView imageView = rl.findViewById(R.id.house_show_img);
            Glide.with(this)
                    .load(R.mipmap.icon_banner_default)
                    .into(imageView);
            list.add(imageView);
        }

        picIndex.setText("1" + "/" + list.size());
        pictureAdapter = new HousePictureViewPagerAdapte(list);
        viewPager.setAdapter(pictureAdapter);
        viewPager.addOnPageChangeListener(this);


    }

    /**
     * ButterKnife binds this only to releaseBtn, but showDialog also registers it on the dialog's
     * buttons, so it dispatches on the view id.
     */
    @OnClick({R.id.releaseBtn})
    public void onClick(View v) {
        // Cancel is handled before the result check so the dialog can always be closed, even when
        // no data has loaded.
        if (v.getId() == R.id.cancelBtn) {
            mapDialog.dismiss();
            return;
        }
        // Every other click, including the dialog's map buttons, only shows this toast until
        // a response has been parsed into result.
        if (result == null) {
            ToastUtils.showShort(this, "请先链接网络");
            return;
        }
        // The navigation calls pass the fixed latitude and longitude fields, not any position
        // taken from the response.
        switch (v.getId()) {
            case R.id.releaseBtn:
                break;
            case R.id.baiduMap:
                NavigationMap.baiduNav(this, new double[]{latitude, longitude});
                break;
            case R.id.googleMap:
                NavigationMap.googleNav(this, new double[]{latitude, longitude});
                break;
            case R.id.gaodeMap:
                NavigationMap.gaodeNav(this, new double[]{latitude, longitude});
                break;
            case R.id.cancelBtn:
                mapDialog.dismiss();
                break;
        }
    }

    /**
     * Called only from showDetail right after releaseDetail was set from result.getData(), so both
     * refer to the same data object.
     */
    private void setView() {

        if (releaseDetail.getTitle() != null)
            houseTitle.setText(releaseDetail.getTitle());

        stDate.setText(releaseDetail.getStartDate());
        houseCommutity.setText(releaseDetail.getItemName());
        houseDirect.setText(releaseDetail.getOrientation());
        houseFitmemt.setText(releaseDetail.getRenovation());
        houseNum.setText(releaseDetail.getDoorModel());
        // A house area of 89 shows as "89㎡".
        houseSize.setText(releaseDetail.getHouseArea() + "㎡");
        houseType.setText(releaseDetail.getReleaseType());
        rental.setText(releaseDetail.getLeaseMoney() + "");
        rentMethod.setText(releaseDetail.getLeaseMode());
        // Floor 3 of a building with 18 floors reads "3层/共18层".
        houseFloors.setText(releaseDetail.getHouseFloor() + "层/共" + releaseDetail.getTotalFloor() + "层");
        area.setText(releaseDetail.getArea());


        if (releaseDetail.getReleaseId() != null) {
            //已经发布过的房源，隐藏发布按钮
            releaseBtn.setVisibility(View.GONE);
        }

        // With no images or an empty list the placeholders stay; otherwise they are dropped and
        // one slide per URL is built, Glide loading each asynchronously, and for 5 URLs the
        // counter resets to "1/5".
        if (result.getData().getImgs() != null && result.getData().getImgs().size() != 0 && !result.getData().getImgs().isEmpty()) {
            list.clear();
            for (String str : result.getData().getImgs()) {
                View rl_adv = LayoutInflater.from(this).inflate(R.layout.viewpager_imageview, null);
                ImageView img = rl_adv.findViewById(R.id.house_show_img);
                Glide.with(this)
                        .load(str)
                        .into(img);
                list.add(img);
            }
            picIndex.setText("1" + "/" + list.size());
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询房源详情
     */
    private void houseDetailQuery(String timestamp, String houseId) {

        // Only houseId is sent as a request parameter, through OkhttpsHelper.get on the relative
        // path below.
        Map<String, String> map = new HashMap<>();
        map.put("houseId", "" + houseId);
        OkhttpsHelper.get("LeaseHouse/PersonHouseDetail", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a toast appears; result stays null, so the navigation buttons
                // remain blocked.
                ToastUtils.showShort(MyHouseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                showDetail(response);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // proDialog is assigned only here, and onAfter dismisses it, so onAfter relies on
                // this callback having run first.
                proDialog = ProgressDialog.show(MyHouseDetailActivity.this, null, "正在加载详情...");
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (proDialog.isShowing()) {
                    proDialog.dismiss();
                }
            }
        });
    }

    /**
     * Starts the screen without extras, so no detail is loaded (see initData).
     */
    public static void show(Context c) {
        c.startActivity(new Intent(c, MyHouseDetailActivity.class));
    }

    /**
     * Pass a Bundle with an int "houseId" to load that listing.
     */
    public static void show(Context c, Bundle b) {
        Intent intent = new Intent(c, MyHouseDetailActivity.class);
        intent.putExtras(b);
        c.startActivity(intent);
    }

    private void showDetail(String response) {
        // result is assigned before the status check, so even a failed response makes it non-null
        // and unlocks the navigation buttons in onClick.
        result = gson.fromJson(response, MyHouseDetailResult.class);
        String code;

        if (result.isStatus()) {
            releaseDetail = result.getData();
            setView();
        } else {
            // A null code becomes an empty string because switching on a null String throws
            // NullPointerException; the empty string then falls to the default toast of the server
            // message.
            if (result.getCode() == null)
                code = "";
            else
                code = result.getCode();
            // Codes 201, 202 and 203 all lead to the login prompt and differ only in the message
            // shown.
            switch (code) {
                case "202":
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "201":
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "203":
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    ToastUtils.showShort(this, result.getMsg());
                    break;
            }
        }
    }

    private void showLoginDialog(String message) {
        // Confirming the dialog opens the login screen through AppHelper.
        DialogHelper.getConfirmDialog(this, message,
                (dialog, which) -> AppHelper.showLoginActivity(MyHouseDetailActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the second of three slides shows "2/3".
        picIndex.setText((position + 1) + "/" + list.size());
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public String setTitleBar() {
        return "详情";
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            // The MapView is destroyed together with the activity, before super.onDestroy runs.
            mMapView.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * 百度地图
     */
    private void initMap() {
        // Places one marker at the fixed point and animates the camera to it at zoom 17; the
        // marker listener opens the navigation bubble, and a plain map tap closes it.
        mBaiduMap = mMapView.getMap();
        //定义Maker坐标点
        bitmapDefault = BitmapDescriptorFactory
                .fromResource(R.mipmap.baidu_marker);

        point = new LatLng(latitude, longitude);
        MarkerOptions ooA = new MarkerOptions()
                .position(point)
                .zIndex(0)
                .icon(bitmapDefault);
        //在地图上添加Marker，并显示
        mMarker = (Marker) mBaiduMap.addOverlay(ooA);

        MapStatusUpdate status;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(17.0f);
        status = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(status);

        mBaiduMap.setOnMarkerClickListener(new markerClickListener());
        mBaiduMap.setOnMapClickListener(new mapClick());
    }

    /**
     * 地图标点监听事件
     */
    private class markerClickListener implements BaiduMap.OnMarkerClickListener {

        /**
         * The Button is built only to be rendered into a bitmap by fromView, so the click listener
         * belongs to the whole InfoWindow rather than to the button. The -70 offset lifts the
         * bubble above the marker icon, and returning true consumes the tap.
         */
        @Override
        public boolean onMarkerClick(final Marker marker) {
            //获取经纬度
            latLngMarker = marker.getPosition();

            //创建InfoWindow展示的view
            Button button = new Button(getApplicationContext());
            button.setBackgroundResource(R.mipmap.qipao);
            button.setTextColor(getResources().getColor(R.color.black));
            button.setTextSize(12f);
            button.setPadding(20, 20, 20, 40);
            button.setText("开始导航");

            //创建InfoWindow的点击事件监听
            InfoWindow.OnInfoWindowClickListener llistener = new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {
                    //显示导航选择对话框
                    showDialog();
                }
            };
            //创建InfoWindow，传入View， 地理坐标， y 轴偏移量，以及回调
            mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), marker.getPosition(), -70, llistener);

            //显示InfoWindow
            mBaiduMap.showInfoWindow(mInfoWindow);
            return true;
        }
    }

    /**
     * A tap anywhere else on the map hides the bubble; taps on points of interest do nothing.
     */
    private class mapClick implements BaiduMap.OnMapClickListener {

        @Override
        public void onMapClick(LatLng latLng) {
            //在地图被单击的时候隐藏气泡
            mBaiduMap.hideInfoWindow();
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    }

    /**
     * Dialog
     */
    public void showDialog() {

        //地图导航
        mapDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // A new Dialog and view are built on every bubble tap, and the button fields are rebound
        // to that view; mapIsAvilible must run after these lookups because it hides those buttons.
        dialogView = LayoutInflater.from(MyHouseDetailActivity.this).inflate(R.layout.map_dialog, null);
        baiduMap = dialogView.findViewById(R.id.baiduMap);
        googleMap = dialogView.findViewById(R.id.googleMap);
        tencentMap = dialogView.findViewById(R.id.tencentMap);
        gaodeMap = dialogView.findViewById(R.id.gaodeMap);
        cancelBtn = dialogView.findViewById(R.id.cancelBtn);

        baiduMap.setOnClickListener(this);
        googleMap.setOnClickListener(this);
        tencentMap.setOnClickListener(this);
        gaodeMap.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // 4 means none of the three checked apps is installed, leaving only the cancel button,
        // whose text then says so.
        if (mapIsAvilible() == 4) {
            cancelBtn.setText("没有找到可用导航软件");
        }

        mapDialog.setContentView(dialogView);
        Window dialogWindow = mapDialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y lifts the sheet 30 pixels above the bottom edge of the screen.
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        mapDialog.show();
    }

    /**
     * 判断是否已安装软件
     */
    private int mapIsAvilible() {
        // k starts at 1 and gains one for each missing app among the Baidu, gaode and Google map
        // packages, so it ranges from 1 to 4; with only Baidu installed, two buttons are hidden
        // and 3 is returned. The Tencent button is always hidden and is not counted.
        int k = 1;
        if (!AppManager.isAvilible(this, "com.baidu.BaiduMap")) {
            baiduMap.setVisibility(View.GONE);
            k++;
        }
        if (!AppManager.isAvilible(this, "com.autonavi.minimap")) {
            gaodeMap.setVisibility(View.GONE);
            k++;
        }
        if (!AppManager.isAvilible(this, "com.google.android.apps.maps")) {
            googleMap.setVisibility(View.GONE);
            k++;
        }
        tencentMap.setVisibility(View.GONE);

        return k;
    }

    public void showToastMsg(final String msg) {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyHouseDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
