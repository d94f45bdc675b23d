/*
 * Drives a home screen built on ButterKnife-bound views: a rotating news headline, a house list, a
 * search bar that fades in as the page scrolls, a banner, a child menu fragment and click routes
 * to search, QR scanning, a mini program and messages. Network results arrive on OkHttp callbacks,
 * and house data reaches the list only through indexHandler, which swaps the contents of houseRows
 * and refreshes the adapter. The headline loop is a self-reposting Runnable on handler that reads
 * infoList, which initView creates and initData, requestInfoData and onResume rely on. onPause
 * removes that Runnable and cancels requests tagged "index", and onResume posts it again and
 * reloads houses when the list is empty.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.InformWebViewActivity;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.InformBean;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.bean.user.NewBulletBoxInfo;
import com.galnelio.assets.custom.customLayout.AutoTextView;
import com.galnelio.assets.custom.customLayout.CustomBannerPicture;
import com.galnelio.assets.custom.customLayout.CustomIndexTipsPicture;
import com.galnelio.assets.custom.customLayout.ObservableScrollView;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.fragment.IndexMenuFragment;
import com.galnelio.assets.rent.house.activity.HouseActivity;
import com.galnelio.assets.rent.house.adapter.HouseRecycleViewAdapter;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.sqlite.BannerBean;
import com.galnelio.assets.util.QRCodeUtil;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.DataHolder;
import com.galnelio.assets.util.params.GetParams;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NewIndexFragment extends BaseFragment implements SearchView.OnQueryTextListener, ViewPager.OnPageChangeListener,
        View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {

    static String[] PERMISSIONS = { Manifest.permission.ACCESS_FINE_LOCATION };
    /**
     * Passed to checkPermission and requestPermission when the scan icon is tapped, with CAMERA as
     * the request code.
     */
    static String[] PERMISSIONS_CAMERA = { Manifest.permission.CAMERA };
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.index_fragment_container)
    FrameLayout indexFragmentContainer;
    @BindView(R.id.headlines)
    AutoTextView headlines;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_toutiao)
    ImageView ivToutiao;
    @BindView(R.id.customBannerPicture)
    CustomBannerPicture customBannerPicture;
    @BindView(R.id.customTipsPicture)
    CustomIndexTipsPicture customTipsPicture;
    @BindView(R.id.imgLayout)
    FrameLayout imgLayout;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.searchBg)
    LinearLayout searchBg;
    @BindView(R.id.search_image)
    ImageView imageSearch;
    @BindView(R.id.nav_scan)
    ImageView navScan;
    @BindView(R.id.search_line)
    View searchLine;
    @BindView(R.id.recyclerViewLayout)
    LinearLayout recyclerViewLayout;
    @BindView(R.id.mRecyclerViewTools)
    RecyclerView mRecyclerViewTools;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.fouce)
    LinearLayout fouce;
    Unbinder unbinder;
    /**
     * Runs the headline loop; runnable is posted on it by initHeadLine, requestInfoData and
     * onResume and removed in requestInfoData and onPause.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Fallback headline, a single empty string, shown when infoList has no items.
     */
    private String[] headlinesStr = { "" };
    /**
     * Index in infoList of the item the next tick shows; wrapped back to 0 past the end.
     */
    private int headlinesCount = 0;
    private HouseRecycleViewAdapter houseRecycleViewAdapter;
    /**
     * Backs houseRecycleViewAdapter, so item click positions index into it; it is only refilled by
     * indexHandler.
     */
    private List<HouseResult.Rows> houseRows = new ArrayList<HouseResult.Rows>();
    /**
     * Holds the rows built by getResult: recommended rows first, then nearby rows appended, before
     * they are handed to indexHandler.
     */
    private List<HouseResult.Rows> houseRowsList = new ArrayList<HouseResult.Rows>();
    private FragmentManager mFragmentManager;
    private Fragment mCurrentFragment;
    /**
     * Created in initView; holds the news items the headline rotates through, first from the cache
     * and then from requestInfoData.
     */
    private List<InformBean> infoList;
    private boolean isFirstLoc = true;
    List<BannerBean> bannerBeanList = new ArrayList<BannerBean>();
    private NewBulletBoxInfo newBulletBoxInfo = null;
    /**
     * Three drawable ids that initView wraps in BannerBean objects for customTipsPicture.
     */
    @DrawableRes
    private Integer[] bannerSmall = {
            R.mipmap.index_banner_small1,
            R.mipmap.index_banner_small4,
            R.mipmap.index_banner_small3
    };
    @Override
    protected int getLayoutId() {
        return R.layout.new_index;
    }

    /**
     * Stays null unless set elsewhere, in which case onResume falls back to fixed coordinates.
     */
    private LatLng desLatLng;
    /****
     * 定位信息
     */
    private LocationManager locationManager;
    private String locationProvider;
    /**
     * Receives the list posted by getResult under the key "indexData", replaces the contents of
     * houseRows with it and refreshes the adapter, creating and attaching one first if there is
     * none.
     */
    @SuppressLint("HandlerLeak")
    private Handler indexHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            if (houseRows != null) {
                houseRows.clear();
                ArrayList<HouseResult.Rows> houseRowArrayList =  bundle.getParcelableArrayList("indexData");
                houseRows.addAll(houseRowArrayList);
                if (houseRecycleViewAdapter != null) {
                    houseRecycleViewAdapter.notifyDataSetChanged();
                } else {
                    houseRecycleViewAdapter = new HouseRecycleViewAdapter(getActivity(), houseRows);
                    recyclerView.setAdapter(houseRecycleViewAdapter);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 解决虚拟键盘隐藏后焦点还在EditText上的问题，
     * 将焦点给另外一个LinearLayout
     */
    private void clearFource(){
        try{
            fouce.setFocusable(true);
            fouce.setFocusableInTouchMode(true);
            fouce.requestFocus();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取推荐列表，之后查询附近房源
     *
     * @param lat
     * @param lng
     */
    private void getMyRecommendHouses(String lat, String lng) {
        Map<String, String> params = new HashMap<String, String>();
        OkhttpsHelper.get("LeaseHouse/GetMyRecommendHouses", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    getResult(response, 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    houseQuery(lat + "", lng + "");
                }
            }
        });
    }

    /**
     * 房源列表结果处理
     * @param response
     * @param type 1感兴趣的地方，2附近
     */
    private void getResult(String response, int type) {
        TLog.show("附近房源：" + response);
        // A parse failure throws here, and both callers catch the exception.
        ResultListBean<HouseResult.Rows> resultListBaseBean = OtherUtil.getIntGson().fromJson(response, new TypeToken<ResultListBean<HouseResult.Rows>>() {
        }.getType());
        if(resultListBaseBean.isStatus()){
            if(type==1) {//感兴趣的地方
                if (houseRowsList != null)
                    houseRowsList.clear();
                for (HouseResult.Rows h : resultListBaseBean.getData()) {
                    h.setCheckCode("1");//仅用于兼容
                    h.setAuditStatus(1);//仅用于兼容
                    houseRowsList.add(h);
                }
            }else{
                houseRowsList.addAll(resultListBaseBean.getData());
                Bundle bundle = new Bundle();
                // The cast holds because houseRowsList is always created as an ArrayList.
                bundle.putParcelableArrayList("indexData", (ArrayList<? extends Parcelable>) houseRowsList);
                Message message = new Message();
                message.setData(bundle);
                indexHandler.sendMessage(message);
            }
        }
    }

    /**
     * 附近房源查询
     */
    private void houseQuery(String lat,String lng) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lng",lng);
        params.put("totalShow","30");//返回最近的房源数量
        OkhttpsHelper.get("BaiduMap/NearbyHouse", params, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    getResult(response, 2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the cached news into infoList, then builds a Runnable that shows the item at
     * headlinesCount, stores it as the view's tag, advances the index and reposts itself every
     * 5000 ms. With 3 items the shown indexes run 0, 1, 2, 0 and so on. It returns early when the
     * view is not bound, leaving runnable null.
     */
    private void initHeadLine() {
        if (headlines == null) {
            return;
        }
        infoList.clear();
        infoList.addAll(UserAccountHelper.getNews());
        runnable = new Runnable() {
            @Override
            public void run() {

                if (headlines == null) {
                    return;
                }
                // Clamps the index when requestInfoData has replaced infoList with a shorter list
                // since the last tick.
                if (headlinesCount >= infoList.size())
                    headlinesCount = 0;
                if (headlinesCount < infoList.size())
                    headlines.next();
                if (infoList == null || infoList.size() == 0) {
                    // With no news, the fallback text is shown and no tag or click listener is
                    // set.
                    headlines.setText(headlinesStr[0] != null && headlinesStr.length != 0 ? headlinesStr[0] : "");
                } else {
                    headlines.setText(infoList.get(headlinesCount).getTitle() != null ? infoList.get(headlinesCount).getTitle() : "");
                    headlines.setTag(infoList.get(headlinesCount));
                    // The listener reads the tag rather than the index, so a tap opens whichever
                    // item is on screen at that moment.
                    headlines.setOnClickListener((v) -> {
                        if (infoList != null && headlines.getTag() != null) {
                            InformBean informBean = (InformBean) headlines.getTag();
                            Bundle bundle = new Bundle();
                            // The article body is stored in DataHolder under content_id, and the
                            // Bundle carries only that id along with the title and time.
                            DataHolder.getInstance().save(InformWebViewActivity.content_id + "", informBean.getContent());
                            bundle.putInt("contentId", InformWebViewActivity.content_id);
                            bundle.putString("title", informBean.getTitle());
                            bundle.putString("AddTime",informBean.getAddTime());
                            InformWebViewActivity.show(getActivity(), bundle);
                        }
                    });
                }
                // Advances to the next item, or wraps to 0 after the last; with 3 items, index 2
                // goes to 0.
                if (headlinesCount < infoList.size() - 1) {
                    headlinesCount++;
                } else {
                    headlinesCount = 0;
                }
                handler.postDelayed(this, 5000);
            }
        };
        // The first tick runs at once, and each later tick is scheduled by the Runnable itself.
        handler.post(runnable);
    }

    /**
     * 获取资讯列表
     */
    private void requestInfoData() {
        Map<String, String> gsonParams = new HashMap<>();
        gsonParams.put("pageIndex", "1");
        gsonParams.put("pageSize", "5");
        ApiHttpClient.getNewNotice(gsonParams, this, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    TLog.show("最新资讯:" + response);
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    ResultListBean<InformBean> resultBean = gson.fromJson(response, new TypeToken<ResultListBean<InformBean>>() {
                    }.getType());
                    if(resultBean.isStatus()){
                        handler.removeCallbacks(runnable);
                        UserAccountHelper.setNews(resultBean.getData());
                        infoList.clear();
                        infoList.addAll(resultBean.getData());
                        handler.postDelayed(runnable, 6000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    protected void initData() {
        try {
            initHeadLine();
        } catch (Exception e) {
            TLog.show("新闻轮播Exception:" + e);
            e.printStackTrace();
        }
        requestInfoData();
    }

    /**
     * 初始化页面（注意懒加载和生命周期问题）
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        infoList = new ArrayList<>();
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Pressing search on the keyboard opens the house list with the typed text as queryString
        // and isMap false, then hides the keyboard.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMap", false);
                    bundle.putString("queryString", v.getText().toString());
                    AppHelper.showHouseActivity(getActivity(), bundle);
                    InputMethodManager imm = (InputMethodManager) searchEdit
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);


                    // Any exception, such as having no focused view, returns false even though the
                    // house activity may already have been started.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return false;
                }
            }
            return false;
        });
        headlines.setText("");
        List<BannerBean> list = new ArrayList<BannerBean>();
        // The top banner is filled from cached bullet-box info only, and only when such a cache
        // exists.
        if(UserAccountHelper.getBulletBoxInfo()!=null){
            newBulletBoxInfo = UserAccountHelper.getBulletBoxInfo();
            setHomePageImgList(newBulletBoxInfo);
        }
        for (Integer image : bannerSmall) {
            list.add(new BannerBean(image));
        }
        customTipsPicture.initView(list);

        // Scrolling is turned off on the list's layout manager, so the list does not scroll on its
        // own and moves with the page through scrollView.
        MyLayoutManager myLayoutManager = new MyLayoutManager(getActivity());
        myLayoutManager.setScrollEnabled(false);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(),R.color.h_line_color)));
        recyclerView.setLayoutManager(myLayoutManager);
        houseRecycleViewAdapter = new HouseRecycleViewAdapter(getActivity(), houseRows);
        recyclerView.setAdapter(houseRecycleViewAdapter);
        houseRecycleViewAdapter.setOnItemClickListener(this);

        // Waits for the first layout so imgLayout has a real height, then removes itself so the
        // scroll listener is installed only once.
        imgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int headerHeight = imgLayout.getHeight();
                // At y 0 or above the page, the bar is transparent with white text and icons.
                // Within the header, alpha is 255*y/headerHeight; with a height of 400 and y of
                // 100 this is 63.75, drawn as 63. Past the header the bar is opaque white with
                // gray icons. The middle band changes only the background and line, so the text
                // and icon colours keep whatever the last band set.
                scrollView.setScrollViewListener((observableScrollView, x, y, oldx, oldy) -> {
                    if (y <= 0) {   //设置标题的背景颜色
                        //根据ScrollView的y坐标设置标题栏的透明度
                        searchEdit.setHintTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                        searchEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                        searchBg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        searchLine.setVisibility(View.GONE);
                        searchLine.setBackgroundColor(Color.argb(0, 221,221,221));
                        imageSearch.setImageResource(R.mipmap.ic_search_app_left_white);
                        navScan.setImageResource(R.mipmap.icon_ewm_white);
                    } else if (y > 0 && y <= headerHeight) {
                        float scale = (float) y / headerHeight;
                        float alpha = (255 * scale);
                        searchBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        searchLine.setVisibility(View.VISIBLE);
                        searchLine.setBackgroundColor(Color.argb((int) alpha, 221,221,221));
                    } else {
                        searchEdit.setHintTextColor(ContextCompat.getColor(getActivity(),R.color.nv_bg_color));
                        searchEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.nv_bg_color));
                        searchBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        searchLine.setVisibility(View.VISIBLE);
                        searchLine.setBackgroundColor(Color.argb(255, 221,221,221));
                        imageSearch.setImageResource(R.mipmap.ic_search_app_left_gray);
                        navScan.setImageResource(R.mipmap.icon_ewm);
                    }
                });
            }
        });

        // The child fragment manager hosts IndexMenuFragment in index_fragment_container through
        // setFragment.
        mFragmentManager = getChildFragmentManager();
        Fragment mainIndexFragment = IndexMenuFragment.instantiate(new Bundle());
        setFragment(mainIndexFragment);

        postParams();
    }
    /**
     * The page turns grayscale only when the request succeeds, the white/black switch is "1" and
     * today falls between its start and end times; every other outcome restores full colour.
     */
    private void postParams(){
        GetParams getParams =  new GetParams();
        getParams.post(getActivity(), (msg, status, code, data) -> {
            if (status){
                if(data.getWhtieAndBlackSet().getIsOpenWhiteAndBlack().equals("1")){
                    if(DateUtil.isEffectiveDate(DateUtil.getDateByDateFormat(DateUtil.getToday()),
                            DateUtil.getDateByDateFormat(data.getWhtieAndBlackSet().getWhiteAndBlackStartTime()),
                            DateUtil.getDateByDateFormat(data.getWhtieAndBlackSet().getWhiteAndBlackEndTime()))){
                        setGraySheme(0);
                    }else{
                        setGraySheme(1);
                    }
                }else{
                    setGraySheme(1);
                }
            }else{
                setGraySheme(1);
            }
        });
    }

    /**
     * Applies a saturation colour matrix as the paint of a hardware layer on the decor view, so
     * the whole window is affected. A value of 0 gives gray and 1 gives the original colours.
     */
    private void setGraySheme(int gray) {
        View decorView = getActivity().getWindow().getDecorView();
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(gray);//0代表灰色，1代表原图
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == 0 && data != null && data.getBooleanExtra("result", true)) {
                    AppHelper.showHouseChooseActivity(getActivity());
                } else if (resultCode == 0 && data != null && !data.getBooleanExtra("result", true)) {
                    ToastUtils.showShort(getActivity(), "认证失败");
                }
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        try {
                            String value = data.getExtras().getString("result", null);
                            QRCodeUtil.decodeResult(getActivity(), value);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 6:
                if (resultCode == 0) {
                    QRCodeUtil.getInstance().decode(this);
                }
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife is bound to the view built by the base class, and unbinder keeps the binding
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged "index" before unbinding the views that their callbacks might
        // touch.
        OkHttpUtils.getInstance().cancelTag("index");
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (houseRows != null && houseRows.get(position).getReleaseId() != null) {
            Long id = houseRows.get(position).getReleaseId();
            Bundle bundle = new Bundle();
            bundle.putLong("releaseId", id);
            AppHelper.showHouseDetailActivity(getActivity(), bundle);
        } else {
            ToastUtils.showShort(getActivity(), "参数获取异常，请稍后再试");
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }

    /**
     * Request code used for the camera permission request and matched as case 6 in
     * onActivityResult.
     */
    private static final int CAMERA = 6;

    /**
     * 通过Tag取消网络请求
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
        OkHttpUtils.getInstance().cancelTag("index");
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMap", false);
            bundle.putString("queryString", query);
            HouseActivity.show(getActivity(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        clearFource();
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }
            @Override
            public void keyBoardHide(int height) {
                clearFource();
            }
        });
        handler.postDelayed(runnable, 2000);
        if (houseRows!=null&&houseRows.isEmpty()){
            if (desLatLng == null)
                desLatLng = new LatLng(31.86, 117.27);
            if (houseRows!=null)
                houseRows.clear();
            getMyRecommendHouses(desLatLng.latitude + "", desLatLng.longitude + "");
        }
    }

    /**
     * Does nothing for null or for the fragment already current. A fragment that is already added
     * is shown while the current one is hidden; otherwise it replaces the container contents. The
     * first call always takes the replace branch.
     */
    public void setFragment(Fragment fragment) {
        if (fragment == null)
            return;
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            } else {
                mFragmentManager.beginTransaction().replace(R.id.index_fragment_container, fragment).commit();
            }
            mCurrentFragment = fragment;
        }
    }
    /**
     * Rebuilds the banner from the rolling images, keeping those whose isShow is not "0" and that
     * either lack a start or end time or have today between them. For example, an item with isShow
     * "1" and a window that ended yesterday is dropped. The banner is redrawn only when the source
     * list is non-empty, even if every item is filtered out.
     */
    public void setHomePageImgList(NewBulletBoxInfo resultBean){
        bannerBeanList.clear();
        if (resultBean.getData() != null && resultBean.getData().getRollingImgList() != null
                && resultBean.getData().getRollingImgList().size() > 0) {
            for(NewBulletBoxInfo.DataBean.RollingImgListBean bean : resultBean.getData().getRollingImgList()){
                // 跳过不显示的，以及设置了显示时间段但今天不在其中的
                if(!bean.getIsShow().equals("0")&&
                        !(StringUtil.isNotEmpty(bean.getShowTimeStart())&&StringUtil.isNotEmpty(bean.getShowTimeEnd())&&
                                !DateUtil.isEffectiveDate(DateUtil.getDateByDateFormat(DateUtil.getToday()),
                                        DateUtil.getDateByDateFormat(bean.getShowTimeStart()),
                                        DateUtil.getDateByDateFormat(bean.getShowTimeEnd())))){
                    bannerBeanList.add(new BannerBean(bean.getImgUrl(),bean.getValue(),bean.getTitle(),bean.getId(),bean.getType()));
                }
            }
            customBannerPicture.initView(bannerBeanList);
        }
    }
    /**
     * The mini-program icon asks for confirmation, then launches the release build at
     * pages/home/index, or shows a toast when WeChat is missing. The toutiao icon calls onMessage
     * on the host, which is cast to MainActivity, while it is alive. The scan icon requests the
     * camera permission when checkPermission returns true and otherwise starts the scanner at
     * once.
     */
    @OnClick({R.id.iv_toutiao, R.id.nav_scan,R.id.img_wx})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_wx:
                if(ApkUtils.isWeiXinInstalled(getActivity())) {//假如有微信
                    DialogHelper.getConfirmDialog(getActivity(), "即将跳转至“合肥住房”微信小程序，是否继续？", (dialogInterface, i) -> {
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "pages/home/index";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    });
                }else{
                    ToastUtils.showShort(getActivity(), "您的手机未安装微信，请先安装微信");
                }
                break;
            case R.id.iv_toutiao:
                if (getActivity() != null && !getActivity().isFinishing()) {
                    final MainActivity activity = (MainActivity) getActivity();
                    activity.onMessage();
                }
                break;
            case R.id.nav_scan:
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    requestPermission(CAMERA, getActivity(), PERMISSIONS_CAMERA);
                } else {
                    QRCodeUtil.getInstance().decode(this);
                }
                break;
            default:
                break;
        }

    }
}
