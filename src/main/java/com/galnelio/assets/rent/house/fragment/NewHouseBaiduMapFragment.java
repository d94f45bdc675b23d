/*
 * Shows a map of rental housing that switches between two marker layers by zoom level. The area
 * layer shows one marker per area, labelled with counts from the area-count endpoint. The
 * community layer is built from the release-total response and filtered to the visible bounds.
 * Filter choices live in nullable fields set by the popup and search callbacks, and every change
 * goes through initDataTotal to refetch. Clicking a community marker posts a house query and lists
 * the matches in a bottom sheet, whose items open the detail screen. initView must run first,
 * because the lifecycle, map and network callbacks all read the map, location client and listRows
 * that it sets up.
 */
package com.galnelio.assets.rent.house.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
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
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.popupwindow.CustomPopupWindow;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.HouseRecycleViewAdapter;
import com.galnelio.assets.rent.house.bean.AreaCountBean;
import com.galnelio.assets.rent.house.bean.BaiduHouseTotalBean;
import com.galnelio.assets.rent.house.bean.HouseQuery;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.SourceListBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.XmlToBitmap;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Serves as its own search, click and list-item listener. The fields below hold map state, the
 * current filter selections and lazily built popups.
 */
public class NewHouseBaiduMapFragment extends BaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Created in initLocationOption. onStart uses it without a null check and onDestroy stops it,
     * so both rely on initView having run.
     */
    public LocationClient mLocationClient = null;
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Registered with the location client before it starts, so the first fix reaches it.
     */
    public BDAbstractLocationListener myListener = new MyLocationListener();
    private BaiduMap mBaiduMap;
    /**
     * Written only by the first usable location fix and not read elsewhere in this class.
     */
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    private CustomProgressDialog customProgressDialog;
    //筛选栏及搜索控件
    TextView popBtnArea;
    TextView popBtnRental;
    TextView popBtnFrom;
    TextView popBtnMore;
    ImageView imageMap;
    SearchView viewSearcher;
    EditText mViewSearchEditor;
    LinearLayout fouce;
    View popupWindowLine;
    private String[] place;

    /**
     * Zoom of the previous finished map status. It is compared with 17.0 to detect a move from the
     * community view back to the area view. Starting at 12.7 means the fragment begins in the area
     * view.
     */
    private float LastTimeZoom = 12.7f;//刚开始进入的显示等级
    /**
     * Last release-total response. It is the source for both community markers and marker-click
     * matching, and stays null until the first getTotal response arrives.
     */
    private BaiduHouseTotalBean baiduHouseBean;//房源套数
    /**
     * Created in initView and cleared and refilled by each house query. The same list object is
     * handed to the adapter and read by onItemClick, so positions in the sheet index straight into
     * it.
     */
    private List<HouseResult.Rows> listRows;
    /**
     * Bottom sheet that holds the listing results; setRecyclerView replaces it only when none is
     * showing.
     */
    private BottomSheetDialog dialog;

    private String[] PERMISSIONS_LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stays true until a fix passes every guard in onReceiveLocation, so only that first usable
     * fix moves the map.
     */
    private Boolean isFirstLocationListener = true;//判断是否第一次定位
    /**
     * Set after a search submit so that the next finished map status draws community markers
     * whatever the zoom; onMapStatusChangeFinish clears it.
     */
    private Boolean isSubmit = false;//判断是否刚提交了搜索
    /**
     * True once community markers are drawn and false after area markers are redrawn.
     * onMarkerClick uses it to decide whether a tap zooms in or opens listings.
     */
    private boolean isCommunityMarkers = false;
    /**
     * Replaced from BaiduMapDataUtil.initAreaData on each area-count response. It is empty until
     * then, so getAreaLatLng finds nothing before the first response.
     */
    private List<AreaLocation> locList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.new_baidumap_fragment;
    }

    /**
     * Attaches the caller's bundle as the fragment arguments.
     */
    public static NewHouseBaiduMapFragment newInstance(Bundle bundle) {
        NewHouseBaiduMapFragment fragment = new NewHouseBaiduMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Applies only the first usable fix: it sets the location layer, centers the map there and
     * zooms out to the area level.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Logs every callback, including the fixes ignored by the guards below.
            TLog.show("定位成功：" + location.getLocationDescribe() + "是否首次定位：" + String.valueOf(isFirstLocationListener));
            // 定位上后，地图属性设置
            if (!isFirstLocationListener) {
                return;
            }
            if (mMapView == null)
                return;
            if (!BaiduMapDataUtil.hasPosition(location))
                return;

            // The flag is cleared only after the map view and fix checks. A failed fix, or one that
            // arrives while mMapView is null, leaves the next fix free to center the map.
            isFirstLocationListener = false;
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();

            LatLng ll = new LatLng(mCurrentLantitude,
                    mCurrentLongitude);
            // Accuracy radius and heading come from the same fix as the coordinates.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            //设置地图中心点以及缩放级别
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(ll));
            // Zoom 12.6 is below the 17.0 threshold, so the status listener treats the result as
            // the area view.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
            Button button = new Button(getActivity());
            String cityString = button.getText().toString();
            if (StringUtil.isNotEmpty(cityString)) {
            }
        }

    }


    /**
     * Sets up a single high-accuracy fix with address and location description in bd09ll
     * coordinates, then starts the client. Call it only after mBaiduMap is set, since the listener
     * writes to the map.
     */
    protected void initLocationOption() {
        try {
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        mLocationClient.registerLocationListener(myListener);
        // 设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 统一为百度地图下载包的坐标格式（若为GPS、网络，需自行转换，否则无法标到地图上），即bd09ll坐标
        option.setCoorType("bd09ll");
        // 0表示只定位一次
        option.setScanSpan(0);
        // 需要地址信息
        option.setIsNeedAddress(true);
        // 可选，设置是否需要位置语义化结果，可以在BDLocation
        // .getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationDescribe(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        // 打开GPS
        option.setOpenGps(true);
        // Options are applied before start so that the first request already uses them.
        mLocationClient.setLocOption(option);
        // 启动定位
        mLocationClient.start();
    }

    /**
     * Last selection list submitted from either custom popup.
     */
    private List<PopPupWindowSelectedBean> selectedBeen;
    /**
     * Parent titles of the room/lease popup. The same literal strings are matched in
     * submitListener's switch, and fromdetail[0] and fromdetail[1] must stay in this order.
     */
    private String[] from = {"卧室", "出租方式"};
    private String[][] fromdetail = new String[2][];
    /**
     * A label's index is the code sent as leaseRange, via getLeaseMoney. For example, "1000-1500元"
     * is index 3, and "不限" gives 0, not null.
     */
    private String[] rental = {"不限", "500元以下", "500-1000元", "1000-1500元", "1500-2000元", "2000-3000元", "3000-4500元", "4500元以上"};
    /**
     * Parent titles of the "more" popup, matched in getMore by equals or contains. moredetail
     * holds options in the same order: orientation, sizes, decoration, source and release type.
     */
    private String[] more = {"朝向", "建筑面积（㎡）", "装修", "来源", "房源类型"};
    /**
     * A label's index is the code sent as AreaRange, via getHouseSize; "60-80" gives 3.
     */
    private String[] sizes = {"不限", "40以下", "40-60", "60-80", "80-100", "100-120", "120-160", "160以上"};
    private String[][] moredetail = new String[5][];

    /**
     * Name-to-id tables read by getId. Each starts with "不限" carrying a null id, so picking it
     * clears that filter. SourceHousingArrayList is filled by sourceList and the other two by
     * initView.
     */
    private List<RentParamsBean.Detail> LeaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> ReleaseTypeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> SourceHousingArrayList = new ArrayList<>();

    /**
     * Filter values sent in every HouseQuery; null means the filter is not applied.
     */
    private Integer ReleaseType = null;
    private Integer SourceHousing = null;
    private Integer LeaseMode = null;
    private Integer leaseRange = null;
    private Integer DoorModel = null;
    private Integer Orientation = null;
    private Integer Renovation = null;
    private Integer AreaRange = null;
    /**
     * Search text from the last submit; it stays in effect for later filter changes.
     */
    private String query = null;

    /**
     * Parameter result from postParams. It stays null until a successful callback, and while it is
     * null onClick refetches instead of opening a popup.
     */
    private RentParamsBean.Result data;

    /**
     * Each popup is built on its first click and reused afterwards.
     */
    private SelectPopupWindow mPopupWindowArea = null;
    private CustomPopupWindow mPopupWindowFrom = null;
    private SelectPopupWindow mPopupWindowRental = null;
    private CustomPopupWindow mPopupWindowMore = null;


    /**
     * The order matters. Views and the fixed option lists come first, then the map, which must
     * exist before location starts and the listeners attach. The two requests go last, so their
     * callbacks find those lists already filled.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        if (checkPermission(PERMISSIONS_LOCATION)) {
            //申请权限
            requestPermission(getActivity(), PERMISSIONS_LOCATION);
        }
        initView();
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        initLocationOption();
        mBaiduMap.setOnMapStatusChangeListener(listener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClick);

        postParams();

        sourceList();

    }

    /**
     * Fetches the housing-source options, puts a "不限" entry with a null id first, and publishes
     * the names as moredetail[3] for the "more" popup.
     */
    private void sourceList() {

        Map<String, String> params = new HashMap<>();

        OkhttpsHelper.get("LeaseHouse/GetHousingSourceList", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {
                TLog.show("第三方来源列表:" + response);
                SourceListBean sourceListBean = new Gson().fromJson(response, SourceListBean.class);
                RentParamsBean rentParamsBean = new RentParamsBean();
                // Detail is an inner class, so each entry is built through a RentParamsBean
                // instance.
                RentParamsBean.Detail detail = rentParamsBean.new Detail(null, "不限");
                SourceHousingArrayList.add(detail);

                for (SourceListBean.DataBean.RowsBean row : sourceListBean.getData().getRows()) {

                    RentParamsBean rentParamsBean1 = new RentParamsBean();

                    detail = rentParamsBean1.new Detail(row.getValue(), row.getText());

                    SourceHousingArrayList.add(detail);
                }

                // Set here rather than in initParams, so the source column does not depend on
                // which of the two requests finishes first.
                moredetail[3] = ListFormat.decodeName(SourceHousingArrayList);
            }
        });
    }

    /**
     * When status is false, initParams is not called and data stays null, so the next
     * filter-button click retries.
     */
    private void postParams() {
        new GetParams().post(getActivity(), (msg, status, code, result) -> {
            if (status) {
                initParams(result);
            }
        });
    }

    /**
     * Stores the result even when it is null, which keeps onClick retrying postParams until a
     * usable result arrives.
     */
    private void initParams(RentParamsBean.Result data) {

        this.data = data;

        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
            return;
        }
        fromdetail[0] = ListFormat.decodeNameAddNoRange(data.getHouseSize());
        // LeaseModeArrayList and ReleaseTypeArrayList are filled in initView, which runs before
        // postParams is sent, so these columns are never built from empty lists.
        fromdetail[1] = ListFormat.decodeName(LeaseModeArrayList);
        moredetail[0] = ListFormat.decodeNameAddNoRange(data.getOrientation());
        moredetail[1] = sizes;
        moredetail[2] = ListFormat.decodeNameAddNoRange(data.getDecoration());
        moredetail[4] = ListFormat.decodeName(ReleaseTypeArrayList);
        // Area names indexed by parentSelectposition in selectCategory. They line up with the area
        // popup because that popup is built from the same data.getArea().
        place = ListFormat.decodeName(data.getArea());
    }

    /**
     * Only the finish callback acts. It is also called directly after programmatic zooms and after
     * totals arrive.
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

        // There are three cases. If zoom is above 17 or a search is pending, the map is redrawn
        // with community markers inside the visible bounds. If zoom crosses from above 17 to 17 or
        // below, the area layer is refetched and redrawn. Otherwise nothing changes. For example,
        // 17.5 to 16.8 redraws areas, while 15 to 14 does nothing.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            //放大后显示当前范围内的小区，缩小后显示区域
            if (mapStatus.zoom > 17.0f || isSubmit) {
                // The pending-search flag is consumed even when there is no data to draw.
                if (isSubmit) isSubmit = false;
                if (baiduHouseBean != null && baiduHouseBean.getData() != null && baiduHouseBean.getData().size() > 0) {
                    mBaiduMap.clear();
                    List<BaiduHouseTotalBean.Data> datas = new ArrayList<>();
                    for (BaiduHouseTotalBean.Data data : baiduHouseBean.getData()) {
                        // XAxis is compared with latitude and YAxis with longitude, and both
                        // bounds are inclusive.
                        if (data.getXAxis() <= mapStatus.bound.northeast.latitude &&
                                mapStatus.bound.southwest.latitude <= data.getXAxis()) {
                            if (data.getYAxis() <= mapStatus.bound.northeast.longitude &&
                                    mapStatus.bound.southwest.longitude <= data.getYAxis()) {
                                datas.add(data);
                            }
                        }
                    }
                    setMarker(datas);
                    isCommunityMarkers = true;
                }
            } else if (LastTimeZoom > 17.0f && mapStatus.zoom <= 17.0f) {
                mBaiduMap.clear();
                calcAreaNumbers();
            }
            // Updated on every call, including the direct ones, so the next crossing test starts
            // from this zoom.
            LastTimeZoom = mapStatus.zoom;
        }
    };

    /**
     * Each marker is posted separately to a Handler on the calling thread's looper. The markers
     * are therefore added after the clear that precedes this call, each labelled "name(count套)".
     */
    public void setMarker(List<BaiduHouseTotalBean.Data> datas) {
        for (BaiduHouseTotalBean.Data data : datas) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    LatLng llText = new LatLng(data.getXAxis(), data.getYAxis());
                    BitmapDescriptor b = BitmapDescriptorFactory.fromBitmap(XmlToBitmap.getViewBitmap(getActivity(), data.getItemName() + "(" + data.getCount() + "套)", R.layout.baidu_marker_text, R.mipmap.icon_map_qipao));
                    MarkerOptions ooA = new MarkerOptions().position(llText).icon(b);
                    mBaiduMap.addOverlay(ooA);
                }
            });
        }
    }

    /**
     * Markers carry no id. A community is found again by exact equality between the marker
     * position and its XAxis and YAxis.
     */
    BaiduMap.OnMarkerClickListener onMarkerClick = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            //区域标记：放大到该区域
            if (!isCommunityMarkers) {
                // An area marker recenters the map at 17.1, just past the threshold, and draws the
                // community layer straight away through the status listener.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.1f));
                listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
                return true;
            }

            //小区标记：查询该小区的房源
            for (BaiduHouseTotalBean.Data data : baiduHouseBean.getData()) {

                if (data.getXAxis() == null || data.getYAxis() == null) {
                    continue;
                }

                // The doubles are compared exactly. Every data item at the same position triggers
                // its own query.
                if (marker.getPosition().latitude == data.getXAxis() &&
                        marker.getPosition().longitude == data.getYAxis()) {

                    // Uses the current filters plus the tapped community's item id.
                    HouseQuery query = new HouseQuery(NewHouseBaiduMapFragment.this.query, null, leaseRange,
                            DoorModel, LeaseMode, Orientation, AreaRange, Renovation, 1, 50, data.getItemId(), ReleaseType, SourceHousing);


                    houseQuery(new Gson().toJson(query));

                }

            }
            return true;
        }
    };


    /**
     * Only leaseRange and doorModel are sent, so the other filters do not change the area counts.
     * A progress dialog is shown while the request is in flight. On success the map is cleared,
     * area mode is set, locList is reloaded and the markers are posted.
     */
    private void calcAreaNumbers() {
        Map<String, String> params = new HashMap<>();
        params.put("title", "");
        params.put("leaseRange", leaseRange == null ? "" : String.valueOf(leaseRange));
        params.put("doorModel", DoorModel == null ? "" : String.valueOf(DoorModel));

        OkhttpsHelper.get("LeaseHouse/CalcAreaNumbers", params, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A dialog that is already showing is reused, so overlapping requests do not stack
                // dialogs.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载，请稍后...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    TLog.show("区域套数和小区套数:" + response);
                    AreaCountBean areaCountBean = new Gson().fromJson(response, AreaCountBean.class);
                    mBaiduMap.clear();
                    // Cleared here, so taps after this point are treated as area markers.
                    isCommunityMarkers = false;

                    locList = BaiduMapDataUtil.initAreaData();

                    //创建区域标识图
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < locList.size(); i++) {
                                LatLng llText = new LatLng(locList.get(i).getLatitude(), locList.get(i).getLongitude());
                                // Each label shows the area name and, on a second line, the count
                                // the response returns for that area id.
                                BitmapDescriptor b = BitmapDescriptorFactory.fromBitmap(XmlToBitmap.getViewBitmap(getActivity(),
                                        locList.get(i).getName() + "\n(" + areaCountBean.getCount(locList.get(i).getId()) + "套）", R.layout.baidu_marker_text, R.mipmap.icon_map_round));
                                MarkerOptions ooA = new MarkerOptions().position(llText).icon(b);
                                //产生标签
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.6f));
                                mBaiduMap.addOverlay(ooA);
                            }
                        }
                    });

                } catch (Exception e) {
                    // A parse or drawing failure leaves the previous markers cleared or untouched,
                    // depending on where it throws, and shows a toast.
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    /**
     * Posts the query JSON and stores the result in baiduHouseBean. Markers are redrawn only when
     * the community view is active.
     */
    private void getTotal(String json) {
        OkhttpsHelper.post("BaiduMap/SearchItemReleaseTotal", json, this, false, new StringCallback() {
            @Override
            public void onError(Call call, final Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    TLog.show("小区:" + response);
                    // Replaced before the empty check, so later marker clicks and redraws use an
                    // empty result when nothing matched.
                    baiduHouseBean = new Gson().fromJson(response, BaiduHouseTotalBean.class);
                    if (baiduHouseBean.getData().size() <= 0) {
                        ToastUtils.showShort(getActivity(), "未查询到相关房源！");
                        return;
                    }
                    // Redraws only when the last zoom was at least 17 or a search is pending; in
                    // the area view the new totals wait until the user zooms in.
                    if (LastTimeZoom >= 17.0f || isSubmit) {
                        listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    /**
     * Posts a listing query for one community and shows a progress dialog while it runs; the rows
     * reach the sheet through getMarkerClickResult.
     */
    private void houseQuery(String json) {

        OkhttpsHelper.post("LeaseHouse/SelectReleaseHouse", json, this, false, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载，请稍后...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    TLog.show("房源:" + response);
                    // Cleared before parsing, so a failed parse leaves the list empty rather than
                    // stale.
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
     * Appends the returned rows to listRows and opens the sheet. A response with no rows shows a
     * toast, and a false status shows a different one.
     */
    private void getMarkerClickResult(String response) {
        HouseResult houseResult = new Gson().fromJson(response, HouseResult.class);
        if (houseResult.isStatus()) {
            listRows.addAll(houseResult.getData().getRows());
            if (listRows == null || listRows.size() == 0) {
                ToastUtils.showShort(getActivity(), "房源查找失败");
                return;
            }
            //弹出房源列表
            setRecyclerView();
        } else {
            ToastUtils.showShort(getActivity(), "获取小区明细失败");
        }
    }


    /**
     * Moves focus from the search view to the fouce layout so the search field gives up focus.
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
     * First load with no filters: the area counts and the unfiltered totals.
     */
    @Override
    protected void initData() {
        calcAreaNumbers();
        HouseQuery query = new HouseQuery(null, null);
        String json = new Gson().toJson(query);
        getTotal(json);
    }

    /**
     * Area counts are refetched only in the area view with no pending search. Totals are always
     * refetched with every filter, which keeps both layers consistent with the current selections.
     */
    public void initDataTotal() {
        if (LastTimeZoom < 17.0f && !isSubmit) {
            calcAreaNumbers();
        }
        HouseQuery query = new HouseQuery(this.query, null, leaseRange, DoorModel, LeaseMode, Orientation, AreaRange, Renovation, null, null, null, ReleaseType, SourceHousing);
        String json = new Gson().toJson(query);
        getTotal(json);
    }


    /**
     * Map lifecycle calls are forwarded so the MapView pauses and resumes with the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    /**
     * Re-enables the location layer and restarts the client if it stopped. This runs before
     * super.onStart.
     */
    @Override
    public void onStart() {
        // 开启图层定位
        mBaiduMap.setMyLocationEnabled(true);
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        super.onStart();
    }

    /**
     * Releases the location layer, client, geocoder and map. mMapView is set to null so that late
     * location fixes return early.
     */
    @Override
    public void onDestroy() {
        // 关闭定位图层
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        // 退出时销毁定位
        if (mLocationClient != null)
            mLocationClient.stop();
        if (mSearch != null)
            mSearch.destroy();
        // 销毁地图
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * 地理编码查询结果监听
     */
    OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址获取失败
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            } else {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址获取失败
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            }
        }
    };

    /**
     * Created and given its listener in initView, then destroyed in onDestroy.
     */
    private GeoCoder mSearch;

    /**
     * Looks the filter bar and search views up through the activity window, so these ids must be
     * found there when this runs. It also fills the fixed lease-mode and release-type tables.
     */
    private void initView() {
        popBtnArea = getActivity().findViewById(R.id.pop_btn_area);
        popBtnRental = getActivity().findViewById(R.id.pop_btn_rental);
        popBtnFrom = getActivity().findViewById(R.id.pop_btn_from);
        popBtnMore = getActivity().findViewById(R.id.pop_btn_more);
        imageMap = getActivity().findViewById(R.id.image_map);
        viewSearcher = getActivity().findViewById(R.id.view_searcher);
        mViewSearchEditor = getActivity().findViewById(R.id.search_src_text);
        fouce = getActivity().findViewById(R.id.fouce);
        popupWindowLine = getActivity().findViewById(R.id.popupWindowLine);


        viewSearcher.setOnQueryTextListener(this);

        //注册单击
        popBtnArea.setOnClickListener(this);
        popBtnRental.setOnClickListener(this);
        popBtnFrom.setOnClickListener(this);
        popBtnMore.setOnClickListener(this);


        // Created before any request is sent, because houseQuery's callback clears it.
        listRows = new ArrayList<>();
        //注册地理编码检索
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);

        RentParamsBean rentParamsBean = new RentParamsBean();
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(null, "不限");
        // Lease-mode ids 1 and 2 follow the "不限" entry with its null id.
        RentParamsBean.Detail detail2 = rentParamsBean.new Detail(1, "整租");
        RentParamsBean.Detail detail3 = rentParamsBean.new Detail(2, "合租");

        LeaseModeArrayList.add(detail1);
        LeaseModeArrayList.add(detail2);
        LeaseModeArrayList.add(detail3);

        rentParamsBean = new RentParamsBean();
        detail1 = rentParamsBean.new Detail(null, "不限");
        // Release-type ids run from 1 to 4 after the "不限" entry.
        detail2 = rentParamsBean.new Detail(1, "个人房源");
        detail3 = rentParamsBean.new Detail(2, "中介房源");
        RentParamsBean.Detail detail4 = rentParamsBean.new Detail(3, "企业房源");
        RentParamsBean.Detail detail5 = rentParamsBean.new Detail(4, "国企房源");

        ReleaseTypeArrayList.add(detail1);
        ReleaseTypeArrayList.add(detail2);
        ReleaseTypeArrayList.add(detail3);
        ReleaseTypeArrayList.add(detail4);
        ReleaseTypeArrayList.add(detail5);

        if (checkPermission(PERMISSIONS_LOCATION)) {
            //申请权限
            requestPermission(getActivity(), PERMISSIONS_LOCATION);
        }
    }

    /**
     * clickNum tells which popup reported the choice. An area choice recenters on that area when
     * locList knows it, then zooms to 17.1 and draws the community layer. A rent choice stores its
     * index as leaseRange. Both then refetch through initDataTotal.
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {

            switch (clickNum) {
                case 1:
                    // The area id is found by name matching in getId, with the area name as the
                    // title being searched.
                    Integer areaId = getId(data.getArea(), place[parentSelectposition]);
                    popBtnArea.setText(place[parentSelectposition]);
                    LatLng areaLatLng = getAreaLatLng(areaId);
                    // When there is no match in locList, only the zoom changes.
                    if (areaLatLng != null) {
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(areaLatLng));
                    }
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.1f));
                    listener.onMapStatusChangeFinish(mBaiduMap.getMapStatus());
                    break;
                case 2:
                    popBtnRental.setText(rental[parentSelectposition]);
                    leaseRange = getLeaseMoney(rental[parentSelectposition]);
                    break;
            }

            initDataTotal();

        }
    };

    /**
     * Room and lease-mode choices come from the "from" popup, and the rest are handled by getMore.
     * Filters missing from listPop keep their previous values, and each submit refetches.
     */
    private CustomPopupWindow.SelectCategory submitListener = new CustomPopupWindow.SelectCategory() {
        @Override
        public void submit(CustomPopupWindow mCurrentPopWin, List<PopPupWindowSelectedBean> listPop) {
            selectedBeen = listPop;
            if (mCurrentPopWin == mPopupWindowFrom) {
                for (PopPupWindowSelectedBean bean : selectedBeen) {

                    switch (bean.getParentTitle()) {
                        case "卧室":
                            DoorModel = getId(data.getHouseSize(), bean.getTitle());

                            break;
                        case "出租方式":
                            LeaseMode = getId(LeaseModeArrayList, bean.getTitle());
                            break;
                    }

                }
            } else if (mCurrentPopWin == mPopupWindowMore) {
                getMore(selectedBeen);
            }
            initDataTotal();
        }
    };


    /**
     * Orientation and decoration are matched by exact parent title; the other three parent titles
     * are matched with contains.
     */
    private void getMore(List<PopPupWindowSelectedBean> more) {
        for (PopPupWindowSelectedBean bean : more) {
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
     * Returns the last index whose label equals title, or null when none does; "不限" gives 0.
     */
    private Integer getHouseSize(String title) {
        Integer result = null;
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i].equals(title)) {
                result = i;
            }
        }
        return result;
    }


    /**
     * Same as getHouseSize over the rent labels; for example, "500元以下" gives 1.
     */
    private Integer getLeaseMoney(String range) {
        Integer result = null;
        for (int i = 0; i < rental.length; i++) {
            if (rental[i].equals(range))
                result = i;
        }
        return result;
    }

    /**
     * Returns the id of the last entry whose name is contained in detail, or null when none is.
     * For example, "整租" against the lease-mode table gives 1. A "不限" match returns null unless a
     * later entry also matches.
     */
    private Integer getId(List<RentParamsBean.Detail> detailList, String detail) {
        Integer result = null;
        for (RentParamsBean.Detail detaile:detailList) {
            if (detail.contains(detaile.getName())) {
                result = detaile.getId();
            }
        }
        return result;
    }

    /**
     * Returns the position of the area in locList with this id, or null when locList has no such
     * area.
     */
    private LatLng getAreaLatLng(Integer areaId) {

        for (AreaLocation location : locList) {

            if (location.getId() == areaId) {
                return new LatLng(location.getLatitude(),location.getLongitude());
            }
        }

        return null;
    }


    /**
     * Set just before the area or rent popup is shown, and read later in selectCategory.
     */
    private Integer clickNum;//1:点击区域 2:点击租金
    /**
     * Each filter button first makes sure data is loaded; if not, it refetches and shows nothing.
     * Only the area and rent buttons set clickNum, because only they share selectCategory.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_btn_area:
                if (data == null) {
                    postParams();
                    return;
                }
                if (mPopupWindowArea == null) {
                    mPopupWindowArea = new SelectPopupWindow(ListFormat.decodeName(data.getArea()), null, getActivity(), selectCategory);
                }
                clickNum = 1;
                mPopupWindowArea.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_from:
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


    /**
     * Returns true for every key. It is static, so it belongs to no fragment instance.
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Returning true here leaves filtering to the submit handler.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }


    /**
     * initDataTotal runs while isSubmit is still false, so area counts are refetched below zoom
     * 17. isSubmit is then true by the time the totals response arrives, and that response draws
     * the community layer.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        try {
            query = s;
            initDataTotal();
            isSubmit = true;
            // When the keyboard hides, focus leaves the search field.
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


    /**
     * Builds the listing sheet over listRows, with the first row's item name as the header. A new
     * dialog is created only when none exists or the previous one is hidden. While one is showing,
     * the newly built view is not displayed.
     */
    public void setRecyclerView() {
        View popWindowShareView = LayoutInflater.from(getActivity()).inflate(R.layout.scroll_recycler, null);
        TextView itemName = (TextView) popWindowShareView.findViewById(R.id.itemName);
        RecyclerView recycleView = (RecyclerView) popWindowShareView.findViewById(R.id.recyclerView);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        // The custom layout manager and the divider decoration are applied to a list inflated
        // fresh on every call.
        recycleView.setLayoutManager(new MyLayoutManager(getActivity()));
        //设置 Item 增加、移除动画
        recycleView.setItemAnimator(new DefaultItemAnimator());
        //添加分割线
        recycleView.addItemDecoration(new RecycleViewDivider(
                getActivity(), RecyclerView.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color)));

        BaseRecyclerViewAdapter<HouseResult.Rows> adapterFwdrzc2 = new HouseRecycleViewAdapter(
                getActivity(), listRows);
        recycleView.setAdapter(adapterFwdrzc2);
        if (listRows != null && listRows.size() >= 0) {
                itemName.setText(listRows.get(0).getItemName());
                itemName.setVisibility(View.VISIBLE);
        }
        adapterFwdrzc2.setOnItemClickListener(this);
        // The previous dialog reference is replaced only here, so an already open sheet keeps its
        // own list view.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = new BottomSheetDialog(getActivity());
                dialog.setContentView(popWindowShareView);
                dialog.show();
            }
        } else {
            dialog = new BottomSheetDialog(getActivity());
            dialog.setContentView(popWindowShareView);
            dialog.show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position indexes listRows directly, since the adapter shows that same list.
        Long releaseId = listRows.get(position).getReleaseId();
        Bundle bundle = new Bundle();
        bundle.putLong("releaseId", releaseId);
        AppHelper.showHouseDetailActivity(getActivity(), bundle);
    }

}
