/*
 * Shows rental listings on a Baidu map at two levels of detail: area bubbles with listing counts
 * at middle zoom, and community bubbles at close zoom. It also lets the user filter or search
 * those listings. Setup requests area counts, community totals and filter parameters over HTTP.
 * After that, the map status listener redraws markers whenever the zoom crosses 10 or 14. Every
 * batch of markers is drawn through the main-thread locationHandler: the message code picks the
 * marker kind, each message is delayed 200 ms per list index, and each redraw first removes the
 * other codes' pending messages. Filter popups and the search box write shared filter fields, and
 * initData turns those fields into a query whose response houseQuery routes either to the map or
 * to a bottom sheet of listings.
 */
package com.galnelio.assets.rent.house.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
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
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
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
import com.galnelio.assets.custom.popupwindow.CustomPopupWindow;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.personalcenter.record.RecordDataBaseOperate;
import com.galnelio.assets.personalcenter.record.RecordSQLiteDataHelper;
import com.galnelio.assets.rent.house.adapter.HouseRecycleViewAdapter;
import com.galnelio.assets.rent.house.bean.AreaCountBean;
import com.galnelio.assets.rent.house.bean.BaiduHouseTotalBean;
import com.galnelio.assets.rent.house.bean.HouseQuery;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.XmlToBitmap;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 功能描述：百度地图房源展示fragment
 **/
