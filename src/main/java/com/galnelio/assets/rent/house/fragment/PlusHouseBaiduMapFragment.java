/*
 * Shows rental listings on a Baidu map at three zoom tiers: districts (zoom ≤ 14), street blocks
 * (between 14 and 17) and housing estates (≥ 17). initDataTotal sends the current filter fields as
 * one JSON body to three count endpoints, and the parsed replies are kept in one bean field per
 * tier. The map-status listener redraws markers only when the zoom crosses a tier or a refresh is
 * forced. Filter popups and the search box write the Integer filter fields and then call
 * initDataTotal again. Clicking an estate marker loads its listings into a bottom sheet, and a row
 * there opens a detail screen or an outside site.
 */
package com.galnelio.assets.rent.house.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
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
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Acts as the search-box listener, the click listener for the four filter buttons and the
 * row-click listener of the listing adapter; initView() wires all three to this instance.
 */
public class PlusHouseBaiduMapFragment extends BaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Created in initLocationOption; onStart restarts it when it is not running, and onDestroy
     * stops it.
     */
    public LocationClient mLocationClient;
    /**
     * Registered on the location client before start() so the first fix is delivered here.
     */
    public BDAbstractLocationListener myListener = new MyLocationListener();
    /**
     * Bound through the annotation; onDestroy sets it to null so MyLocationListener stops handling
     * fixes that arrive afterwards.
     */
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * These views are looked up from the host activity in initView(), not from the fragment's own
     * layout.
     */
    TextView popBtnArea;
    TextView popBtnRental;
    TextView popBtnFrom;
    TextView popBtnMore;
    View popupWindowLine;
    SearchView viewSearcher;
    LinearLayout fouce;
    ImageView imageMap;
    /**
     * Latest district-count reply; it is stored before its status is checked, and the draw code
     * reads it when rendering district markers.
     */
    private BaiduHouseAreaBean baiduHouseAreaBean;
    /**
     * Latest street-count reply, read when the zoom is between 14 and 17.
     */
    private BaiduHouseStreetBean baiduHouseStreetBean;
    /**
     * Latest estate-count reply; it feeds both the estate markers and the coordinate match in
     * onMarkerClick.
     */
    private BaiduHouseItemBean baiduHouseItemBean;
    /**
     * Set only by the first location fix that passes BaiduMapDataUtil.hasPosition.
     */
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    /**
     * Zoom of the last finished map change. New zooms are compared with it to decide whether a
     * tier was crossed; it starts at 13, so the first tier is the district tier.
     */
    private float LastTimeZoom = 13f;
    private BaiduMap mBaiduMap;
    private String[] PERMISSIONS_LOCATION = {"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Stays true until a usable fix arrives, so only the first fix recenters the map.
     */
    private Boolean isFirstLocationListener = true;
    /**
     * Set after a search is submitted and not reset anywhere in this class. While true, a click on
     * a district marker takes the street-block branch and zooms straight to 17.6.
     */
    private Boolean isSubmit = false;
    /**
     * Set by initDataTotal so that the next onMapStatusChangeFinish redraws even inside the same
     * tier; that call clears it again.
     */
    private Boolean isRefresh = false;
    /**
     * District centres from BaiduMapDataUtil.initAreaData. It is empty until the district tier is
     * drawn once, and getAreaLatLng searches it.
     */
    private List<AreaLocation> locList = new ArrayList<>();
    private CustomProgressDialog customProgressDialog;
    private String[] place;
    EditText mViewSearchEditor;
    /**
     * These titles must equal the case labels in submitListener, which map a selection back to a
     * filter field.
     */
    private String[] from = {"卧室", "出租方式"};
    /**
     * Option rows for the two titles above, filled by initParams: row 0 from the server house
     * sizes, row 1 from LeaseModeArrayList.
     */
    private String[][] fromdetail = new String[2][];

    /**
     * The index of the chosen label becomes leaseRange, so the order must match what the server
     * expects; for example "500-1000元" gives 2 and "不限" gives 0.
     */
    private String[] rental = {"不限", "500元以下", "500-1000元", "1000-1500元", "1500-2000元", "2000-3000元", "3000-4500元", "4500元以上"};
    /**
     * getMore matches these titles, by equality or by substring, to decide which filter field a
     * selection sets.
     */
    private String[] more = {"朝向", "建筑面积（㎡）", "装修", "来源", "房源类型"};
    /**
     * The index becomes AreaRange; for example "60-80" gives 3.
     */
    private String[] sizes = {"不限", "40以下", "40-60", "60-80", "80-100", "100-120", "120-160", "160以上"};
    /**
     * Rows 0, 1, 2 and 4 are filled by initParams and row 3 by sourceList. Both are async, so the
     * "more" popup is complete only after both replies arrive.
     */
    private String[][] moredetail = new String[5][];
    /**
     * Each list starts with a "不限" entry whose id is null, so picking it makes getId return null
     * and clears that filter.
     */
    private List<RentParamsBean.Detail> LeaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> ReleaseTypeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> SourceHousingArrayList = new ArrayList<>();
    /*参数*/
    private RentParamsBean.Result data;
    /*发布类型*/
    private Integer ReleaseType = null;
    /*房源来源*/
    private Integer SourceHousing = null;
    /*出租方式*/
    private Integer LeaseMode = null;
    /**
     * Created in initView and shared with the adapter and onItemClick; each estate query clears
     * and refills it.
     */
    private List<HouseResult.Rows> listRows;
    /*租金范围*/
    private Integer leaseRange = null;
    /*几宫几厅*/
    private Integer DoorModel = null;
    /*朝向*/
    private Integer Orientation = null;
    /*装修*/
    private Integer Renovation = null;
    /*建筑面积*/
    private Integer AreaRange = null;
    /*查询字符*/
    private String query = null;
    /**
     * Last selection submitted from either custom popup.
     */
    private List<PopPupWindowSelectedBean> selectedBeen;
    /**
     * The four popups are built lazily on the first click after their data exists, then reused.
     */
    private SelectPopupWindow mPopupWindowArea = null;
    private CustomPopupWindow mPopupWindowFrom = null;
    private SelectPopupWindow mPopupWindowRental = null;
    private CustomPopupWindow mPopupWindowMore = null;
    private LinearRecyclerViewPopupWindow areaPopupWindow = null;
    /**
     * Built from the street-count reply; the area popup reports positions into this list.
     */
    private List<PopupWindowBean> areaBeanList;
    private BottomSheetDialog dialog;
    private Double MaxLat, MinLat, MaxLng, MinLng;
    private Integer clickNum;


    /**
     * A successful forward geocode recenters the map; a failed geocode in either direction shows a
     * toast.
     */
    OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(final GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            } else {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            }
        }
    };
    /**
     * Created in initView and destroyed in onDestroy.
     */
    private GeoCoder mSearch;


    /**
     * Only the parent position is used; it indexes rental, and getLeaseMoney turns that label back
     * into the same index as leaseRange.
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            // Runs before the refetch while isRefresh may still be false, so it redraws only if
            // the stored and current zoom fall in different tiers.
            listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
            popBtnRental.setText(rental[parentSelectposition]);
            leaseRange = getLeaseMoney(rental[parentSelectposition]);
            initDataTotal();
        }
    };

    /**
     * A null or -1 child means only a district was chosen: centre on its stored centre at zoom 15
     * (street tier). A child centres on that street's coordinates at 17.6 (estate tier).
     */
    LinearRecyclerViewPopupWindow.SelectCategory areaSelectCategory = (pop, parentSelectPosition, childrenSelectPosition) -> {
        if (StringUtil.isEmpty(childrenSelectPosition) || childrenSelectPosition == -1) {
            // getAreaLatLng returns null when locList holds no entry with this id.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(getAreaLatLng(areaBeanList.get(parentSelectPosition).getIndex())));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
        } else {
            // X axis values are used as latitude and Y axis values as longitude, the same as in
            // every other marker built here.
            LatLng latLng = new LatLng(areaBeanList.get(parentSelectPosition).getChildList().get(childrenSelectPosition).getXAxis(), areaBeanList.get(parentSelectPosition).getChildList().get(childrenSelectPosition).getYAxis());
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.6f));
        }
        // Both branches change the zoom, so this call compares the new zoom with LastTimeZoom and
        // redraws when a tier boundary was crossed.
        this.listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
    };
    /**
     * The "from" popup maps its titles straight to DoorModel and LeaseMode, and the "more" popup
     * goes through getMore. Both end with a full count refetch.
     */
    private CustomPopupWindow.SelectCategory submitListener = new CustomPopupWindow.SelectCategory() { //提交筛选条件后重新加载数据
        @Override
        public void submit(CustomPopupWindow popupWindow, List<PopPupWindowSelectedBean> list) {
            selectedBeen = list;
            if (popupWindow == mPopupWindowFrom) {
                for (PopPupWindowSelectedBean bean : selectedBeen) {
                    switch (bean.getParentTitle()) {
                        case "卧室":
                            // House sizes come from the server parameters and lease modes from the
                            // fixed list built in initView.
                            DoorModel = getId(data.getHouseSize(), bean.getTitle());
                            break;
                        case "出租方式":
                            LeaseMode = getId(LeaseModeArrayList, bean.getTitle());
                            break;
                    }
                }
            } else if (popupWindow == mPopupWindowMore) {
                getMore(selectedBeen);
            }
            initDataTotal();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.new_baidumap_fragment;
    }

    public static PlusHouseBaiduMapFragment newInstance(Bundle bundle) {
        PlusHouseBaiduMapFragment mapFragment = new PlusHouseBaiduMapFragment();
        mapFragment.setArguments(bundle);
        return mapFragment;
    }

    /**
     * Static and ignores its arguments; it always reports the key as handled.
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Order: ask for location permission, look up views, take the map, start location, register
     * listeners, then fire three independent async loads whose replies can arrive in any order.
     */
    @Override
    protected void initView(View viewContext, Bundle savedInstanceState) {
        /**首先申请定位权限*/
        if (checkPermission(PERMISSIONS_LOCATION)) {
            // 没有权限则申请权限
            requestPermission(getActivity(), PERMISSIONS_LOCATION);
        }
        // Must come before postParams, because initParams decodes LeaseModeArrayList and
        // ReleaseTypeArrayList, which initView() fills.
        initView();

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        initLocationOption();
        mBaiduMap.setOnMapStatusChangeListener(listener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClick);
        // Loads the filter parameters; onClick retries it when data is still null.
        postParams();
        // Fills the housing-source option row of the "more" popup.
        sourceList();
        // Builds the district and street list for the area popup.
        getBusinessDistrictByArea();
    }

    /**
     * Runs the first count fetch with every filter field still null.
     */
    @Override
    protected void initData() {
        /*首次加载地图是区域地图*/
        initDataTotal();
    }

    /**
     * Each button first makes sure its data exists. If the data is absent, it starts the fetch and
     * returns, so the user has to tap again after the reply arrives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_btn_area:
                if (areaBeanList == null) {
                    getBusinessDistrictByArea();
                    return;
                }
                //区域位置popupwindow 城市 板块
                if (areaPopupWindow == null) {
                    // Captures the list that exists on the first open; later opens reuse this
                    // popup.
                    areaPopupWindow = new LinearRecyclerViewPopupWindow(areaBeanList, getActivity(), true, areaSelectCategory);
                    areaPopupWindow.setParentHeadView("不限");
                    areaPopupWindow.setChildHeadView("不限");
                }
                areaPopupWindow.showAsDropDown(popupWindowLine);
                break;

            case R.id.pop_btn_rental:
                /*租金*/
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowRental == null) {
                    // A null child array makes this a single-level list over the rental labels.
                    mPopupWindowRental = new SelectPopupWindow(rental, null, getActivity(), selectCategory);
                }
                mPopupWindowRental.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_from:
                /*卧室和出租方式--popwindow*/

                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowFrom == null) {
                    mPopupWindowFrom = new CustomPopupWindow(from, fromdetail, 2, getActivity(), submitListener);
                }
                mPopupWindowFrom.showAsDropDown(popupWindowLine);
                break;

            case R.id.pop_btn_more:
                /*朝向，建筑面积，装修，来源，房源类型*/
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowMore == null) {
                    mPopupWindowMore = new CustomPopupWindow(more, moredetail, 4, getActivity(), submitListener);
                }
                mPopupWindowMore.showAsDropDown(popupWindowLine);
                break;
        }
    }

    /**
     * 初始化
     */
    private void initParams(RentParamsBean.Result data) {
        // Stored even when null, so the filter buttons keep retrying postParams.
        this.data = data;
        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
            return;
        }
        fromdetail[0] =  ListFormat.decodeNameAddNoRange(data.getHouseSize());
        // LeaseModeArrayList already starts with "不限" from initView, so no extra "no limit" row is
        // added here.
        fromdetail[1] = ListFormat.decodeName(LeaseModeArrayList);

        moredetail[0] = ListFormat.decodeNameAddNoRange(data.getOrientation());
        moredetail[1] = sizes;
        moredetail[2] = ListFormat.decodeNameAddNoRange(data.getDecoration());
        // Row 3 is left for sourceList, which fills it from its own request.
        moredetail[4] = ListFormat.decodeName(this.ReleaseTypeArrayList);

        place = ListFormat.decodeName(data.getArea());
    }


    /**
     * 所有参数
     */

    private void postParams() {
        // Only a successful status reaches initParams, so data stays null on failure.
        GetParams getParams = new GetParams();
        getParams.post(getActivity(), (msg, status, code, data) -> {
            if (status)
                initParams(data);
        });

    }

    /**
     * Linear scan of locList. Objects.equals compares the boxed ids by value, and the method
     * returns null when nothing matches.
     */
    private LatLng getAreaLatLng(Integer AreaId) {
        for (AreaLocation area : locList) {
            if (Objects.equals(area.getId(), AreaId)) {
                return new LatLng(area.getLatitude(), area.getLongitude());
            }
        }
        return null;
    }

    /**
     * 城市区域找板块
     */

    private void getBusinessDistrictByArea() {
        // Sends a query with every field null; only the street rows of the reply are used, to
        // build the popup tree.
        ProHouseQuery houseQuery = new ProHouseQuery(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null);
        Gson gson = new Gson();
        String jsonHouse = gson.toJson(houseQuery);
        OkhttpsHelper.post("BaiduMap/GetStreetReleaseCount", jsonHouse, this, true, new StringCallback() {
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
                areaBeanList = new ArrayList<>();
                // For each district, collects every street row whose area id matches. A district
                // with no streets still gets an entry with an empty child list.
                for (AreaLocation area : BaiduMapDataUtil.initAreaData()) {
                    List<PopupWindowBean> beanChilList = new ArrayList<>();
                    for (StreetListBean.DataBean.RowsBean child : streetListBean.getData().getRows()) {
                        if (child.getAreaId() == area.getId())
                            beanChilList.add(new PopupWindowBean(child.getStreetId(), child.getStreetName(), child.getXAxis(), child.getYAxis()));
                    }
                    areaBeanList.add(new PopupWindowBean(area.getId(), area.getName(), beanChilList));
                }
            }
        });

    }

    /**
     * marker点击
     */
    BaiduMap.OnMarkerClickListener onMarkerClick = new BaiduMap.OnMarkerClickListener() {

        // The branch follows the tier of the last finished zoom, not the marker itself: districts
        // zoom to 15, streets zoom to 17.6, and estates load their listings.
        @Override

        public boolean onMarkerClick(Marker marker) {


            // Calls the status handler directly so the next tier is drawn at once, without waiting
            // for the map's own callback.
            if ((LastTimeZoom <= 14f)&&!isSubmit) {//区域找板块
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f));
                listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
            } else if (LastTimeZoom < 17f) {//板块找小区
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.6f));
                listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
            } else {//小区点击加载该小区的房源
                // Finds the estate row whose coordinates exactly equal the marker position. Exact
                // double equality holds because the marker was built from these same values; every
                // matching row starts its own query.
                for (BaiduHouseItemBean.DataBean.ItemRowsBean marks : baiduHouseItemBean.getData().getRows()) {
                    if (marks.getXAxis() != null && marks.getYAxis() != null&& marker.getPosition().latitude== marks.getXAxis()
                            && marker.getPosition().longitude== marks.getYAxis()) {
                        // Sends the current filter fields together with the clicked estate's item
                        // id and release/source filters.
                        HouseQuery houseQuery = new HouseQuery(query, null,
                                leaseRange, DoorModel, LeaseMode, Orientation,
                                AreaRange, Renovation, 1, 50,
                                marks.getItemId(), ReleaseType, SourceHousing);
                        Gson gson = new Gson();
                        String HouseQuery = gson.toJson(houseQuery);
                        houseQuery(HouseQuery);
                    }

                }
            }

            // Returning true marks the click as handled by this listener.
            return true;
        }
    };

    /**
     * 建筑面积范围下标
     *
     * @return
     */
    private Integer getHouseSize(String place) {
        Integer houseSize = null;
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i].equals(place)) {
                houseSize = i;

            }
        }
        return houseSize;
    }

    /**
     * 租金价格
     *
     * @return
     */
    private Integer getLeaseMoney(String place) {
        Integer houseSize = null;
        for (int i = 0; i < rental.length; i++) {
            if (rental[i].equals(place)) {
                houseSize = i;
            }
        }
        return houseSize;
    }

    /**
     * Shared by the map itself and by the direct calls after filter changes, marker clicks and
     * count replies.
     */
    BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(final MapStatus status) {
            // Unless forced, a change inside the area band or inside the (14, 17) band only
            // records the zoom, because those markers cover the whole city. The item tier is never
            // skipped, so each pan there re-filters items to the visible bounds.
            if (!isRefresh) {
                //缩放未跨越区域/板块层级时不重绘
                if (LastTimeZoom > 14f && LastTimeZoom < 17f && status.zoom < 17f && status.zoom > 14f) {
                    LastTimeZoom = status.zoom;
                    return;
                } else if (LastTimeZoom <= 14f && status.zoom <= 14f) {
                    LastTimeZoom = status.zoom;
                    return;
                }

            }

            // Cleared before drawing, so each initDataTotal forces at most one out-of-band redraw.
            isRefresh = false;

            // Recorded before branching, so the marker click handler and the count replies see the
            // tier that is now on screen.
            LastTimeZoom = status.zoom;
            if (status.zoom <= 14f) {//区域标记
                // Drawing is posted to a Handler on the current looper, so it runs after this
                // callback returns.
                mBaiduMap.clear();
                locList = BaiduMapDataUtil.initAreaData();
                new android.os.Handler().post(() -> {
                    // The district reply may not have arrived yet; in that case the map is left
                    // empty until getHouseCount draws it.
                    if (baiduHouseAreaBean == null || baiduHouseAreaBean.getData() == null) {
                        return;
                    }
                    for (AreaLocation loc : locList) {
                        LatLng ll = new LatLng(loc.getLatitude(), loc.getLongitude());
                        // Label is the district name plus its count for that district id, drawn
                        // from a layout into a bitmap.
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                XmlToBitmap.getViewBitmap(getActivity(), loc.getName() + "\n(" + baiduHouseAreaBean.getData().getCount(loc.getId()) + "套）"
                                        , R.layout.baidu_marker_text, R.mipmap.icon_map_round));

                        MarkerOptions option = new MarkerOptions()
                                .position(ll)
                                .icon(bitmap);

                        mBaiduMap.addOverlay(option);

                    }
                });

            } else if (status.zoom > 14f && status.zoom < 17f) {//板块标记
                // Every street row is drawn, whatever the visible bounds are.
                mBaiduMap.clear();
                new android.os.Handler().post(() -> {
                    if (baiduHouseStreetBean == null || baiduHouseStreetBean.getData() == null) {
                        return;
                    }
                    for (BaiduHouseStreetBean.DataBean.StreetRowsBean row : baiduHouseStreetBean.getData().getRows()) {
                        LatLng ll = new LatLng(row.getXAxis(), row.getYAxis());
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                XmlToBitmap.getViewBitmap(getActivity(), row.getStreetName() + "\n(" + row.getCount() + "套）"
                                        , R.layout.baidu_marker_text, R.mipmap.icon_map_round));

                        MarkerOptions option = new MarkerOptions()
                                .position(ll)
                                .icon(bitmap);

                        mBaiduMap.addOverlay(option);
                    }
                });

            } else if (status.zoom >= 17f) {//小区标记
                // 如果有小区数据才准加载
                if (baiduHouseItemBean == null) {
                    // These early returns come before clear(), so the markers already on the map
                    // stay when there is no estate data.
                    return;
                }
                if (baiduHouseItemBean.getData() == null) {
                    return;
                }
                if (!(baiduHouseItemBean.getData().getRows().size() > 0)) {
                    return;
                }
                mBaiduMap.clear();
                new android.os.Handler().post(() -> {
                    // Keeps only rows inside the visible bounds; for example, with latitude bounds
                    // 30.00 to 30.10, a row with X 30.05 is kept and one with 30.12 is dropped.
                    List<BaiduHouseItemBean.DataBean.ItemRowsBean> listTest = new ArrayList<>();
                    for (BaiduHouseItemBean.DataBean.ItemRowsBean marks : baiduHouseItemBean.getData().getRows()) {
                        if (marks.getXAxis() != null && marks.getYAxis() != null
                                && marks.getXAxis() <= status.bound.northeast.latitude
                                && status.bound.southwest.latitude <= marks.getXAxis()
                                && marks.getYAxis() <= status.bound.northeast.longitude
                                && status.bound.southwest.longitude <= marks.getYAxis()) {
                            listTest.add(marks);
                        }
                    }

                    for (BaiduHouseItemBean.DataBean.ItemRowsBean marks : listTest) {
                        LatLng ll = new LatLng(marks.getXAxis(), marks.getYAxis());
                        // Estate markers use a different icon from district and street markers.
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                XmlToBitmap.getViewBitmap(getActivity(), marks.getItemName() + "(" + marks.getCount() + "套)"
                                        , R.layout.baidu_marker_text, R.mipmap.icon_map_qipao));

                        MarkerOptions option = new MarkerOptions()
                                .position(ll)
                                .icon(bitmap);

                        mBaiduMap.addOverlay(option);
                    }
                });
            }
        }
    };


    /**
     * 区域总套数
     *
     * @param type type=0：区域，type=1：板块，type=2：小区；
     */
    private void getHouseCount(final int type, String url, String json) {
        OkhttpsHelper.post("BaiduMap/" + url, json, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    switch (type) {
                        case 0:
                            TLog.show("获取区域发布房源数量:" + response);
                            baiduHouseAreaBean = new Gson().fromJson(response, BaiduHouseAreaBean.class);
                            if (!baiduHouseAreaBean.isStatus()) {
                                ToastUtils.showShort(getActivity(), "地域加载失败，请稍后重试！");
                                return;
                            }
                            if (!(baiduHouseAreaBean.getData().getRows().size() > 0)) {
                                ToastUtils.showShort(getActivity(), "未找到符合条件的房源！");
                                return;
                            }
                            // The district case draws directly without calling the listener;
                            // initDataTotal has already cleared the map, and isRefresh stays set
                            // for a later street or estate reply.
                            if (LastTimeZoom <= 14f) {
                                locList = BaiduMapDataUtil.initAreaData();
                                new android.os.Handler().post(() -> {
                                    for (AreaLocation loc : locList) {
                                        LatLng ll = new LatLng(loc.getLatitude(), loc.getLongitude());
                                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(
                                                XmlToBitmap.getViewBitmap(getActivity(), loc.getName() + "\n(" + baiduHouseAreaBean.getData().getCount(loc.getId()) + "套）"
                                                        , R.layout.baidu_marker_text, R.mipmap.icon_map_round));

                                        MarkerOptions option = new MarkerOptions()
                                                .position(ll)
                                                .icon(bitmap);

                                        mBaiduMap.addOverlay(option);

                                    }
                                });
                            }
                            break;
                        case 1:
                            TLog.show("获取商圈发布房源数量:" + response);
                            baiduHouseStreetBean = new Gson().fromJson(response, BaiduHouseStreetBean.class);
                            if (!baiduHouseStreetBean.isStatus()) {
                                ToastUtils.showShort(getActivity(), "地域加载失败，请稍后重试！");
                                return;
                            }
                            if (!(baiduHouseStreetBean.getData().getRows().size() > 0)) {
                                ToastUtils.showShort(getActivity(), "未找到符合条件的房源！");
                                return;
                            }
                            // Goes through the listener, where the isRefresh flag set by
                            // initDataTotal forces a redraw inside the unchanged tier.
                            if (LastTimeZoom > 14f && LastTimeZoom < 17f) {
                                listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
                            }
                            break;
                        case 2:
                            TLog.show("获取小区发布房源数量:" + response);
                            baiduHouseItemBean = new Gson().fromJson(response, BaiduHouseItemBean.class);
                            if (!baiduHouseItemBean.isStatus()) {
                                ToastUtils.showShort(getActivity(), "地域加载失败，请稍后重试！");
                                return;
                            }
                            if (!(baiduHouseItemBean.getData().getRows().size() > 0)) {
                                ToastUtils.showShort(getActivity(), "未找到符合条件的房源！");
                                return;
                            }
                            if (LastTimeZoom >= 17f) {
                                listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });

    }

    /**
     * 有高级筛选
     */
    private void getMore(List<PopPupWindowSelectedBean> list) {
        for (PopPupWindowSelectedBean bean : list) {
            if (bean.getParentTitle().equals("朝向")) {
                Orientation = getId(data.getOrientation(), bean.getTitle());
            }
            if (bean.getParentTitle().equals("装修")) {
                Renovation = getId(data.getDecoration(), bean.getTitle());
            }
            if (bean.getParentTitle().contains("建筑面积")) {
                AreaRange = getHouseSize(bean.getTitle());
            }
            if (bean.getParentTitle().contains("来源")) {
                SourceHousing = getId(SourceHousingArrayList, bean.getTitle());
            }
            if (bean.getParentTitle().contains("房源类型")) {
                ReleaseType = getId(ReleaseTypeArrayList, bean.getTitle());
            }
        }
    }

    /**
     * The last entry whose name occurs inside the given title wins. For the lease list [不限 null,
     * 整租 1, 合租 2], "合租" gives 2 and "不限" gives null; no match also gives null.
     */
    private Integer getId(List<RentParamsBean.Detail> list, String name) {
        Integer id = null;
        for (RentParamsBean.Detail detail : list) {
            if (name.contains(detail.getName())) {
                id = detail.getId();
            }
        }
        return id;
    }

    /**
     * 加载地图小区数据
     */
    private void houseQuery(String houseQuery) {
        OkhttpsHelper.post("BaiduMap/GetMapReleaseList", houseQuery, this, false, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses a dialog that is already showing, so overlapping requests do not stack
                // dialogs.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载，请稍后...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    TLog.show("房源" + ":" + response);
                    // Cleared before parsing, so a failed reply leaves the list empty rather than
                    // showing old rows.
                    listRows.clear();
                    getMarkerClickResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });

    }

    /**
     * 房源列表
     */
    private void getMarkerClickResult(String response) {
        // Rows are added only when the status is true; an empty result shows a toast instead of
        // the sheet.
        HouseResult houseResult = new Gson().fromJson(response, HouseResult.class);
        if (houseResult.isStatus()) {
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
     * The position is checked against the shared list first. Rows with a website go through a
     * confirm dialog, and other rows open a detail screen keyed by their release id.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (listRows == null || position >= listRows.size()) {
            return;
        }
        if (StringUtil.isNotEmpty(listRows.get(position).getCompanyWebsite())) {
            DialogHelper.getConfirmDialog(getActivity(), "您即将离开本站，打开第三方网站，是否继续？", (dialogInterface, i) -> {
                // The row is read again when the user confirms, and a website value of exactly
                // "http" is rejected.
                if (listRows.get(position).getCompanyWebsite().equals("http")) {
                    ToastUtils.showShort(getActivity(), "第三方网址错误！");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(listRows.get(position).getCompanyWebsite());
                intent.setData(content_url);
                startActivity(intent);
            });
        } else {
            Long houseId = listRows.get(position).getReleaseId();
            Bundle bundle = new Bundle();
            // When both the house id and the property number equal "9999", the release id is sent
            // as itemId to the apartment screen; otherwise it is sent as releaseId to the house
            // screen.
            if ("9999".equals("" + listRows.get(position).getHouseId()) && listRows.get(position).getPropertyNo().equals("9999")) {
                bundle.putLong("itemId", houseId);
                AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
            } else {
                bundle.putLong("releaseId", houseId);
                AppHelper.showHouseDetailActivity(getActivity(), bundle);
            }
        }
    }

    /**
     * Configures high-accuracy single-shot location in the bd09ll coordinate type used by the map;
     * a scan span below one second means one fix per start.
     */
    protected void initLocationOption() {
        try {
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocationClientOption option = new LocationClientOption();
        mLocationClient.registerLocationListener(myListener);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 百度经纬度坐标系
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);//设置包含地址信息
        option.setIsNeedLocationDescribe(true);//设置包含地址描述
        option.setIgnoreKillProcess(true);//设置是否应该在停止时杀死服务
        option.setIsNeedLocationDescribe(true); //可选，设置是否需要地址描述
        option.setOpenGps(true);        //开启gps
        mLocationClient.setLocOption(option);
        mLocationClient.start();

    }

    /**
     * Recenters the map on the first usable fix only.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            TLog.show("定位成功：" + location.getLocationDescribe() + "是否首次定位：" + String.valueOf(isFirstLocationListener));
            // mapView 销毁后不在处理新接收的位置
            if (!isFirstLocationListener)
                return;
            if (mMapView == null)
                return;
            // Unusable fixes are skipped without flipping the flag, so a later fix can still
            // recenter.
            if (!BaiduMapDataUtil.hasPosition(location))
                return;
            isFirstLocationListener = false;
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();

            // 设置定位数据, 只有先允许定位图层后设置数据才会生效
            LatLng ll = new LatLng(mCurrentLantitude, mCurrentLongitude);

            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(location.getDirection())
                    .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            // Takes effect because initView enabled the location layer before this client started.
            mBaiduMap.setMyLocationData(locData);

            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(ll));
            // 12.6 lies in the district tier, so the next status change shows district markers.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
            String areaPlug = new Button(getActivity()).getText().toString();
            if (StringUtil.isNotEmpty(areaPlug)) {
            }
        }

    }

    /**
     * Prepends a "不限" entry with a null id and then the server rows as id/text pairs. Each call
     * appends to the list without clearing it.
     */
    private void sourceList() {
        Map<String, String> params = new HashMap<>();
        OkhttpsHelper.get("LeaseHouse/GetHousingSourceList", params, this, true, new StringCallback() {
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
                SourceListBean sourceListBean = new Gson().fromJson(response, SourceListBean.class);
                RentParamsBean rentParamsBean = new RentParamsBean();
                SourceHousingArrayList.add(rentParamsBean.new Detail(null, "不限"));
                for (SourceListBean.DataBean.RowsBean row : sourceListBean.getData().getRows()) {
                    RentParamsBean rentParamsBean2 = new RentParamsBean();
                    SourceHousingArrayList.add(rentParamsBean2.new Detail(row.getValue(), row.getText()));
                }
                moredetail[3] =  ListFormat.decodeName(SourceHousingArrayList);
            }
        });

    }

    /**
     * Stores the text as the query filter and refetches all counts; the keyboard listener moves
     * focus away once the keyboard hides.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        //查询框提交回调
        try {
            this.query = query;
            initDataTotal();
            isSubmit = true;
            //隐藏光标
            SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    return;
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

    /**
     * Typing does not filter anything; only submit changes the query.
     */
    public boolean onQueryTextChange(String newText) {
        //当查询文字发生变化的时候回调用这个方法
        return true;
    }

    /**
     * Clears the map and forces the next redraw. It then sends one JSON body to all three count
     * endpoints in parallel, and their replies can arrive in any order.
     */
    public void initDataTotal() {
        mBaiduMap.clear();
        isRefresh = true;

        /*房源数量*/
        ProHouseQuery houseQuery = new ProHouseQuery(query, null, leaseRange, DoorModel, LeaseMode, Orientation, AreaRange, Renovation, null, ReleaseType, SourceHousing, null,
                null, null, null);
        Gson gson = new Gson();
        String jsonHouse = gson.toJson(houseQuery);

        getHouseCount(0, "GetAreaReleaseCount", jsonHouse);
        getHouseCount(1, "GetStreetReleaseCount", jsonHouse);
        getHouseCount(2, "GetItemReleaseCount", jsonHouse);
    }

    /**
     * Moves focus to the container so the search view loses its cursor.
     */
    private void clearFource() {

        if (viewSearcher != null) {
            viewSearcher.clearFocus();
        }
        fouce.setFocusable(true);
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();

    }

    /**
     * 地图生命周期管理，在activity执行onResume时，执行mMapView.onResume()，实现地图生命周期管理；
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 地图生命周期管理，在activity执行onPause时，执行mMapView. onPause ()，实现地图生命周期管理；
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    /**
     * 开启定位图层并启动定位
     */
    @Override
    public void onStart() {
        // Re-enables the location layer and restarts the client when it was stopped; both objects
        // are created in initView.
        mBaiduMap.setMyLocationEnabled(true);
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        super.onStart();
    }

    /**
     * 在activity执行onDestroy时，执行mMapView.onDestroy()，实现地图生命周期管理；
     */
    @Override
    public void onDestroy() {
        // Order: disable the location layer, stop location, release the geocoder, then destroy the
        // map view.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            // Set to null so location callbacks arriving after this are ignored.
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh list view over the shared listRows each time, but opens a new sheet only when
     * none is showing.
     */
    public void setRecyclerView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.scroll_recycler, null);
        TextView itemNameView = (TextView) view.findViewById(R.id.itemName);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new MyLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat
                .getColor(getActivity(), R.color.h_line_color)));
        HouseRecycleViewAdapter adapter = new HouseRecycleViewAdapter(getActivity(), listRows);
        recyclerView.setAdapter(adapter);
        // getMarkerClickResult calls this only with a non-empty list, so the first row exists for
        // the estate title.
        if (listRows != null && listRows.size() >= 0) {
            itemNameView.setText(listRows.get(0).getItemName());
            itemNameView.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(this);

        if (dialog == null || !dialog.isShowing()) {
            dialog = new BottomSheetDialog(getActivity());
            dialog.setContentView(view);
            dialog.show();
        }


    }

    /**
     * Looks up the filter bar and search views in the activity, creates listRows and the geocoder,
     * and seeds the fixed lease-mode and release-type lists that initParams later decodes.
     */
    private void initView() {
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
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);

        // 数据
        RentParamsBean rentParamsBean = new RentParamsBean();
        // Null ids on the "不限" entries make getId return null, which removes that filter from the
        // query.
        RentParamsBean.Detail allLease = rentParamsBean.new Detail(null, "不限");
        RentParamsBean.Detail wholeLease = rentParamsBean.new Detail(1, "整租");
        RentParamsBean.Detail jointLease = rentParamsBean.new Detail(2, "合租");

        LeaseModeArrayList.add(allLease);
        LeaseModeArrayList.add(wholeLease);
        LeaseModeArrayList.add(jointLease);

        RentParamsBean rentParamsBean2 = new RentParamsBean();
        RentParamsBean.Detail allReleaseType = rentParamsBean2.new Detail(null, "不限");
        RentParamsBean.Detail privateReleaseType = rentParamsBean2.new Detail(1, "个人房源");
        RentParamsBean.Detail middlemanReleaseType = rentParamsBean2.new Detail(2, "中介房源");
        RentParamsBean.Detail enterpriseReleaseType = rentParamsBean2.new Detail(3, "企业房源");
        RentParamsBean.Detail nationalReleaseType = rentParamsBean2.new Detail(4, "国企房源");

        ReleaseTypeArrayList.add(allReleaseType);
        ReleaseTypeArrayList.add(privateReleaseType);
        ReleaseTypeArrayList.add(middlemanReleaseType);
        ReleaseTypeArrayList.add(enterpriseReleaseType);
        ReleaseTypeArrayList.add(nationalReleaseType);

        if (checkPermission(PERMISSIONS_LOCATION)) {
            // 没有权限则申请权限
            requestPermission(getActivity(), PERMISSIONS_LOCATION);
        }

    }
}
