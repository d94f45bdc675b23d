/*
 * Shows rental listings on a Baidu map as count markers that change with the zoom level, and opens
 * a house list or detail page from them. Up to zoom 14 it draws one marker per district, up to
 * zoom 17 one per street, and above that one per estate. Zoom, bounds, search text and filter
 * values live in shared fields. The map-status finish handler, the filter popups and the search
 * box all go through initDataTotal, which clears the map and posts one of three count requests. A
 * sequence number drops stale replies, so only the latest request draws markers. Tapping an estate
 * marker loads its houses into a bottom sheet, and each row there opens a detail screen or an
 * external site.
 */
package com.galnelio.assets.rent.house.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.baiduMap.bean.AreaLocation;
import com.galnelio.assets.baiduMap.util.BaiduMapDataUtil;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.PopPupWindowSelectedBean;
import com.galnelio.assets.bean.PopupWindowBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.popupwindow.CustomPopupWindow;
import com.galnelio.assets.custom.popupwindow.LinearRecyclerViewPopupWindow;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.HouseRecycleViewAdapter;
import com.galnelio.assets.rent.house.bean.BaiduHouseAreaBean;
import com.galnelio.assets.rent.house.bean.BaiduHouseItemBean;
import com.galnelio.assets.rent.house.bean.BaiduHouseStreetBean;
import com.galnelio.assets.rent.house.bean.HouseQuery;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.house.bean.ProHouseQuery;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.SourceListBean;
import com.galnelio.assets.rent.lessor.bean.StreetListBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.XmlToBitmap;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ProHouseBaiduMapFragment extends BaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Location client for the device fix; myListener is registered on it in initLocationOption and
     * recentres the map on the first usable fix.
     */
    public LocationClient mLocationClient;
    public BDAbstractLocationListener myListener = new MyLocationListener();
    /**
     * 百度地图部分
     */
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Anchor view in the host activity below which all four filter popups drop down.
     */
    View popupWindowLine;
    /**
     * 地图相关信息
     */
    private float LastTimeZoom = 13;
    /**
     * Latitude and longitude of the first accepted location fix, written once by
     * MyLocationListener.
     */
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    private BaiduMap mBaiduMap;
    private String[] PERMISSIONS_LOCATION = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Visible map bounds sent with the district and estate count requests. They stay null until
     * onMapStatusChangeFinish gets past its same-tier early return, so the first district request
     * goes out without bounds.
     */
    private Double MinLng;
    private Double MinLat;
    private Double MaxLng;
    private Double MaxLat;
    /**
     * Lets only the first fix with a location description move the map; onActivityResult sets it
     * back to true for result code 0.
     */
    private Boolean isFirstLocationListener = true;
    /**
     * This is set by filter and search actions and cleared again when initDataTotal runs.
     */
    private Boolean clickNum = false;
    private List<AreaLocation> locList = new ArrayList<>();
    /**
     * Incremented for every count request; each response compares its own captured value with this
     * one, so only the most recent request may draw markers.
     */
    private int countRequestSeq = 0;
    /**
     * Kept in a field so the posted marker-drawing lambda in getHouseCount reads the same parsed
     * estate response.
     */
    private BaiduHouseItemBean baiduHouseItemBean;
    ImageView imageMap;
    private BottomSheetDialog dialog;
    /**
     * 地域按钮
     */
    TextView popBtnArea;
    /**
     * 租金按钮
     */
    TextView popBtnRental;
    /**
     * 出租方式按钮
     */
    TextView popBtnFrom;
    /**
     * 更多按钮
     */
    TextView popBtnMore;
    /**
     * 输入框
     */
    SearchView viewSearcher;
    /**
     * 输入框
     */
    EditText mViewSearchEditor;
    /**
     * 焦点
     */
    LinearLayout fouce;
    private CustomProgressDialog customProgressDialog;
    /*地域按钮*/
    private String[] place;
    /**
     * Group titles for the second popup; fromdetail[i] holds the option names for from[i], both
     * filled in initParams.
     */
    private String[] from = {"卧室", "出租方式"};
    private String[][] fromdetail = new String[2][];
    /**
     * Rent choices whose position in this array is sent as leaseRange, so the first entry gives 0
     * and "500-1000元" gives 2.
     */
    private String[] rental = {"不限", "500元以下", "500-1000元", "1000-1500元", "1500-2000元", "2000-3000元", "3000-4500元", "4500元以上"};
    /**
     * Group titles for the "more" popup, matched by name in getMore; moredetail holds their
     * options in the same order.
     */
    private String[] more = {"朝向", "建筑面积（㎡）", "装修", "来源", "房源类型"};
    private String[] sizes = {"不限", "40以下", "40-60", "60-80", "80-100", "100-120", "120-160", "160以上"};
    /**
     * Slots 0, 1, 2 and 4 are filled in initParams; slot 3 (来源) is filled when the source list
     * request in sourceList returns.
     */
    private String[][] moredetail = new String[5][];
    /**
     * Lease-mode and release-type choices are fixed lists built in initView; the source list comes
     * from the server. Each list starts with a 不限 entry whose id is null.
     */
    private List<RentParamsBean.Detail> LeaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> ReleaseTypeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> SourceHousingArrayList = new ArrayList<>();
    private CustomPopupWindow mPopupWindowFrom = null;//出租
    private SelectPopupWindow mPopupWindowRental = null;//价格
    private LinearRecyclerViewPopupWindow areaPopupWindow = null;//地域
    /**
     * Current filter values copied into every query object. A null value is left out of the JSON,
     * because Gson skips null fields by default.
     */
    private Integer ReleaseType = null;
    private Integer SourceHousing = null;
    private Integer LeaseMode = null;
    private Integer leaseRange = null;//区间
    private Integer DoorModel = null;//户型
    private Integer Orientation = null;//朝向
    private Integer Renovation = null;//装修
    private Integer AreaRange = null;//建筑面积
    /**
     * Filter parameters from GetParams. While this is null, the rent, lease and more buttons
     * request it again instead of opening a popup.
     */
    private RentParamsBean.Result data;//筛选参数
    private CustomPopupWindow mPopupWindowMore = null;//更多
    /**
     * Search text from the search view, sent as the first query field; null until a search is
     * submitted.
     */
    private String query = null;
    /**
     * Houses of the tapped estate, shared with the bottom-sheet adapter and with onItemClick;
     * houseQuery empties it before each new result.
     */
    private List<HouseResult.Rows> listRows;
    private List<PopPupWindowSelectedBean> selectedBeen;
    /**
     * 地域查询参数
     */
    private List<PopupWindowBean> areaBeanList;
    /**
     * Geocoding callbacks: a successful forward lookup centres the map on the result, and a failed
     * lookup in either direction only shows a toast.
     */
    OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener(){
        // 地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(final GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                // 详细地址
                LatLng latLng = result.getLocation();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
                TLog.show(latLng.toString());
            } else {
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            }
        }
        // 反地理编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Reverse results are only checked for failure; a successful reverse result changes
            // nothing.
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            }
        }
    };
    /**
     * 租金
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            // Runs the tier check first against the current status, so a pending zoom-tier change
            // is handled before the new rent value is applied.
            onMapStatusChangeListener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
            popBtnRental.setText(rental[parentSelectposition]);
            // The rent filter is the index of the chosen label, not a price; an unknown label
            // gives null.
            leaseRange = getLeaseMoney(rental[parentSelectposition]);
            // initDataTotal is called directly below and clears the flag again, since the map may
            // not move.
            clickNum = true;
            initDataTotal();
        }
    };

    /**
     * 地域
     */
    LinearRecyclerViewPopupWindow.SelectCategory areaSelectCategory = new LinearRecyclerViewPopupWindow.SelectCategory() {
        // Handles the district/street popup. Zoom 12.6 lands in the district tier, 15 in the
        // street tier and 17.6 in the estate tier.
        @Override
        public void selectCategory(PopupWindow popupWindow, Integer childrenSelectPosition, Integer groupSelectPosition) {
            /*回到地图中心*/
            if (StringUtil.isEmpty(groupSelectPosition) || groupSelectPosition == -1) {
                // A group position that is empty or -1 means a whole district row was chosen.
                // Index -1 is the 不限 row that getBusinessDistrictByArea puts first, and it only
                // zooms out.
                if (areaBeanList.get(childrenSelectPosition).getIndex() == -1) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
                } else {
                    // Centres on the district's fixed position from BaiduMapDataUtil, looked up by
                    // its id, then zooms into the street tier.
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(getAreaLatLng(areaBeanList.get(childrenSelectPosition).getIndex())));
                    TLog.show(MapStatusUpdateFactory.newLatLng(getAreaLatLng(areaBeanList.get(childrenSelectPosition).getIndex())).toString());
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f));
                }
            } else {
                /*是否是商圈*/
                LatLng north = new LatLng(areaBeanList.get(childrenSelectPosition).getChildList().get(groupSelectPosition).getXAxis(), areaBeanList.get(childrenSelectPosition).getChildList().get(groupSelectPosition).getYAxis());
                // A street was picked: its XAxis is used as latitude and its YAxis as longitude,
                // and the map zooms into the estate tier.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(north));
                TLog.show(MapStatusUpdateFactory.newLatLng(north).toString());
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.6f));
            }
            // Calls the finish handler directly, so the tier check and reload run against the
            // status that getMapStatus returns right after the moves.
            onMapStatusChangeListener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
        }
    };


    /**
     * This returns the position of the district whose id equals AreaId. It returns null when
     * AreaId is null or the district list has no match.
     */
    private LatLng getAreaLatLng(Integer AreaId) {
        // Scans the local district list and returns the first entry whose id equals AreaId.
        for (AreaLocation locationBean : BaiduMapDataUtil.initAreaData()) {
            if (AreaId != null && AreaId.equals(locationBean.getId())) {
                return new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
            }
        }
        return null;
    }

    /**
     * Shared by the lease popup and the more popup; the popup passed in decides which fields the
     * selections are written to.
     */
    private CustomPopupWindow.SelectCategory submitListener = new CustomPopupWindow.SelectCategory() {
        @Override
        public void submit(CustomPopupWindow mCurrentPopWin, List<PopPupWindowSelectedBean> listPop) {
            selectedBeen = listPop;
            // Reference comparison against the stored popups; both are created only in onClick,
            // once data is loaded.
            if (mCurrentPopWin == mPopupWindowFrom) {
                for (PopPupWindowSelectedBean pop : selectedBeen) {
                    switch (pop.getParentTitle()) {
                        case "卧室":
                            // The 卧室 group maps to the house-size list from the server params;
                            // 出租方式 maps to the fixed lease-mode list.
                            DoorModel = getId(data.getHouseSize(), pop.getTitle());
                            break;
                        case "出租方式":
                            LeaseMode = getId(LeaseModeArrayList, pop.getTitle());
                            break;
                    }
                }
            } else if (mCurrentPopWin == mPopupWindowMore) {
                // The more popup covers orientation, area, decoration, source and release type,
                // all handled in getMore.
                getMore(selectedBeen);
            }
            // This works as in the rent listener: initDataTotal runs now and clears the flag
            // again.
            clickNum = true;
            initDataTotal();
        }
    };
    /***
     * 地图随缩放级别切换标注的展示方式：区域、商圈、小区
     */
    BaiduMap.OnMarkerClickListener onMarkerClick = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // The tier is read from LastTimeZoom. A district marker zooms to 15 (street tier) and
            // a street marker to 17.6 (estate tier), each centred on the marker, and then the
            // finish handler is called so the new tier loads.
            if (LastTimeZoom <= 14) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f));
                TLog.show(MapStatusUpdateFactory.newLatLng(marker.getPosition()).toString());
                onMapStatusChangeListener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
            } else if (LastTimeZoom <= 17) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.6f));
                TLog.show(MapStatusUpdateFactory.newLatLng(marker.getPosition()).toString());
                onMapStatusChangeListener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
            } else {
                // Only estate markers carry the id extra, set in getHouseCount case 2. Page 1 with
                // page size 50 is requested for that estate under the current filters.
                HouseQuery houseQuery = new HouseQuery(query, null, leaseRange, DoorModel, LeaseMode, Orientation, AreaRange, Renovation, 1, 50, marker.getExtraInfo().getInt("id"), ReleaseType, SourceHousing);
                houseQuery(new Gson().toJson(houseQuery));
            }
            // Returning true marks the click as consumed.
            return true;
        }
    };
    /**
     * Only the finish callback does work; the start and change callbacks are left empty.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // No reload when the old and new zoom stay in the same tier at or below 17. For
            // example, 13 to 13.8 stays in the district tier and only updates LastTimeZoom, while
            // 13 to 15.2 moves on. Above zoom 17 every finished move passes, so panning there
            // reloads the estates.
            if (LastTimeZoom <= 14 && status.zoom <= 14 || LastTimeZoom > 14 && LastTimeZoom <= 17 && status.zoom <= 17 && status.zoom > 14) {
                LastTimeZoom = status.zoom;
                return;
            }
            // The bounds are captured only after the tier test, so panning inside the district or
            // street tier keeps the old bounds.
            MinLng = status.bound.southwest.longitude;
            MinLat = status.bound.southwest.latitude;
            MaxLat = status.bound.northeast.latitude;
            MaxLng = status.bound.northeast.longitude;
            LastTimeZoom = status.zoom;
            // A filter or search action sets clickNum and calls initDataTotal itself, which clears
            // it again. A flag that is still set skips this reload and is consumed here.
            if (clickNum) {
                clickNum = false;
                return;
            }
            // Reloads for the tier that LastTimeZoom now holds.
            initDataTotal();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.new_baidumap_fragment;
    }

    public static ProHouseBaiduMapFragment newInstance(Bundle args) {
        ProHouseBaiduMapFragment fragment = new ProHouseBaiduMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The first load uses the starting values: LastTimeZoom 13 (district tier), no filters and
        // null bounds.
        initDataTotal();
    }

    /*初始化地图*/
    public void initDataTotal() {
        // Markers are removed before the request is sent, so an error or an empty reply leaves the
        // map bare with only a toast.
        mBaiduMap.clear();
        clickNum = false;
        // The 50 passed here is the row limit for the district and estate count requests, which
        // also carry the visible bounds.
        ProHouseQuery houseQueryDataTotal = new ProHouseQuery(query,
                null, leaseRange, DoorModel, LeaseMode, Orientation, AreaRange,
                Renovation, 50, ReleaseType, SourceHousing, MinLng, MinLat, MaxLng, MaxLat);
        if (LastTimeZoom <= 14) {
            getHouseCount(0, "GetAreaReleaseCount", new Gson().toJson(houseQueryDataTotal));
        } else if (LastTimeZoom <= 17) {
            // The street request drops both the limit and the bounds, so streets come back for the
            // whole area rather than the visible part.
            ProHouseQuery houseQueryDataTotal1 = new ProHouseQuery(query,
                    null, leaseRange, DoorModel, LeaseMode, Orientation, AreaRange,
                    Renovation, null, ReleaseType, SourceHousing, null, null, null, null);
            getHouseCount(1, "GetStreetReleaseCount", new Gson().toJson(houseQueryDataTotal1));
        } else {
            // Tier 2 (zoom above 17) asks for per-estate counts inside the current bounds.
            getHouseCount(2, "GetItemReleaseCount", new Gson().toJson(houseQueryDataTotal));
        }
    }

    /**
     * 按缩放级别查询房源数量并在地图上绘制标注
     */
    private void getHouseCount(int type, String urlType, String json) {
        // Captures this call's sequence number before posting; the callback closure compares it
        // with the field when the reply arrives.
        final int requestSeq = ++countRequestSeq;
        OkhttpsHelper.post("BaiduMap/" + urlType, json, ProHouseBaiduMapFragment.this,
                false, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Example: requests 3 and 4 are in flight and reply 3 arrives last; 3
                        // differs from 4, so it is dropped and cannot overwrite the newer markers.
                        // Error callbacks are not filtered this way.
                        if (requestSeq != countRequestSeq) {
                            return;
                        }
                        try {
                            switch (type) {
                                case 0:
                                    TLog.show("获取区域发布房源数量:" + response);
                                    // District replies carry counts only; the marker positions
                                    // come from the local district list, and getCount looks up
                                    // each district by id.
                                    BaiduHouseAreaBean baiduHouseAreaBean = new Gson().fromJson(response, BaiduHouseAreaBean.class);
                                    if (!baiduHouseAreaBean.isStatus()) {
                                        ToastUtils.showShort(getActivity(), "地域加载失败，请稍后重试！");
                                        return;
                                    }
                                    if (baiduHouseAreaBean.getData().getRows().size() == 0) {
                                        ToastUtils.showShort(getActivity(), "未找到符合条件的房源！");
                                        return;
                                    }
                                    locList = BaiduMapDataUtil.initAreaData();
                                    Handler handler = new Handler();
                                    // Drawing is posted through a Handler on the current thread's
                                    // looper, so it runs after this callback returns. It uses the
                                    // response object captured by the lambda.
                                    handler.post(() -> {
                                        for (AreaLocation locationBean : locList) {
                                            LatLng point = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                                    XmlToBitmap.getViewBitmap(getActivity(), locationBean.getName() + "\n(" +
                                                                    baiduHouseAreaBean.getData().getCount(locationBean.getId()) + "套）",
                                                            R.layout.baidu_marker_text, R.mipmap.icon_map_round));
                                            MarkerOptions options = new MarkerOptions().position(point).icon(bitmap);
                                            mBaiduMap.addOverlay(options);
                                        }
                                    });
                                    break;
                                case 1:
                                    TLog.show("获取商圈发布房源数量:" + response);
                                    BaiduHouseStreetBean baiduHouseStreetBean = new Gson().fromJson(response, BaiduHouseStreetBean.class);
                                    if (!baiduHouseStreetBean.isStatus()) {
                                        ToastUtils.showShort(getActivity(), "地域加载失败，请稍后重试！");
                                        return;
                                    }
                                    if (baiduHouseStreetBean.getData().getRows().size() == 0) {
                                        ToastUtils.showShort(getActivity(), "未找到符合条件的房源！");
                                        return;
                                    }
                                    Handler handler1 = new Handler();
                                    handler1.post(() -> {
                                        // Street markers use the position from each returned row,
                                        // with XAxis as latitude, and carry no extra data, so
                                        // tapping one only zooms.
                                        for (BaiduHouseStreetBean.DataBean.StreetRowsBean rowsBean : baiduHouseStreetBean.getData().getRows()) {
                                            LatLng point = new LatLng(rowsBean.getXAxis(), rowsBean.getYAxis());
                                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                                    XmlToBitmap.getViewBitmap(getActivity(), rowsBean.getStreetName() + "\n(" +
                                                                    rowsBean.getCount() + "套）",
                                                            R.layout.baidu_marker_text, R.mipmap.icon_map_round));
                                            MarkerOptions options = new MarkerOptions().position(point).icon(bitmap);
                                            mBaiduMap.addOverlay(options);
                                        }
                                    });
                                    break;
                                case 2:
                                    TLog.show("获取小区发布房源数量:" + response);
                                    baiduHouseItemBean = new Gson().fromJson(response, BaiduHouseItemBean.class);
                                    if (!baiduHouseItemBean.isStatus()) {
                                        ToastUtils.showShort(getActivity(), "地域加载失败，请稍后重试！");
                                        return;
                                    }
                                    if (baiduHouseItemBean.getData().getRows().size() == 0) {
                                        ToastUtils.showShort(getActivity(), "未找到符合条件的房源！");
                                        return;
                                    }
                                    // Clears again before drawing, removing anything added between
                                    // initDataTotal and this reply.
                                    mBaiduMap.clear();
                                    locList = BaiduMapDataUtil.initAreaData();
                                    Handler handler2 = new Handler();
                                    handler2.post(() -> {
                                        for (BaiduHouseItemBean.DataBean.ItemRowsBean rowsBean : baiduHouseItemBean.getData().getRows()) {
                                            LatLng point = new LatLng(rowsBean.getXAxis(), rowsBean.getYAxis());
                                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                                    XmlToBitmap.getViewBitmap(getActivity(), rowsBean.getItemName() +
                                                                    "(" + rowsBean.getCount() + "套)", R.layout.baidu_marker_text,
                                                            R.mipmap.icon_map_qipao));
                                            Bundle extraInfo = new Bundle();
                                            // The estate id is stored on the marker; onMarkerClick
                                            // reads it back to request that estate's houses.
                                            extraInfo.putInt("id", rowsBean.getItemId());
                                            MarkerOptions options = new MarkerOptions().position(point).extraInfo(extraInfo).icon(bitmap);
                                            mBaiduMap.addOverlay(options);
                                        }
                                    });
                                    break;
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing data field is reported as a general
                            // load failure instead of crashing the callback.
                            e.printStackTrace();
                            ToastUtils.showShort(getActivity(), "数据加载失败");
                        }
                    }
                });
    }

    private void postParams() {
        // The callback only fills the filter arrays on success; a failure leaves data null, so the
        // buttons ask again later.
        new GetParams().post(getActivity(), (msg, status, code, data) -> {
            if (status) {
                initParams(data);
            }
        });
    }

    /**
     * Builds the source filter list from the server, starting with 不限 with a null id so that
     * choosing it clears the filter.
     */
    private void sourceList() {
        HashMap<String, String> paramMap = new HashMap<>();
        OkhttpsHelper.get("LeaseHouse/GetHousingSourceList", paramMap
                , ProHouseBaiduMapFragment.this, true, new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("第三方来源列表:" + response);
                        SourceListBean sourceList = new Gson().fromJson(response, SourceListBean.class);
                        // Entries are appended to the existing list, so each call adds another 不限
                        // entry and another copy of the rows.
                        RentParamsBean.Detail detail = new RentParamsBean().new Detail(null, "不限");
                        SourceHousingArrayList.add(detail);
                        for (SourceListBean.DataBean.RowsBean rowsBean : sourceList.getData().getRows()) {
                            RentParamsBean.Detail details = new RentParamsBean().new Detail(rowsBean.getValue(), rowsBean.getText());
                            SourceHousingArrayList.add(details);
                        }
                        // Fills slot 3 of moredetail, the 来源 group of the more popup.
                        moredetail[3] = ListFormat.decodeName(SourceHousingArrayList);
                    }
                });
    }

    /**
     * 获取区域的前台显示信息
     */
    private void getBusinessDistrictByArea() {
        // An all-null query asks the street-count endpoint for every street, used here only to
        // build the district/street picker.
        ProHouseQuery queryList = new ProHouseQuery(null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null);
        String json = new Gson().toJson(queryList);
        OkhttpsHelper.post("BaiduMap/GetStreetReleaseCount", json, ProHouseBaiduMapFragment.this, true, new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("获取区域商圈:" + response);
                        StreetListBean streetListBean = new Gson().fromJson(response, StreetListBean.class);
                        // The list is rebuilt on each reply: position 0 is 不限 with id -1, followed
                        // by one entry per local district holding its matching streets.
                        areaBeanList = new ArrayList<>();
                        areaBeanList.add(0, new PopupWindowBean(-1, "不限"));
                        for (AreaLocation locationBean : BaiduMapDataUtil.initAreaData()) {
                            List<PopupWindowBean> streetlist = new ArrayList<>();
                            for (StreetListBean.DataBean.RowsBean rowsBean : streetListBean.getData().getRows()) {
                                // Streets are grouped under a district when the row's area id
                                // matches the district id; a district with no match gets an empty
                                // child list.
                                if (rowsBean.getAreaId() == locationBean.getId()) {
                                    streetlist.add(new PopupWindowBean(rowsBean.getStreetId(), rowsBean.getStreetName(), rowsBean.getXAxis(), rowsBean.getYAxis()));
                                }
                            }
                            areaBeanList.add(new PopupWindowBean(locationBean.getId(), locationBean.getName(), streetlist));
                        }
                    }
                });
    }

    /**
     * 解析参数
     */
    private void initParams(RentParamsBean.Result data) {
        // The field is assigned even when null, so the popups stay locked until a later call
        // returns real data.
        this.data = data;
        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
        } else {
            // Fills the option arrays that the lease and more popups are built from, and the fixed
            // size labels go into slot 1. Only the server-backed lists use the helper that adds a
            // no-range entry.
            fromdetail[0] = ListFormat.decodeNameAddNoRange((data.getHouseSize()));
            fromdetail[1] = ListFormat.decodeName(LeaseModeArrayList);
            moredetail[0] = ListFormat.decodeNameAddNoRange((data.getOrientation()));
            moredetail[1] = sizes;
            moredetail[2] = ListFormat.decodeNameAddNoRange((data.getDecoration()));
            moredetail[4] = ListFormat.decodeName(ReleaseTypeArrayList);
            place = ListFormat.decodeName(data.getArea());
        }
    }

    protected void initLocationOption() {
        try {
            // The client is built on the application context so it does not hold on to the
            // activity.
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
        //低功耗定位模式：这种定位模式下，不会使用GPS，只会使用网络定位（Wi-Fi和基站定位）；
        //仅用设备定位模式：这种定位模式下，只使用GPS进行定位，这种模式下不支持室内环境的定位。
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(0);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要位置描述信息
        option.setIgnoreKillProcess(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        //可选，设置是否使用gps
        mLocationClient.setLocOption(option);
        // With scan span 0 the client gives a single fix, which MyLocationListener handles.
        mLocationClient.start();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Looks up the filter buttons and the search view in the host activity, then registers
        // this fragment as their listener.
        initView();
        //定位部分
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClick);
        //默认地图中心
        LatLng center = new LatLng(31.818213, 117.232218);
        // Starts at a fixed centre with zoom 12.6, inside the district tier that LastTimeZoom 13
        // already selects.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
        TLog.show(center.toString());
        // Starts the three independent loads: filter params, source list and the district/street
        // picker data; their replies can arrive in any order.
        postParams();
        sourceList();
        //获取区域商圈
        getBusinessDistrictByArea();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone does not reload; only a submit applies the search text.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            // Stores the text, then reloads at once for the current tier. The flag set just before
            // is cleared again by initDataTotal.
            this.query = query;
            clickNum = true;
            initDataTotal();
            // After a submit, the next keyboard-hide event moves focus away from the search view.
            SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide(int height) {
                    clearFource();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void clearFource() {
        if (viewSearcher != null) {
            viewSearcher.clearFocus();
        }
        // Making the placeholder layout focusable and requesting focus pulls focus off the search
        // field.
        fouce.setFocusable(true);
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();
    }

    private void houseQuery(String json) {
        // Fetches the houses of one estate, showing one reused progress dialog for the time the
        // request is in flight.
        OkhttpsHelper.post("BaiduMap/GetMapReleaseList", json, ProHouseBaiduMapFragment.this
                , false, new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The dialog is created once and reused on later calls.
                        if (customProgressDialog == null) {
                            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                            customProgressDialog.setMessage("正在加载，请稍后...");
                        }
                        customProgressDialog.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            TLog.show("房源:" + response);
                            // Earlier results are dropped before parsing, so the list only ever
                            // holds one estate's houses.
                            listRows.clear();
                            getMarkerClickResult(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getActivity(), "数据加载失败");
                        }
                    }
                });
    }

    private void getMarkerClickResult(String response) {
        // A status of false shows an estate-detail toast; with status true, an empty row list
        // shows a search-failure toast and any rows open the bottom sheet.
        HouseResult houseResult = new Gson().fromJson(response, HouseResult.class);
        if (houseResult.isStatus() == true) {
            listRows.addAll(houseResult.getData().getRows());
            if (listRows == null || listRows.size() == 0) {
                ToastUtils.showShort(getActivity(), "房源查找失败");
            } else {
                setRecyclerView();
            }
        } else {
            ToastUtils.showShort(getActivity(), "获取小区明细失败");
        }
    }

    /**
     * Returns the index of the matching size label, so "不限" gives 0 and "40-60" gives 2; null if
     * none matches.
     */
    private Integer getHouseSize(String size) {
        Integer i = null;
        for (int x = 0; x < sizes.length; x++) {
            if (sizes[x].equals(size)) {
                i = x;
            }
        }
        return i;
    }

    /**
     * Same index lookup over the rent labels; the parameter hides the field, so the field is
     * reached through this.
     */
    private Integer getLeaseMoney(String rental) {
        Integer i = null;
        for (int x = 0; x < this.rental.length; x++) {
            if (this.rental[x].equals(rental)) {
                i = x;
            }
        }
        return i;
    }

    /**
     * Each selection goes to the field for its group. The first two groups are matched by exact
     * title and the others by substring, so "建筑面积（㎡）" still matches.
     */
    private void getMore(List<PopPupWindowSelectedBean> selectedBeen) {
        for (PopPupWindowSelectedBean pop : selectedBeen) {
            if (pop.getParentTitle().equals("朝向")) {
                Orientation = getId(data.getOrientation(), pop.getTitle());
            }
            if (pop.getParentTitle().equals("装修")) {
                Renovation = getId(data.getDecoration(), pop.getTitle());
            }
            if (pop.getParentTitle().contains("建筑面积")) {
                AreaRange = getHouseSize(pop.getTitle());
            }
            if (pop.getParentTitle().contains("来源")) {
                SourceHousing = getId(SourceHousingArrayList, pop.getTitle());
            }
            if (pop.getParentTitle().contains("房源类型")) {
                ReleaseType = getId(ReleaseTypeArrayList, pop.getTitle());
            }
        }
    }

    /**
     * Matches when the title contains the detail name, and the last match in list order wins. For
     * example, the title "整租" picks id 1, and "不限" picks the null id.
     */
    private Integer getId(List<RentParamsBean.Detail> list, String title) {
        Integer i = null;
        for (RentParamsBean.Detail detail : list) {
            if (title.contains(detail.getName())) {
                i = detail.getId();
            }
        }
        return i;
    }

    @Override
    public void onClick(View v) {
        // Each button loads its missing data instead of opening, and opens its popup once the data
        // is there. Popups are created on first use and reused after that, so later changes to the
        // option arrays do not rebuild them.
        switch (v.getId()) {
            case R.id.pop_btn_area:
                // The picker data comes from getBusinessDistrictByArea; until it arrives, a tap
                // only requests it again.
                if (areaBeanList == null) {
                    getBusinessDistrictByArea();
                    break;
                }
                if (areaPopupWindow == null) {
                    areaPopupWindow = new LinearRecyclerViewPopupWindow(areaBeanList, getActivity(), true, areaSelectCategory);
                    areaPopupWindow.setChildHeadView("不限");
                }
                areaPopupWindow.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_rental:
                if (data == null) {
                    postParams();
                    break;
                }
                if (mPopupWindowRental == null) {
                    mPopupWindowRental = new SelectPopupWindow(rental, null, getActivity(), selectCategory);
                }
                mPopupWindowRental.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_from:
                if (data == null) {
                    postParams();
                    break;
                }
                if (mPopupWindowFrom == null) {
                    // The 2 and 4 passed here go to the popup together with the group titles and
                    // option arrays.
                    mPopupWindowFrom = new CustomPopupWindow(from, fromdetail, 2, getActivity(), submitListener);
                }
                mPopupWindowFrom.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_more:
                if (data == null) {
                    postParams();
                    break;
                }
                if (mPopupWindowMore == null) {
                    mPopupWindowMore = new CustomPopupWindow(more, moredetail, 4, getActivity(), submitListener);
                }
                mPopupWindowMore.showAsDropDown(popupWindowLine);
                break;
        }
    }

    private void initView() {
        // These views belong to the host activity's layout, not to this fragment's view, so the
        // activity must already contain them.
        popBtnArea = (TextView) getActivity().findViewById(R.id.pop_btn_area);
        popBtnRental = (TextView) getActivity().findViewById(R.id.pop_btn_rental);
        popBtnFrom = (TextView) getActivity().findViewById(R.id.pop_btn_from);
        popBtnMore = (TextView) getActivity().findViewById(R.id.pop_btn_more);
        imageMap = (ImageView) getActivity().findViewById(R.id.image_map);
        viewSearcher = (SearchView) getActivity().findViewById(R.id.view_searcher);
        mViewSearchEditor = (EditText) getActivity().findViewById(R.id.search_src_text);
        fouce = (LinearLayout) getActivity().findViewById(R.id.fouce);
        popupWindowLine = getActivity().findViewById(R.id.popupWindowLine);
        viewSearcher.setOnQueryTextListener(this);
        popBtnArea.setOnClickListener(this);
        popBtnRental.setOnClickListener(this);
        popBtnFrom.setOnClickListener(this);
        popBtnMore.setOnClickListener(this);
        listRows = new ArrayList<>();
        // Fixed lease-mode options with ids 1 and 2; 不限 carries a null id so that choosing it
        // clears the filter.
        RentParamsBean.Detail other = new RentParamsBean().new Detail(null, "不限");
        RentParamsBean.Detail whole = new RentParamsBean().new Detail(1, "整租");
        RentParamsBean.Detail apart = new RentParamsBean().new Detail(2, "合租");
        LeaseModeArrayList.add(other);
        LeaseModeArrayList.add(whole);
        LeaseModeArrayList.add(apart);
        // Fixed release-type options with ids 1 to 4, listed in moredetail slot 4.
        RentParamsBean.Detail other2 = new RentParamsBean().new Detail(null, "不限");
        RentParamsBean.Detail sell = new RentParamsBean().new Detail(1, "个人房源");
        RentParamsBean.Detail buy = new RentParamsBean().new Detail(2, "中介房源");
        RentParamsBean.Detail buy1 = new RentParamsBean().new Detail(3, "企业房源");
        RentParamsBean.Detail buy2 = new RentParamsBean().new Detail(4, "国企房源");
        ReleaseTypeArrayList.add(other2);
        ReleaseTypeArrayList.add(sell);
        ReleaseTypeArrayList.add(buy);
        ReleaseTypeArrayList.add(buy1);
        ReleaseTypeArrayList.add(buy2);
    }

    /**
     * Moves the map to the device position once and shows the location dot.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            TLog.show("定位成功：" + location.getLocationDescribe() + "是否首次定位：" + String.valueOf(isFirstLocationListener));
            // Every fix after the first accepted one is only logged.
            if (!isFirstLocationListener) {
                return;
            }
            // Fixes without a location description are ignored and leave the flag set, so a later
            // fix can still be accepted. A null mMapView means onDestroy has already run.
            if (location.getLocationDescribe() == null || mMapView == null) {
                return;
            }
            isFirstLocationListener = false;
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            LatLng ll = new LatLng(mCurrentLantitude, mCurrentLongitude);
            MyLocationData myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            //设置定位数据
            mBaiduMap.setMyLocationData(myLocationData);
            // Recentres at zoom 12.6, in the district tier; the finish handler then decides
            // whether to reload.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(ll));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
            TLog.show(MapStatusUpdateFactory.newLatLng(ll).toString());
            if (StringUtil.isNotEmpty(new Button(getActivity()).getText().toString())) {

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For BASEFRAGMENT_PERMISSION_REQUEST_CODE, result 0 allows the next location fix to recentre
        // the map, and result 1 returns to the default centre.
        if (requestCode == StaticUtil.BASEFRAGMENT_PERMISSION_REQUEST_CODE) {
            if (resultCode == 0) {
                isFirstLocationListener = true;
            }
            if (resultCode == 1) {
                //默认地图中心
                LatLng center = new LatLng(31.818213, 117.232218);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
                TLog.show(MapStatusUpdateFactory.newLatLng(center).toString());
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Turns off the location layer, stops the client and destroys the map view. mMapView is
        // set to null so later location callbacks stop at their null check.
        if (mBaiduMap != null) {//退出时关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view gets the fragment's pause and resume calls so it can stop and restart its
        // rendering.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The bounds check guards against a position past the current list, since houseQuery may
        // have emptied it.
        if (listRows != null && position < listRows.size()) {
            // Rows with a company website open that site after a confirmation dialog; the others
            // open a detail screen inside the app.
            if (StringUtil.isNotEmpty(listRows.get(position).getCompanyWebsite())) {//进入第三方网站
                DialogHelper.getConfirmDialog(getActivity(), "您即将离开本站，打开第三方网站，是否继续？", (dialog1, which) -> {
                    // A website that is exactly "http" is rejected; any other value is parsed and
                    // opened with a VIEW intent.
                    if (listRows.get(position).getCompanyWebsite().equals("http")) {
                        ToastUtils.showShort(getActivity(), "第三方网址错误！");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(listRows.get(position).getCompanyWebsite());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
            } else {
                // The release id is sent either way; only the bundle key and the target screen
                // differ.
                Long houseId = listRows.get(position).getReleaseId();
                Bundle bundle = new Bundle();
                // When both the house id (as text) and the property number are "9999", the
                // apartment detail screen opens with the key itemId.
                if ("9999".equals("" + listRows.get(position).getHouseId()) && listRows.get(position).getPropertyNo().equals("9999")) {
                    bundle.putLong("itemId", houseId);
                    AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
                } else {
                    bundle.putLong("releaseId", houseId);
                    AppHelper.showHouseDetailActivity(getActivity(), bundle);
                }
            }
        }
    }

    public void setRecyclerView() {
        // A new sheet view and adapter are built on each call around the shared listRows.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.scroll_recycler, null);
        //获得小区名称控件
        TextView itemName = (TextView) contentView.findViewById(R.id.itemName);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new MyLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color)));
        // Row taps come back to onItemClick, which reads the same listRows the adapter shows.
        BaseRecyclerViewAdapter adapter = new HouseRecycleViewAdapter(getActivity(), listRows);
        recyclerView.setAdapter(adapter);
        //小区名称赋值
        if (listRows != null && listRows.size() >= 0) {
            // The header shows the estate name of the first row; callers reach this only with a
            // non-empty list.
            itemName.setText(listRows.get(0).getItemName());
            itemName.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(this);
        // A new sheet is created and shown only when none is showing; while one is open, the view
        // built here is not shown.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new BottomSheetDialog(getActivity());
            dialog.setContentView(contentView);
            dialog.show();
        }
    }
}