public class HouseBaiduMapFragment extends BaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * 顶部视图控件
     **/
    TextView popBtnArea, popBtnFrom, popBtnMore, popBtnRental;
    ImageView imageMap;
    SearchView viewSearcher;
    EditText mViewSearchEditor;
    LinearLayout fouce;
    /**
     * Anchor view below which every filter popup drops down.
     */
    View popupWindowLine;
    /**
     * 百度地图基础控件
     **/
    public BaiduMap mBaiduMap;
    private View mCurrentView;
    public LocationClient mLocClient;
    /**
     * Registered on mLocClient in initMap, so each location fix arrives here.
     */
    public BDAbstractLocationListener myListener = new MyLocationListener();

    //记录点击的筛选按钮
    private Integer clickNum;
    /**
     * Marker level currently drawn: 1 for areas, 2 for communities, 3 for none. The status
     * listener returns early when the level does not change. It starts at 1 because
     * calcAreaNumbers draws the area markers without going through the listener.
     */
    private int lastLoc = 1;

    //筛选参数实体类
    private RentParamsBean.Result data;
    /**
     * Last community-totals response; its data rows are appended to list.
     */
    private BaiduHouseTotalBean baiduHouseBean;

    /**
     * 数据库操作
     **/
    private RecordSQLiteDataHelper sqLiteDataHelper;
    private RecordDataBaseOperate dataBaseOperate;
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;
    private ParamsDataBaseOperate paramsDataBaseOperate;
    /**
     * 数据存储区域
     **/
    private List<PopPupWindowSelectedBean> selectedBeen;
    /**
     * Community entries with coordinates and counts from getTotal. They feed the community markers
     * and map a tapped marker back to its item id.
     */
    private List<BaiduHouseTotalBean.Data> list;
    /**
     * Listings of one community shown in the bottom sheet. The adapter and onItemClick both index
     * into this same list, and it is cleared before each marker-click query.
     */
    private List<HouseResult.Rows> listRows;
    /**
     * Rows of the latest search or filter query, cleared by every caller before a new query. They
     * are replayed as markers when the user pans at community zoom in search mode.
     */
    private List<HouseResult.Rows> queryRes;
    private Gson gson;
    private BottomSheetDialog dialog;
    /**
     * popupWindow
     **/
    private String[] place;
    /**
     * 地理编码
     **/
    private GeoCoder mSearch;
    private BitmapDescriptor bitmapDefault;
    private LatLngBounds latLngBounds;
    /**
     * Updated together with latLngBounds on every status change; addMarkerArea uses both to skip
     * off-screen markers above zoom 14.
     */
    private Float zoomFloat;
    /**
     * Zoom of the last finished change that was not a pan inside community zoom; null until the
     * first change finishes.
     */
    private Float laseZoom;
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    private float mCurrentAccracy;
    /**
     * The "我的位置" bubble shown on a tap on the location dot; any map tap hides it.
     */
    private InfoWindow mInfoWindow;

    /**
     * popPupWindow控件
     **/
    private SelectPopupWindow mPopupWindowArea = null;
    private CustomPopupWindow mPopupWindowFrom = null;
    private SelectPopupWindow mPopupWindowRental = null;
    private CustomPopupWindow mPopupWindowMore = null;
    /**
     * Group titles of the first filter popup; fromdetail holds each group's options at the same
     * index once initParams fills it.
     */
    private String[] from = {"卧室", "出租方式"};
    private String[][] fromdetail = new String[2][];
    /**
     * The index of the chosen label is what is sent as leaseRange, so reordering these labels
     * changes the query. For example, "1000-1500元" sits at index 3 and is sent as 3.
     */
    private String[] rental = {"不限", "500元以下", "500-1000元", "1000-1500元", "1500-2000元", "2000-3000元", "3000-4500元", "4500元以上"};
    private String[] more = {"朝向", "建筑面积（㎡）", "装修", "来源"};
    /**
     * The index of the chosen label is sent as AreaRange; "60-80" is sent as 3.
     */
    private String[] sizes = {"不限", "40以下", "40-60", "60-80", "80-100", "100-120", "120-160", "160以上"};
    private String[][] moredetail = new String[4][];
    /**
     * Filled in initView with a null id for "不限", so picking that option makes getId return null
     * and clears the filter.
     */
    private List<RentParamsBean.Detail> LeaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> ReleaseTypeArrayList = new ArrayList<>();

    //search查询全局变量
    private Integer ReleaseType = null;
    private Integer LeaseMode = null;//整合，合租，不限
    private Integer leaseRange = null;//租金
    private Integer DoorModel = null;//户型
    private Integer Orientation = null;//朝向
    private Integer Renovation = null;//装修
    private Integer AreaRange = null;//房屋面积范围
    private Integer area = null;//房屋所在区域
    /**
     * Not changed anywhere in this class, so every query initData builds asks for page 1 with 50
     * rows.
     */
    private int mCurrentPage = 1;
    private int mCurrentPageShowNum = 50;
    /**
     * Per-area counts from calcAreaNumbers, read when area markers are labelled.
     */
    private AreaCountBean areaCount;
    /**
     * 权限
     **/
    private String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Area positions, replaced from BaiduMapDataUtil once the counts arrive; while it is empty,
     * the area zoom band draws nothing.
     */
    private List<AreaLocation> locList = new ArrayList<>();
    /**
     * Set by initData for every search or filter query. It decides whether a pan at community zoom
     * replays queryRes or list, and whether a community tap queries by name or by id. Entering
     * community zoom or tapping an area resets it to false.
     */
    private boolean isSearch = false;

    public static HouseBaiduMapFragment newInstance(Bundle bundle) {
        HouseBaiduMapFragment fragment = new HouseBaiduMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baidumap_fragment;
    }

    //实现网络请求
    @Override
    protected void initData() {
        // This override only requests area counts; the two-argument initData overload is the one
        // that builds house queries.
        calcAreaNumbers();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mCurrentView = view;
        // initView must run first because it creates list, queryRes and the geocoder that later
        // callbacks use. initMap must precede getTotal, since getTotal's response moves mBaiduMap.
        initView();
        postParams();
        initMap();
        //获取房源所在各个位置以及套数
        getTotal();
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // Each filter button first checks that the parameters have loaded. If not, it retries
        // postParams and returns, so the user has to tap again after they arrive. Popups are built
        // on first use and then reused, so their option text is fixed at creation.
        switch (v.getId()) {
            case R.id.pop_btn_area:
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowArea == null) {
                    mPopupWindowArea = new SelectPopupWindow(ListFormat.decodeName(data.getArea()), null, getActivity(), selectCategory);

                }
                // Tells the shared selectCategory callback which single-choice popup fired: 1 for
                // area, 2 for rental.
                clickNum = 1;
                mPopupWindowArea.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_from:
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowFrom == null) {
                    // Both multi-group popups share submitListener, which tells them apart by
                    // reference.
                    mPopupWindowFrom = new CustomPopupWindow(from, fromdetail, 2, getActivity(), submitListener);
                }
                mPopupWindowFrom.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_more:
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowMore == null) {
                    mPopupWindowMore = new CustomPopupWindow(more, moredetail, 4, getActivity(), submitListener);
                }
                mPopupWindowMore.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_rental:
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowRental == null) {
                    mPopupWindowRental = new SelectPopupWindow(rental, null, getActivity(), selectCategory);
                }
                clickNum = 2;
                mPopupWindowRental.showAsDropDown(popupWindowLine);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // A null token removes every pending marker message, so none run against the destroyed
        // map.
        locationHandler.removeCallbacksAndMessages(null);
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes listRows, the same list the adapter was built from in setRecyclerView.
        Long releaseId = listRows.get(position).getReleaseId();
        Bundle bundle = new Bundle();
        bundle.putLong("releaseId", releaseId);
        AppHelper.showHouseDetailActivity(getActivity(), bundle);
        // After the detail screen is started, the row is stored in the browsing record database.
        dataBaseOperate.insert(listRows.get(position));
    }

    /**
     * Each fix updates the location dot. The camera, however, moves to a fixed coordinate at zoom
     * 12.6; the fix itself only places the dot and the info window anchor.
     */
    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            try {
                mCurrentLantitude = bdLocation.getLatitude();
                mCurrentLongitude = bdLocation.getLongitude();
                mCurrentAccracy = bdLocation.getRadius();
                MyLocationData locData = new MyLocationData.Builder()
                        .latitude(mCurrentLantitude)
                        .longitude(mCurrentLongitude).build();
                mBaiduMap.setMyLocationData(locData);
                final LatLng lng = new LatLng(mCurrentLantitude, mCurrentLongitude);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(31.866942,  117.282699)));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo((float) 12.6));
                final Button button = new Button(getActivity());
                if (StringUtil.isNotEmpty(button.getText().toString())) {
                    return;
                }
                // Each fix replaces the previous click handler. The bubble is built from a Button
                // on click and drawn 70 pixels above the fix; returning false leaves the click
                // unconsumed.
                mBaiduMap.setOnMyLocationClickListener(() -> {
                    button.setBackgroundResource(R.mipmap.qipao);
                    button.setTextColor(Color.BLACK);
                    button.setTextSize(12);
                    button.setText("我的位置");
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), lng, -70, null);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    return false;
                });
            } catch (Exception e) {
                // Any failure while handling a fix is only logged, leaving the map as it was.
                TLog.show("定位SDK监听函数:" + e);
            }
        }
    }

    /**
     * 地图标注点击事件处理
     **/
    private class markerClickListener implements BaiduMap.OnMarkerClickListener {
        /**
         * Marker kind is read from its z-index. Community markers use 0 (addMarkerArea with index
         * 0, and addMarker), area markers use 2. Other values fall through, and the click is
         * always consumed.
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            switch (marker.getZIndex()) {
                case 0:
                    //弹出小区列表
                    if (isSearch) {
                        // Search markers are titled with the community name, so in search mode the
                        // name is sent as a keyword query. Type 3 sends the result to the bottom
                        // sheet, and initData keeps search mode on.
                        listRows.clear();
                        initData(marker.getTitle(), 3);
                    } else {
                        // Finds the entry by exact double equality between the marker position and
                        // the entry's XAxis (latitude) and YAxis (longitude); the last match wins.
                        // With no match, the query is sent with a null id.
                        Integer id = null;
                        for (BaiduHouseTotalBean.Data data : list) {
                            if (data.getXAxis() != null && data.getYAxis() != null) {
                                if (marker.getPosition().latitude == data.getXAxis() && marker.getPosition().longitude == data.getYAxis()) {
                                    id = data.getItemId();
                                }
                            }
                        }
                        listRows.clear();
                        HouseQuery query = new HouseQuery(1, 50, id);
                        houseQuery(gson.toJson(query), 3);
                    }
                    break;
                // Area tap: centers on the area and zooms to 16.8, then redraws every community
                // with code 1, each 200 ms after the previous list index. For example, the fourth
                // entry is drawn at 600 ms.
                case 2:
                    //放大显示区域内的小区
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude,
                            marker.getPosition().longitude)));
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo((float) 16.8));
                    // Setting level 2 before the zoom change lands means the status listener,
                    // seeing community level already set, returns instead of clearing and
                    // redrawing a second time.
                    lastLoc = 2;
                    isSearch = false;
                    mBaiduMap.clear();
                    locationHandler.removeMessages(2);
                    locationHandler.removeMessages(3);
                    locationHandler.removeMessages(4);
                    int m = -1;
                    for (BaiduHouseTotalBean.Data data : list) {
                        m++;
                        if (data.getXAxis() != null && data.getYAxis() != null) {
                            Message message = locationHandler.obtainMessage();
                            message.what = 1;
                            message.obj = data;
                            locationHandler.sendMessageDelayed(message, 200 * m);
                        }
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * 网络请求
     **/
    //获取房屋房源总数极其所在位置
    private void getTotal() {
        // Requests the first 100 community totals with no item filter.
        HouseQuery query = new HouseQuery(1, 100, null);
        OkhttpsHelper.post("BaiduMap/SearchItemReleaseTotal", new Gson().toJson(query), this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    getResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    private void getResult(String response) {
        // On success the rows are appended to list, and the zoom is set to 13. Zoom 13 lies in the
        // area band, where lastLoc 1 keeps the area markers already drawn.
        baiduHouseBean = new Gson().fromJson(response, BaiduHouseTotalBean.class);
        if (baiduHouseBean.isStatus()) {
            list.addAll(baiduHouseBean.getData());
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus
                    .Builder().zoom(13).build()));
        }
    }

    /**
     * search查询
     **/
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clears previous results and markers before a keyword query, whose type 2 response plots
        // the results.
        try {
            queryRes.clear();
            mBaiduMap.clear();
            initData(query, 2);
            // A keyboard listener is registered on each submit, so hiding the keyboard moves focus
            // away from the search box.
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

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true with no work means typing alone never triggers a query.
        return true;
    }

    //  onkey
    public static boolean onKeyDown(int key, KeyEvent event) {
        return true;
    }

    // 网络请求
    private void houseQuery(String queryData, final int queryType) {
        // queryType picks the response handler: 2 plots results on the map, 3 fills the bottom
        // sheet, and any other value parses nothing. A parse failure shows a toast.
        OkhttpsHelper.post("LeaseHouse/SelectReleaseHouse", queryData, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Only 2 and 3 are handled here; other values are ignored.
                    switch (queryType) {
                        case 2:
                            getQueryResult(response);
                            break;
                        case 3:
                            getMarkerClickResult(response);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    //  searchQuery结果
    private void getQueryResult(String response) {
        // Results are appended to queryRes, which callers clear first. Pending community markers
        // (codes 1 and 4) and replays (code 3) are cancelled so they do not mix with the search
        // result.
        HouseResult result = new Gson().fromJson(response, HouseResult.class);
        if (result.isStatus()) {
            queryRes.addAll(result.getData().getRows());
            locationHandler.removeMessages(1);
            locationHandler.removeMessages(3);
            locationHandler.removeMessages(4);
            //地图批量展示小区
            int k = -1;
            // Posts code 2 only for rows with non-null, non-zero coordinates. Each code 2 message
            // recenters the map at zoom 14.5, so the map ends on the last plotted row. The delay
            // uses the list index, so a row at index 3 appears at 600 ms even if earlier rows were
            // skipped.
            for (HouseResult.Rows item : queryRes) {
                k++;
                if (item.getXAxis() != null && item.getYAxis() != null) {
                    if (item.getXAxis() != 0 && item.getYAxis() != 0) {
                        Message message = locationHandler.obtainMessage();
                        message.what = 2;
                        message.obj = item;
                        locationHandler.sendMessageDelayed(message, 200 * k);
                    }
                }
            }
            // The empty-result toast comes after posting, so it shows when no rows came back at
            // all.
            if (queryRes == null || queryRes.isEmpty()) {
                ToastUtils.showShort(getActivity(), "很抱歉，没有找到该房源");
            }
        } else {
            ToastUtils.showShort(getActivity(), "很抱歉，房产查找失败");
        }
    }

    //  获取小区房源列表数据
    private void getMarkerClickResult(String response) {
        // Rows are appended to listRows, which the marker click cleared; the sheet opens only when
        // at least one row arrived.
        HouseResult result = new Gson().fromJson(response, HouseResult.class);
        if (result.isStatus()) {
            listRows.addAll(result.getData().getRows());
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
     * 初始化地图
     **/
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The status listener is attached before the location client starts, so the first camera
        // move from a fix is already tracked.
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        try {
            mLocClient = new LocationClient(getActivity()); // 声明LocationClient类
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marker taps are dispatched by z-index in markerClickListener.
        mBaiduMap.setOnMarkerClickListener(new markerClickListener());
        // 注册监听函数
        mLocClient.registerLocationListener(myListener);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Options must be set before start so the single-fix configuration applies to this first
        // start.
        initLocation();
        mLocClient.start();
    }

    private void initLocation() {
        // Asks for one high-accuracy fix per start, in bd09ll coordinates to match the map; the
        // start in initMap and each start from onStart therefore yields one fix.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回定位结果坐标系
        option.setScanSpan(0);//仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//设置是否当GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);//设置stop时是否杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//设置是否需要过滤gps仿真结果
        mLocClient.setLocOption(option);
    }

    /*初始化视图控件*/
    private void initView() {
        // Views are looked up in the activity's hierarchy, not in the fragment's view, so they
        // must exist in the activity layout when this runs.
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
        // The collections are created here, before any network callback that appends to them is
        // issued.
        listRows = new ArrayList<>();
        queryRes = new ArrayList<>();
        gson = new Gson();
        list = new ArrayList<>();
        //获取地理编码
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        bitmapDefault = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_marker);
        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(getActivity());
        paramsDataBaseOperate = new ParamsDataBaseOperate(paramsSQLiteDataHelper.getWritableDatabase());
        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(getActivity());
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        // Option lists with a null id for "不限". They are cleared first, so running initView again
        // does not duplicate entries.
        RentParamsBean params = new RentParamsBean();
        RentParamsBean.Detail bean = params.new Detail(null, "不限");
        RentParamsBean.Detail bean1 = params.new Detail(1, "整租");
        RentParamsBean.Detail bean2 = params.new Detail(2, "合租");
        LeaseModeArrayList.clear();
        LeaseModeArrayList.add(bean);
        LeaseModeArrayList.add(bean1);
        LeaseModeArrayList.add(bean2);
        RentParamsBean detail = new RentParamsBean();
        RentParamsBean.Detail item1 = detail.new Detail(null, "不限");
        RentParamsBean.Detail item2 = detail.new Detail(1, "个人房源");
        RentParamsBean.Detail item3 = detail.new Detail(2, "中介房源");
        RentParamsBean.Detail item4 = detail.new Detail(3, "企业房源");
        ReleaseTypeArrayList.clear();
        ReleaseTypeArrayList.add(item1);
        ReleaseTypeArrayList.add(item2);
        ReleaseTypeArrayList.add(item3);
        ReleaseTypeArrayList.add(item4);
        // Requests fine location when checkPermission returns true for the list.
        if (checkPermission(PERMISSIONS_LOCATION)) {
            requestPermission(getActivity(), PERMISSIONS_LOCATION);
        }
    }

    /*获取params*/
    private void postParams() {
        // On a failed request, falls back to parameters cached in the local database. Both paths
        // go through initParams, which shows a toast if the result is still null.
        new GetParams().post(getActivity(), (msg, status, code, result) -> {
            if (status) {
                initParams(result);
            } else {
                RentParamsBean.Result result1 = paramsDataBaseOperate.findAll();
                initParams(result1);
            }
        });
    }

    private void initParams(RentParamsBean.Result params) {
        data = params;
        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
            return;
        }
        // Fills option arrays in the same group order as the from and more titles, so index 0 of
        // fromdetail belongs to "卧室", index 1 of moredetail to "建筑面积", and so on.
        fromdetail[0] = ListFormat.decodeNameAddNoRange(params.getHouseSize());
        fromdetail[1] = ListFormat.decodeName(LeaseModeArrayList);
        moredetail[0] = ListFormat.decodeNameAddNoRange(params.getOrientation());
        moredetail[1] = sizes;
        moredetail[2] = ListFormat.decodeNameAddNoRange(params.getDecoration());
        moredetail[3] = ListFormat.decodeName(ReleaseTypeArrayList);
        // Area names are kept in popup order so selectCategory can index them by the chosen
        // position.
        place = ListFormat.decodeName(params.getArea());
    }

    /**
     * 工具函数
     **/
    private void addMarker(double Xaxis, double YAxis, String name) {
        // A plain marker at z-index 0, so a tap on it is handled as a community marker; its title
        // is the given name.
        LatLng latLng = new LatLng(Xaxis, YAxis);
        OverlayOptions options = new MarkerOptions().position(latLng).zIndex(0).icon(bitmapDefault);
        ((Marker) (mBaiduMap.addOverlay(options))).setTitle(name);
    }

    private void addMarkerArea(double Xaxis, double YAxis, String name, @LayoutRes int id, @DrawableRes int drawable, int index) {
        try {
            LatLng latLng = new LatLng(Xaxis, YAxis);
            // The icon is rendered from a layout with the label text. Out-of-memory and other
            // failures show a toast, and no marker is added.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(XmlToBitmap.getViewBitmap(getActivity(), name, id, drawable));
            OverlayOptions options = new MarkerOptions().position(latLng).zIndex(index).icon(bitmap);
            // Above zoom 14, markers outside the last seen bounds are skipped, so panning relies
            // on the status listener replaying markers for the new view.
            if (zoomFloat != null && zoomFloat > 14) {
                if (!latLngBounds.contains(latLng)) {
                    return;
                }
            }
            ((Marker) (mBaiduMap.addOverlay(options))).setTitle(name);
        } catch (OutOfMemoryError | Exception e) {
            ToastUtils.showShort(getActivity(), "地图数据加载失败");
            e.printStackTrace();
        }

    }

    public void setRecyclerView() {
        // A new sheet view and adapter are built on every call, both bound to listRows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.scroll_recycler, null);
        TextView itemName = (TextView) view.findViewById(R.id.itemName);
        RecyclerView recycalerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recycalerView.setItemAnimator(new DefaultItemAnimator());
        recycalerView.setLayoutManager(new MyLayoutManager(getActivity()));
        recycalerView.setItemAnimator(new DefaultItemAnimator());
        recycalerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color)));
        BaseRecyclerViewAdapter adapter = new HouseRecycleViewAdapter(getActivity(), listRows);
        recycalerView.setAdapter(adapter);
        // Callers reach here only when listRows is non-empty, so its first row supplies the
        // community name shown as the header.
        if (listRows != null && listRows.size() >= 0) {
            itemName.setText(listRows.get(0).getItemName());
            itemName.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(this);
        //创建dialog显示列表信息
        if (dialog == null || !dialog.isShowing()) {
            dialog = new BottomSheetDialog(getActivity());
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * Any query built here switches the map into search mode.
     */
    private void initData(String s, int queryType) {
        isSearch = true;
        HouseQuery query;
        // Without a keyword, every filter field is sent. With a keyword, only the keyword and
        // paging are sent, so keyword searches ignore the chosen filters.
        if (s == null) {
            query = new HouseQuery(null, area, leaseRange, DoorModel, LeaseMode, Orientation, AreaRange, Renovation, mCurrentPage, mCurrentPageShowNum, ReleaseType);
        } else {
            query = new HouseQuery(s, null, null, null, null, null, null, null, mCurrentPage, mCurrentPageShowNum, null);
        }
        houseQuery(gson.toJson(query), queryType);
    }

    /**
     * Moves focus off the search box to the fouce layout, which has to be made focusable before it
     * can take focus.
     */
    private void clearFource() {
        if (viewSearcher != null) {
            viewSearcher.clearFocus();
        }
        fouce.setFocusable(true);
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();
    }

    //  获取菜单按钮中的ID
    private void getMore(List<PopPupWindowSelectedBean> selectedBeen) {
        // Only groups present in the selection are updated; the other filters keep their earlier
        // values. "建筑面积" is matched with contains because that group title carries a unit suffix.
        for (PopPupWindowSelectedBean selected : selectedBeen) {
            if (selected.getParentTitle().equals("朝向")) {
                Orientation = getId(data.getOrientation(), selected.getTitle());
            }
            if (selected.getParentTitle().equals("装修")) {
                Renovation = getId(data.getDecoration(), selected.getTitle());
            }
            if (selected.getParentTitle().contains("建筑面积")) {
                AreaRange = getHouseSize(selected.getTitle());
            }
            if (selected.getParentTitle().equals("来源")) {
                ReleaseType = getId(ReleaseTypeArrayList, selected.getTitle());
            }
        }
    }

    //  获取菜单按钮中的ID
    private Integer getId(List<RentParamsBean.Detail> list, String name) {
        // Matches by substring of the popup title, and the last matching entry wins. For the list
        // [不限, 整租, 合租], the title "整租" contains only "整租", so the result is 1; "不限" gives null.
        Integer id = null;
        for (RentParamsBean.Detail item : list) {
            if (name.contains(item.getName())) {
                id = item.getId();
            }
        }
        return id;
    }

    private Integer getLeaseMoney(String moneyItem) {
        // Exact label match to its index in rental: "2000-3000元" gives 5, and an unknown label
        // gives null.
        Integer leaseRangeId = null;
        for (int m = 0; m < rental.length; m++) {
            if (rental[m].equals(moneyItem)) {
                leaseRangeId = m;
            }
        }
        return leaseRangeId;
    }

    private Integer getHouseSize(String moneyItem) {
        // Exact label match to its index in sizes: "100-120" gives 5, and an unknown label gives
        // null.
        Integer sizeMin = null;
        for (int m = 0; m < sizes.length; m++) {
            if (sizes[m].equals(moneyItem)) {
                sizeMin = m;
            }
        }
        return sizeMin;
    }

    /**
     * 地图标注消息处理
     **/
    @SuppressLint("HandlerLeak")
    private Handler locationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //小区位置及房源套数
                case 1:
                case 4:
                    // Community label is "name(N套)" at z-index 0, so tapping it opens the listing
                    // sheet.
                    BaiduHouseTotalBean.Data dataXiaoqu = (BaiduHouseTotalBean.Data) msg.obj;
                    addMarkerArea(dataXiaoqu.getXAxis(), dataXiaoqu.getYAxis(), dataXiaoqu.getItemName() + "(" + dataXiaoqu.getCount() + "套)",
                            R.layout.baidu_marker_text, R.mipmap.icon_map_qipao, 0);
                    break;
                //搜索到的小区位置
                case 2:
                    //弹出小区并且移动至标注点位置，同时放大
                    HouseResult.Rows result = (HouseResult.Rows) msg.obj;
                    // Search results are labelled with the community name only, which is what a
                    // search-mode tap sends back as a keyword.
                    addMarkerArea(result.getXAxis(), result.getYAxis(), result.getItemName(), R.layout.baidu_marker_text, R.mipmap.icon_map_qipao, 0);
                    //放大置位置
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(result.getXAxis(), result.getYAxis())));
                    // Each code 2 message zooms to 14.5, inside the community band above 14.
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo((float) 14.5));
                    break;
                //搜索到的小区位置，不移动地图
                case 3:
                    HouseResult.Rows rows = (HouseResult.Rows) msg.obj;
                    addMarkerArea(rows.getXAxis(), rows.getYAxis(), rows.getItemName(), R.layout.baidu_marker_text, R.mipmap.icon_map_qipao, 0);
                    break;
                //区域位置及房源套数
                case 5:
                    AreaLocation areaLocation = (AreaLocation) msg.obj;
                    // Area marker at z-index 2, so a tap zooms into its communities; the count
                    // comes from areaCount by area id.
                    addMarkerArea(areaLocation.getLatitude(), areaLocation.getLongitude(), areaLocation.getName() + "\n(" + areaCount.getCount(areaLocation.getId()) + "套）",
                            R.layout.baidu_marker_text, R.mipmap.icon_map_round, 2);
                    break;
            }
        }
    };
    /**
     * parentPosition indexes place or rental depending on clickNum. For example, choosing
     * "500-1000元" sets leaseRange to 2. Afterwards the filter query reruns and plots its results.
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentPosition, Integer position) {
            switch (clickNum) {
                case 1:
                    area = getId(data.getArea(), place[parentPosition]);
                    popBtnArea.setText(place[parentPosition]);
                    break;
                case 2:
                    popBtnRental.setText(rental[parentPosition]);
                    leaseRange = getLeaseMoney(rental[parentPosition]);
                    break;
            }
            // The old results and markers are cleared before the new query so nothing from the
            // previous filter remains.
            queryRes.clear();
            mBaiduMap.clear();
            initData(null, 2);
        }
    };
    private CustomPopupWindow.SelectCategory submitListener = new CustomPopupWindow.SelectCategory() {
        @Override
        public void submit(CustomPopupWindow customPopupWindow, List<PopPupWindowSelectedBean> selectedBeenList) {
            selectedBeen = selectedBeenList;
            // The popups are told apart by reference; the "卧室" and "出租方式" groups only come from
            // the first popup.
            if (customPopupWindow == mPopupWindowFrom) {
                for (PopPupWindowSelectedBean selected : selectedBeen) {
                    switch (selected.getParentTitle()) {
                        case "卧室":
                            DoorModel = getId(data.getHouseSize(), selected.getTitle());
                            break;
                        case "出租方式":
                            LeaseMode = getId(LeaseModeArrayList, selected.getTitle());
                            break;
                    }
                }
            } else if (customPopupWindow == mPopupWindowMore) {
                getMore(selectedBeen);
            }
            queryRes.clear();
            mBaiduMap.clear();
            initData(null, 2);
        }

    };
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            // Captured on every change, so addMarkerArea clips against the latest visible bounds.
            latLngBounds = mapStatus.bound;
            zoomFloat = mapStatus.zoom;
        }

        //缩放级别大于14显示小区，10到14之间显示区域，小于10清空
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Both the previous and the new zoom are above 14, so this is a pan or small zoom
            // inside community level. Markers for the current mode are re-posted without clearing
            // the map, and other codes are cancelled. laseZoom is left as is because it stays
            // above 14.
            if (laseZoom != null) {
                if (laseZoom > 14 && mapStatus.zoom > 14) {
                    if (isSearch) {
                        locationHandler.removeMessages(1);
                        locationHandler.removeMessages(2);
                        locationHandler.removeMessages(4);
                        int h = -1;
                        for (HouseResult.Rows item : queryRes) {
                            h++;
                            if (item.getXAxis() != null && item.getYAxis() != null) {
                                Message message = locationHandler.obtainMessage();
                                message.what = 3;
                                message.obj = item;
                                locationHandler.sendMessageDelayed(message, h * 200);
                            }
                        }
                    } else {
                        locationHandler.removeMessages(1);
                        locationHandler.removeMessages(2);
                        locationHandler.removeMessages(3);
                        int j = -1;
                        for (BaiduHouseTotalBean.Data data : list) {
                            j++;
                            if (data.getXAxis() != null && data.getYAxis() != null) {
                                Message message = locationHandler.obtainMessage();
                                message.what = 4;
                                message.obj = data;
                                locationHandler.sendMessageDelayed(message, j * 200);
                            }
                        }
                    }
                    return;
                }
            }
            // A zoom of exactly 14 or exactly 10 matches none of the branches below, leaving
            // markers and lastLoc as they were.
            laseZoom = mapStatus.zoom;
            // Entering community level from elsewhere, for example zoom 13 to 15: laseZoom 13
            // fails the pan check, lastLoc goes from 1 to 2, the map is cleared, and every list
            // entry is posted as code 4.
            if (mapStatus.zoom > 14) {
                if (lastLoc == 2) {
                    return;
                }
                lastLoc = 2;
                isSearch = false;
                mBaiduMap.clear();
                locationHandler.removeMessages(1);
                locationHandler.removeMessages(2);
                locationHandler.removeMessages(3);
                int k = -1;
                for (BaiduHouseTotalBean.Data data : list) {
                    k++;
                    if (data.getXAxis() != null && data.getYAxis() != null) {
                        Message message = locationHandler.obtainMessage();
                        message.what = 4;
                        message.obj = data;
                        locationHandler.sendMessageDelayed(message, k * 200);
                    }
                }
            } else if (mapStatus.zoom < 14 && mapStatus.zoom > 10) {
                // In the area band, only a change of level redraws, and each area in locList is
                // posted as code 5.
                if (lastLoc == 1) {
                    return;
                }
                lastLoc = 1;
                mBaiduMap.clear();
                locationHandler.removeMessages(1);
                locationHandler.removeMessages(2);
                locationHandler.removeMessages(3);
                locationHandler.removeMessages(4);
                int l = -1;
                for (AreaLocation loc : locList) {
                    l++;
                    Message message = locationHandler.obtainMessage();
                    message.what = 5;
                    message.obj = loc;
                    locationHandler.sendMessageDelayed(message, l * 200);
                }
            } else if (mapStatus.zoom < 10) {
                // Below zoom 10, markers are cleared once, and later changes in this band do
                // nothing.
                if (lastLoc == 3) {
                    return;
                }
                lastLoc = 3;
                mBaiduMap.clear();
            }
        }
    };
    /**
     * 地理编码结果回调
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(final GeoCodeResult result) {
            // A failed or empty geocode result adds nothing.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址没有检索到
            } else {
                //标记当前坐标点
                new Thread(() -> {
                    // The marker is added from a separate thread started for each result.
                    addMarker(result.getLocation().latitude, result.getLocation().longitude, result.getAddress());
                }).start();
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult rgcResult) {
            // Only failures produce a toast here.
            if (rgcResult == null || rgcResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            }
        }
    };

    /**
     * 获取区域套数
     */
    private void calcAreaNumbers() {
        // Empty title, rent range and door model values request counts over all listings.
        Map<String, String> params = new HashMap<>();
        params.put("title", "");//楼盘标题
        params.put("leaseRange", "");//租金区间
        params.put("doorModel", "");//房型
        OkhttpsHelper.get("LeaseHouse/CalcAreaNumbers", params, HouseBaiduMapFragment.this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    TLog.show("区域套数和小区套数:" + response);
                    // The parsed counts replace areaCount before the map is cleared and the area
                    // list is reloaded.
                    areaCount = new Gson().fromJson(response, AreaCountBean.class);
                    mBaiduMap.clear();
                    //查询结果按位置去添加
                    locList = BaiduMapDataUtil.initAreaData();
                    // Draws every area with its count at z-index 2, matching the code 5 markers,
                    // so taps zoom into their communities.
                    new Handler().post(() -> {
                        for (AreaLocation location : locList) {
                            addMarkerArea(location.getLatitude(), location.getLongitude(), location.getName() + "\n(" + areaCount.getCount(location.getId()) + "套）",
                                    R.layout.baidu_marker_text, R.mipmap.icon_map_round, 2);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }

            }
        });
    }

    //  生命周期
    @Override
    public void onStart() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // initMap has already started the client, so the isStarted check avoids a second start.
        // Because onStop stops it, each return to the screen requests one fresh fix.
        if (!mLocClient.isStarted()) {
            mLocClient.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // Stopping the client ends location requests while the fragment is not visible.
        mLocClient.stop();
        super.onStop();
    }

}
