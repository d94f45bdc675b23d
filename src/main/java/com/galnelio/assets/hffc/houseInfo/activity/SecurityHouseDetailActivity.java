/*
 * Shows one security-housing project: it reads a numeric id from the launching Intent, fetches the
 * project record over HTTP, fills the header text, image and a building list, then places the
 * project on an embedded map. Map placement takes one of two paths: stored coordinates go straight
 * to initMap, otherwise the geocoder resolves the project name within the city of 合肥 and its
 * listener calls initMap. The loaded record is kept in securityHouseBean so a later map tap can
 * open the full map screen, while a tap on a building row opens that building's detail. The map
 * view and geocoder follow the activity lifecycle and are released in onDestroy.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.custom.recyclerview.FullyLinearLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.houseInfo.adapter.SecurityHouseDetailAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.SecurityHouseBean;
import com.galnelio.assets.rent.house.activity.HouseDetailMapViewActivity;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Request;

/**
 * @Description 保障房详情
 */
public class SecurityHouseDetailActivity extends BaseActivity implements BaseNoCountRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.imageViewTop)
    ImageView imageViewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.apartmentsPlace)
    TextView apartmentsPlace;
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_nature)
    TextView tvHouseNature;
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_construction_name)
    TextView tvConstructionName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.describeLayout)
    LinearLayout describeLayout;
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Created in onBefore and dismissed in onAfter, so one dialog covers each request.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Read from the "SeqId" extra; it is -1 when the extra is missing, and that value is still
     * sent as the id.
     */
    private Long seqId;
    private Bundle bundle;
    private Gson gson;
    private SecurityHouseDetailAdapter securityHouseDetailAdapter;

    //百度地图
    private GeoCoder mSearch; // 搜索模块，也可去掉地图模块独立使用
    /**
     * Filled either from the record's mapX/mapY or from a geocode result, and set on both paths
     * before initMap reads them.
     */
    private Double latitude, longitude;
    private BaiduMap mBaiduMap; //百度地图
    private LatLng point;
    private Marker mMarker;
    private InfoWindow mInfoWindow;
    private BitmapDescriptor bitmapDefault;
    private String placeName = "百度大厦";
    private Drawable drawable;
    private int mCurrent = 0;
    private List<ImageView> list;
    private List<ImageInfo> imageInfosList = new ArrayList<>();
    /**
     * Starts true; cleared when the geocoder falls back to the city itself, which stops initMap
     * from adding a marker and stops a second fallback.
     */
    private boolean location = true;
    /**
     * Null until updateView receives a non-null record; the map click handler returns early while
     * it is null.
     */
    private SecurityHouseBean securityHouseBean;

    /**
     * Geocoding callback. On a first failure it asks once for the city "合肥" itself and sets location to
     * false, so that fallback result centres the map without drawing a marker.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Success needs both a non-null result and NO_ERROR; anything else, including a null
            // result, goes to the fallback branch, which runs at most once because location is
            // cleared right after.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //详细地址坐标
                latitude = result.getLocation().latitude;
                longitude = result.getLocation().longitude;
                //详细地址
                placeName = result.getAddress();
                //初始化地图
                initMap();
            } else if (location) {
                //合肥市坐标
                mSearch.geocode(new GeoCodeOption().city("合肥").address("合肥"));
                location = false;
            }
        }

        // Reverse geocoding is never requested here, so this callback does nothing.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            //获取反向地理编码结果
        }
    };
    @Override
    public void initData() {
        //创建地图编码
        mSearch = GeoCoder.newInstance();
        //设置回调监听
        mSearch.setOnGetGeoCodeResultListener(listener);

        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Falls back to an empty Bundle so the getLong below works when the activity was started
        // without extras.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        seqId = bundle.getLong("SeqId", -1L);

        //请求详情数据
        requestDetail(seqId);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // Vertical scrolling is turned off on the list so the enclosing ScrollView scrolls the
        // whole page instead of the list scrolling on its own.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.h_line_color_new)));
        securityHouseDetailAdapter = new SecurityHouseDetailAdapter(this);
        recyclerView.setAdapter(securityHouseDetailAdapter);
        // The activity itself receives row taps; see onItemClick.
        securityHouseDetailAdapter.setOnItemClickListener(this);
    }
    /**
     * 初始化地图
     */
    private void initMap() {
        // Reached from updateView's posted task when coordinates are stored, or from the geocoder
        // listener after a successful lookup.
        mBaiduMap = mMapView.getMap();
        mMapView.removeViewAt(2);
        bitmapDefault = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_marker);
        point = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point).zIndex(0).icon(bitmapDefault);
        // With location false the point is the city-wide fallback, so the map is centred there but
        // no marker is drawn.
        if (location)
            mMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        //设置中心显示
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres the camera on the point at zoom 15, applied as an animated move rather than a
        // jump.
        builder.target(point).zoom(15);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The click listener is installed only here, so taps before the map is placed do nothing.
        mBaiduMap.setOnMapClickListener(new mapClick());
    }
    /**
     * 点击地图事件
     */
    private class mapClick implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            try {
                if (Objects.isNull(securityHouseBean))
                    return;
                // The "latitude" and "longitude" extras are added only when the record holds them,
                // so the map screen may receive either one absent; mapX goes out as latitude and
                // mapY as longitude, matching updateView.
                Bundle bundle = new Bundle();
                bundle.putString("itemName", securityHouseBean.getItemName());
                if (securityHouseBean.getMapX() != null) {
                    bundle.putDouble("latitude", securityHouseBean.getMapX());
                }
                if (securityHouseBean.getMapY() != null) {
                    bundle.putDouble("longitude", securityHouseBean.getMapY());
                }
                HouseDetailMapViewActivity.show(SecurityHouseDetailActivity.this, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try block, including after a caught exception, but not after the
            // early return above.
            mBaiduMap.hideInfoWindow();
        }
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {
        }
    }

    private void requestDetail(long seqId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(seqId));
        // Sends the project id as the only query parameter.
        OkhttpsHelper.get("SecurityHouse/GetSecurityHouseById", params, this, false, new StringCallback() {
            @Override
            public void onAfter(int id) {
                // Runs after both the success and error paths, so the dialog is closed either way.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }

                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A new dialog is made only when none exists or the old one is no longer showing;
                // a dialog already on screen is reused and just gets its message reset.
                if (customProgressDialog == null || (!customProgressDialog.isShowing())) {
                    customProgressDialog = new CustomProgressDialog(SecurityHouseDetailActivity.this,
                            R.style.loading_dialog);
                }

                customProgressDialog.setMessage("正在加载，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(SecurityHouseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("保障房详情：" + response);

                try {
                    ResultBean<SecurityHouseBean> bean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<SecurityHouseBean>>() {
                    }.getType());

                    // A parsed body whose status is false shows the server's code and message
                    // instead of updating the view.
                    if (bean.isStatus()) {
                        updateView(bean.getData());
                    } else {

                        errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(SecurityHouseDetailActivity.this, "数据解析错误，请稍后再试！");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Launches this screen; the caller's bundle should carry the project id as a long under
     * "SeqId".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SecurityHouseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @SuppressLint("ResourceAsColor")
    private void updateView(SecurityHouseBean securityHouseBean) {
        // A null data payload leaves every field as the layout defines it and the map unplaced.
        if (Objects.isNull(securityHouseBean))
            return;

        this.securityHouseBean = securityHouseBean;
        tvDescribe.setText(StringUtil.isEmpty(securityHouseBean.getRemark()) ? "未填写" : securityHouseBean.getRemark());
        tvHouseType.setText(securityHouseBean.getMainHouseType());
        tvTitle.setText(securityHouseBean.getItemName());
        apartmentsPlace.setText(securityHouseBean.getLocation());
        tvHouseNature.setText(securityHouseBean.getHouseSource());
        tvHouseNum.setText(NumberUtil.formatInteger(securityHouseBean.getItemHouseCNT()) + "套");
        // An empty area shows 未知; otherwise the value goes through NumberUtil.decimalFormat and
        // gets the ㎡ suffix.
        tvBuildArea.setText(StringUtil.isEmpty(securityHouseBean.getBuildArea()) ? "未知" : (NumberUtil.decimalFormat(securityHouseBean.getBuildArea()) + "㎡"));
        tvConstructionName.setText(!StringUtil.isEmpty(securityHouseBean.getDevelopCompanyName()) ? securityHouseBean.getDevelopCompanyName() : "未知");

        // The building section is hidden when the list is null or empty, but the adapter still
        // receives that same list below.
        if (Objects.isNull(securityHouseBean.getBuildings())||securityHouseBean.getBuildings().isEmpty()){
            describeLayout.setVisibility(View.GONE);
        }else {
            describeLayout.setVisibility(View.VISIBLE);
        }
        securityHouseDetailAdapter.setList(securityHouseBean.getBuildings());
        securityHouseDetailAdapter.notifyDataSetChanged();

        // If the image fails to load, the default image resource is shown instead.
        Glide.with(this)
                .load(securityHouseBean.getItemImg())
                .error(R.mipmap.icon_zwf_default)
                .into(imageViewTop);
        // Posted to this thread's Looper so the map step runs after updateView returns and the
        // views above have been set.
        new Handler().post(() -> {
            if (securityHouseBean.getMapX() == null || securityHouseBean.getMapY() == null) {
                // With either coordinate missing, the project name is geocoded inside 合肥, or the
                // city name itself when the name is empty; the listener then calls initMap.
                mSearch.geocode(new GeoCodeOption().city("合肥").address(!StringUtil.isEmpty(securityHouseBean.getItemName()) ? securityHouseBean.getItemName() : "合肥"));
            } else {
                // mapX is used as latitude and mapY as longitude.
                latitude = securityHouseBean.getMapX();
                longitude = securityHouseBean.getMapY();
                placeName = securityHouseBean.getItemName();
                initMap();
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.security_house_detail_activity;
    }

    @Override
    public String setTitleBar() {
        return "保障房";
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the adapter's current list.
        bundle.putLong("BuildingId", securityHouseDetailAdapter
                .getList()
                .get(position)
                .getBuildingId());
        SecurityHouseDetailBuildActivity.show(this,bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // Map pause is forwarded before super.onPause; likewise onDestroy releases the geocoder
        // and map before super.onDestroy.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
