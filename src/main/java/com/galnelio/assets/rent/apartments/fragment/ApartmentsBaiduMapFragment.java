/*
 * Shows apartment listings as markers on a Baidu map, using a filter bar, search box and focus
 * holder that are looked up by id in the host activity. initView wires the controls, postParams
 * fetches the city and area parameters, initMap prepares the map and the location client, and
 * initData posts the first listing query. Each query response is parsed in getResult, appended to
 * list and drawn as markers. Tapping a marker opens a bubble, and tapping the bubble finds the
 * listing at that position and opens its detail screen. Filter picks and search submissions clear
 * list and the map before querying again, while onStart and onStop start and stop location
 * updates.
 */
package com.galnelio.assets.rent.apartments.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SearchView;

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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.rent.apartments.bean.ApartmentItemListParam;
import com.galnelio.assets.rent.apartments.bean.ApartmentResultsBean;
import com.galnelio.assets.rent.house.bean.HouseQuery;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The fragment itself handles search submissions and clicks on the area and rent filter buttons.
 */
public class ApartmentsBaiduMapFragment extends BaseFragment implements SearchView.OnQueryTextListener,
        View.OnClickListener {
    /**
     * Bound from the fragment's own layout. Every other view below is found in the host activity
     * instead.
     */
    @BindView(R.id.map)
    MapView mMapView;

    //页面
    TextView popBtnArea, popBtnRental, popBtnFrom, popBtnMore;
    ImageView imageMap;
    SearchView viewSearcher;
    EditText mViewSearchEditor;
    LinearLayout fouce;

    View popupWindowLine;
    /**
     * Set by initParams and null until the parameter callback arrives. While it stays null,
     * tapping a filter button fetches the parameters again instead of opening a popup.
     */
    private RentParamsBean.Result data;
    //百度地图
    public BaiduMap mBaiduMap;
    public MyLocationConfiguration.LocationMode mCurrentMode;
    private int mXDirection;
    private float mCurrentAccracy;
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    public LocationClient mLocClient;
    public BDAbstractLocationListener myListener = new MyLocationListener();
    public BitmapDescriptor mCurrentMarker;
    /**
     * Cleared on the first location fix, so only that fix moves and zooms the camera.
     */
    boolean isFirstLoc = true;
    private InfoWindow mInfoWindow;
    private BitmapDescriptor bitmapDefault;

    private SelectPopupWindow mPopupWindowArea = null;
    private SelectPopupWindow mPopupWindowRental = null;

    //数据
    private Gson gson;

    private String[] place;
    /**
     * A label's index is what gets sent as leaseRange. For example, "1000-1500元" is index 3 and
     * "不限" is index 0.
     */
    private String[] rental = {"不限", "500元以下", "500-1000元", "1000-1500元", "1500-2000元",
            "2000-3000元", "3000-4500元", "4500元以上"};
    /**
     * Stays null until a filter is chosen, and is passed into the query parameters as null in that
     * case.
     */
    private Integer area = null;

    private Integer leaseRange = null;

    /**
     * Every query uses page 1 with 50 items, because nothing in this class changes these values.
     */
    private int mCurrentPage = 1;
    private int mCurrentPageShowNum = 50;
    /**
     * Set to 1 when the area popup opens and to 2 when the rent popup opens, so selectCategory
     * knows which popup answered.
     */
    private Integer clickNum;

    /**
     * Holds every listing currently drawn on the map. getSeqId searches it to map a tapped marker
     * back to its item.
     */
    private List<ApartmentResultsBean.Data> list;
    private ApartmentResultsBean apartmentResultsBean;

    private String[][] placedetail;

    // 地址搜索
    private GeoCoder mSearch;
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;
    private ParamsDataBaseOperate paramsDataBaseOperate;
    private List<LatLng> latLngs = new ArrayList<>(); // 点集合

    private String[] PERMISSIONS_LOCATION = new String[0];


    public static ApartmentsBaiduMapFragment newInstance(Bundle args) {
        ApartmentsBaiduMapFragment fragment = new ApartmentsBaiduMapFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.baidumap_fragment;
    }


    /**
     * initMap runs before initData so that mBaiduMap exists by the time a query result draws
     * markers.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initView();
        postParams();

        initMap();

        initData(null);
    }


    /**
     * 数据初始化
     */
    private void initView() {
        // These ids are looked up through getActivity(), not the fragment view, so the host
        // activity's layout must contain all of them.
        popBtnArea = (TextView) getActivity().findViewById(R.id.pop_btn_area);
        popBtnRental = (TextView) getActivity().findViewById(R.id.pop_btn_rental);
        popBtnFrom = (TextView) getActivity().findViewById(R.id.pop_btn_from);
        popBtnMore = (TextView) getActivity().findViewById(R.id.pop_btn_more);
        imageMap = (ImageView) getActivity().findViewById(R.id.image_map);
        viewSearcher = (SearchView) getActivity().findViewById(R.id.view_searcher);
        mViewSearchEditor = (EditText) getActivity().findViewById(R.id.search_src_text);
        fouce = (LinearLayout) getActivity().findViewById(R.id.fouce);
        popupWindowLine = getActivity().findViewById(R.id.popupWindowLine);

        // Only the area and rent buttons get click listeners here. popBtnFrom and popBtnMore are
        // looked up but not wired.
        viewSearcher.setOnQueryTextListener(this);
        popBtnArea.setOnClickListener(this);
        popBtnRental.setOnClickListener(this);

        gson = new Gson();
        list = new ArrayList<>();

        // Geocoding results go to the listener field defined further down, and onDestroyView
        // destroys this instance.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);

        // A single icon descriptor is shared by every marker that addMarker creates.
        bitmapDefault = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_marker);

        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(getActivity());
        // This database backs the offline fallback in postParams when the parameter request fails.
        paramsDataBaseOperate = new ParamsDataBaseOperate(paramsSQLiteDataHelper.getWritableDatabase());

            /*权限*/
        if (checkPermission(PERMISSIONS_LOCATION)) {
            // 授权操作
            requestPermission(getActivity(), PERMISSIONS_LOCATION);
        }
    }


    /**
     * 初始化定位借口
     */
    private void initLocation() {
        // The client is registered and configured here but not started. onStart starts it and
        // onStop stops it.
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll is Baidu's latitude/longitude system, so location fixes arrive in the same
        // coordinates the map draws with.
        option.setCoorType("bd09ll");// 可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(1000);// 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);// 可选，默认false,设置是否使用gps
        option.setLocationNotify(true);// 可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);// 可选，默认false，设置是否需要位置语义化结果，
        // 可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);// 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);// 可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);// 可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);// 可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mLocClient.setLocOption(option);
    }


    /**
     * 初始化地图定位设置
     */
    private void initMap() {
        // Every drawing step uses mBaiduMap, so this must run before any marker or location data
        // is added.
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMarkerClickListener(new markerClickListener());
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件
             *
             * @param point 点击的地图上的地理坐标
             */
            public void onMapClick(LatLng point) {
                // Tapping empty map closes whichever bubble is open, whether it is a marker's
                // bubble or the "my position" bubble.
                mBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件
             *
             * @param poi 点击的 poi 对象
             */
            public void onMapPoiClick(MapPoi poi) {
            }
        });


        // The location client is created here because onStart calls mLocClient. onStart runs after
        // the view has been created, so the client already exists by then.
        initLocation();
    }


    /**
     * The value is stored even when it is null, so after a failed fetch the filter buttons keep
     * requesting parameters instead of opening popups.
     */
    private void initParams(final RentParamsBean.Result data) {
        this.data = data;
        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
        } else {
            place = ListFormat.decodeName(data.getCity());
            placedetail = ListFormat.getArea(data.getCity(), data.getArea());

        }
    }

    /**
     * With no search name, the chosen area and leaseRange are sent and the name is left null. With
     * a name, only the name is sent. For example, area 5 and leaseRange 3 give
     * ApartmentItemListParam(5, null, null, 3, 1, 50).
     */
    private void initData(String searchName) {
        String postStr = null;
        if (searchName == null) {
            postStr = gson.toJson(new ApartmentItemListParam(area, null, null, leaseRange, mCurrentPage, mCurrentPageShowNum));
        } else {
            postStr = gson.toJson(new ApartmentItemListParam(null, null, searchName, null, mCurrentPage, mCurrentPageShowNum));
        }
        houseQuery(postStr);
    }


    /**
     * 标记面板点击事件
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            // Updates the chosen filter, then clears list and the map and queries again with both
            // filters applied.
            switch (clickNum) {
                case 1:
                    // Depends on clickNum being set by onClick before the popup is shown. The
                    // selected position indexes the area names shown in the popup.
                    String areaName = ListFormat.decodeName(data.getArea())[parentSelectposition];
                    // The area id is resolved by name through getId, not taken from the popup
                    // position directly.
                    area = getId(data.getArea(), areaName);
                    popBtnArea.setText(areaName);
                    break;
                case 2:
                    popBtnRental.setText(rental[parentSelectposition]);
                    // Stores the label's index as the rent filter. For example, picking "500元以下"
                    // yields 1.
                    leaseRange = getLeaseMoney(rental[parentSelectposition]);
                    break;
            }
            // getResult appends to list and draws all of it, so clearing first makes the new
            // results replace the old ones instead of adding to them.
            list.clear(); //清空list数据
            mBaiduMap.clear();//清空地图数据
            initData(null);
        }
    };

    /**
     * Returns the id of the last detail whose name is contained in s, or null when none matches.
     * For example, with s "AB" and names "A" (id 1) and "AB" (id 2), both match and 2 is returned.
     */
    private Integer getId(List<RentParamsBean.Detail> detail, String s) {
        Integer baohu = null;
        for (RentParamsBean.Detail list : detail) {
            if (s.contains(list.getName())) {
                baohu = list.getId();
            }
        }
        return baohu;
    }

    /**
     * Returns the index of the exact label match, or null when the label is not in rental.
     */
    private Integer getLeaseMoney(String s) {
        Integer index = null;
        for (int i = 0; i < rental.length; i++) {
            String data = rental[i];
            if (data.equals(s)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void onClick(View v) {
        // Each popup is built once, on first open, from the data available at that moment, so
        // later parameter refreshes do not change its items.
        switch (v.getId()) {
            case R.id.pop_btn_area:
                if (data == null) {
                    postParams();
                } else {
                    if (mPopupWindowArea == null) {
                        mPopupWindowArea = new SelectPopupWindow(
                                ListFormat.decodeName(data.getArea()), null, getActivity(),
                                selectCategory);
                    }
                    // clickNum must be set before the popup shows, because selectCategory reads it
                    // when the user picks an item.
                    clickNum = 1;
                    mPopupWindowArea.showAsDropDown(popupWindowLine);
                }
                break;
            case R.id.pop_btn_rental:
                if (data == null) {
                    postParams();
                } else {
                    if (mPopupWindowRental == null) {
                        mPopupWindowRental = new SelectPopupWindow(
                                rental, null, getActivity(),
                                selectCategory);
                    }
                    clickNum = 2;
                    mPopupWindowRental.showAsDropDown(popupWindowLine);
                }
                break;
        }
    }


    // 在地图中添加Marker
    private void addMarker(double latitude, double longitude, String title) {
        // Callers pass XAxis as latitude and YAxis as longitude. getSeqId compares with the same
        // mapping, so both places must stay consistent.
        LatLng point = new LatLng(latitude, longitude);
        //构建Marker图标
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .zIndex(0)//设置marker所在层级
                .icon(bitmapDefault);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // The title is stored on the marker so that markerClickListener can read it back as the
        // bubble text.
        marker.setTitle(title);
    }


    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }


    /**
     * 获取参数
     */
    private void postParams() {
        // When the request reports failure, the last parameters stored in the local database are
        // used instead. Either result goes through initParams.
        GetParams getParams = new GetParams();
        getParams.post(getActivity(), new GetParams.CallBack() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void getData(String requestCode, boolean status, String msg, RentParamsBean.Result result) {
                if (!status) {
                    RentParamsBean.Result data = paramsDataBaseOperate.findAll();
                    initParams(data);
                } else {
                    initParams(result);
                }
            }
        });
    }


    /**
     * toolbar搜素
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true with no action means typing alone never queries. Only onQueryTextSubmit
        // does.
        return true;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            list.clear();//清空list数据
            mBaiduMap.clear();//清空地图数据
            // Search sends a HouseQuery built from the text alone, so the chosen area and rent
            // filters are ignored. It posts to the same endpoint as initData.
            HouseQuery houseQuery = new HouseQuery(query, null, null, null, null, null, null, mCurrentPage, mCurrentPageShowNum);
            String json1 = gson.toJson(houseQuery);
            houseQuery(json1);

            //添加软键盘监听事件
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
     * 清楚搜索内容焦点
     */
    private void clearFource() {
        if (viewSearcher != null) {
            viewSearcher.clearFocus();
        }
        // The plain layout must be made focusable before requestFocus can pull focus away from the
        // search field.
        fouce.setFocusable(true);
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();
    }


    /**
     * 公寓搜索
     *
     * @param json1
     */
    private void houseQuery(String json1) {
        // On network failure a toast is shown. A response is parsed by getResult, and any parsing
        // exception is printed and the response dropped.
        OkhttpsHelper.post("Apartment/ApartmentItemList", json1, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    getResult(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取搜索的结果
     *
     * @param s
     */
    private void getResult(String s) {
        // Results are used only when the status flag is true. New items are appended to list, and
        // markers are then posted for every item in list, not just the new ones.
        apartmentResultsBean = new Gson().fromJson(s, ApartmentResultsBean.class);
        if (apartmentResultsBean.isStatus()) {
            list.addAll(apartmentResultsBean.getData());
            for (final ApartmentResultsBean.Data item : list) {
                // new Handler() binds to the looper of the thread running this callback, so each
                // marker is added in a later message on that thread rather than inline.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Items missing either coordinate get no marker. They stay in list, but
                        // getSeqId skips them.
                        if (item.getXAxis() != null && item.getYAxis() != null) {
                            addMarker(item.getXAxis(), item.getYAxis(), item.getItemName());
                        }
                    }
                });
            }
            // Only the zoom changes to 12.6; the camera centre stays where it was.
            MapStatusUpdate newLatLng = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12.6f).build());
            mBaiduMap.setMapStatus(newLatLng);

        }
    }


    /**
     * 百度地图监听
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix overwrites the stored position, and the fix radius is kept as its accuracy.
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            location.getCoorType();
            location.getLocType();

            // Only latitude and longitude are given to the location layer. No direction or
            // accuracy is set.
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(mCurrentLantitude)
                    .longitude(mCurrentLongitude).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            final LatLng latLng = new LatLng(mCurrentLantitude, mCurrentLongitude);
            // Location fixes arrive about once a second with the 1000 ms scan span. Only on the
            // first fix does the camera move to this fixed point rather than to latLng, and the
            // zoom get set to 12.6, so later fixes keep the user's pan and zoom.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatusUpdate latLngUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(31.866942, 117.282699));
                mBaiduMap.setMapStatus(latLngUpdate);

                MapStatusUpdate zoomToUpdate = MapStatusUpdateFactory.zoomTo(12.6f);
                mBaiduMap.setMapStatus(zoomToUpdate);
            }

            // This is registered again on every fix, replacing the previous listener, so the "my
            // position" bubble sits at the latest fix's latLng.
            mBaiduMap.setOnMyLocationClickListener(new BaiduMap.OnMyLocationClickListener() {
                @Override
                public boolean onMyLocationClick() {
                    final Button button = new Button(getActivity());
                    button.setBackgroundResource(R.mipmap.qipao);
                    button.setTextColor(Color.BLACK);
                    button.setTextSize(12);
                    button.setText("我的位置");
                    // The y offset of -70 lifts the bubble above the point instead of covering it.
                    // No click listener is attached, so the bubble only displays.
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), latLng, -70, null);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    return false;
                }
            });
        }
    }


    /**
     * 标志物点击事件
     */
    private class markerClickListener implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(final Marker marker) {
            // Returning true marks the click as handled by this listener.
            addQiPao(marker, marker.getTitle());
            return true;
        }
    }

    /**
     * 标记点击后弹出标签
     *
     * @param marker
     * @param title
     */
    private void addQiPao(Marker marker, String title) {
        final Button button = new Button(getActivity());
        button.setBackgroundResource(R.mipmap.qipao);
        button.setTextColor(Color.BLACK);
        button.setTextSize(12);
        // The marker travels as the button's tag so that getSeqId can read the marker's position
        // when the bubble is tapped.
        button.setTag(marker);
        button.setText(title);
        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            public void onInfoWindowClick() {
                //获取跳转的公寓id
                getSeqId(button);
                mBaiduMap.hideInfoWindow();
            }
        };
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), marker.getPosition(), -70, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 查找标记对应的公寓id
     *
     * @param button
     */
    private void getSeqId(Button button) {

        // Opens the detail screen for each listing whose coordinates exactly equal the marker's
        // position, so two listings at the same point both open.
        Marker tag = (Marker) button.getTag();
        LatLng position = tag.getPosition();

        for (ApartmentResultsBean.Data data : list) {
            // The null checks come first because the axis values are unboxed when compared with
            // the marker's position.
            if (data.getXAxis() != null && data.getYAxis() != null && data.getXAxis() == position.latitude && data.getYAxis() == position.longitude) {
                Long releaseId = data.getItemId();

                Bundle bundle = new Bundle();
                bundle.putLong("itemId", releaseId);
                AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
            }
        }
    }

    /**
     * 地址搜索结果监听
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(final GeoCodeResult result) {
            // Failed or empty geocoding results are dropped without any message.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // On success, a marker is added at the geocoded location with the resolved
                    // address as its title.
                    addMarker(result.getLocation().latitude, result.getLocation().longitude, result.getAddress());
                }
            }).start();
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Reverse geocoding only reports failure with a toast. A successful result is not
            // used.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShort(getActivity(), "小区位置定位失败");
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Stops location updates and releases the geocoder before turning off the location layer
        // and destroying the map view.
        super.onDestroyView();
        // 退出时销毁定位
        mLocClient.stop();
        mSearch.destroy();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // The map view reference is cleared, so nothing may touch mMapView after this point.
        mMapView = null;
    }

    @Override
    public void onStart() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // The client is started only if it is not already running. onStart can run again after
        // each onStop, and this check keeps a second start call off a running client.
        if (!mLocClient.isStarted()) {
            mLocClient.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // 停止定位
        mBaiduMap.setMyLocationEnabled(false);
        // Stopping here ends location fixes while the fragment is hidden, and onStart restarts
        // them.
        mLocClient.stop();
        super.onStop();
    }
}
