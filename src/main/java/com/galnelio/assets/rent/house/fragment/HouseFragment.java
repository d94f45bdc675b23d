/*
 * Shows a paged list of rental listings for a search text and a set of filters, and opens the
 * listing the user taps. Setup reads views from both the fragment layout and the host activity. It
 * then loads the filter options: parameters from the server or the local parameter database,
 * third-party sources, and an area-to-street tree. It also attaches the adapter. Each filter or
 * search change stores its choice in a field, clears the shared list, resets the page to 1 and
 * calls initData, which serializes every current filter field into one HouseQuery and posts it;
 * getResult appends the returned rows, and scrolling or the swipe view's next-page callback raises
 * the page and fetches again with the same filters.
 */
package com.galnelio.assets.rent.house.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.galnelio.assets.custom.popupwindow.CustomPopupWindow;
import com.galnelio.assets.custom.popupwindow.LinearRecyclerViewPopupWindow;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.record.RecordDataBaseOperate;
import com.galnelio.assets.personalcenter.record.RecordSQLiteDataHelper;
import com.galnelio.assets.rent.house.activity.HouseListActivity;
import com.galnelio.assets.rent.house.adapter.NewHouseRecycleViewAdapter;
import com.galnelio.assets.rent.house.bean.HouseQuery;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.house.bean.ProHouseQuery;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.SourceListBean;
import com.galnelio.assets.rent.lessor.bean.StreetListBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

//房源列表
public class HouseFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener, SearchView.OnQueryTextListener, SwipeRecyclerView.OnSwipeRecyclerViewListener, View.OnClickListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    SwipeRecyclerView refreshLayout;
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; it is only cleared or appended in place, so the
     * adapter keeps seeing the same instance and paging can accumulate rows.
     */
    private List<HouseResult.Rows> list;
    private NewHouseRecycleViewAdapter adapter;
    /**
     * Tells selectCategory which SelectPopupWindow fired; onClick sets it to 2 just before showing
     * the rent popup.
     */
    private Integer clickNum;
    private HouseResult houseResult;
    private View currentView;
    SearchView viewSearcher;
    /**
     * Current search text sent with every query; null means no text filter.
     */
    private String queryText;
    EditText mViewSearchEditor;
    /**
     * Focus sink: clearFource hands focus to this layout so the SearchView loses it.
     */
    LinearLayout fouce;
    TextView popBtnArea, popBtnRental, popBtnFrom, popBtnMore;
    /**
     * Anchor under which every filter popup drops down.
     */
    View popupWindowLine;

    ImageView imageMap;


    /**
     * Used by initData to serialize HouseQuery and by getResult to parse HouseResult, so initView
     * must create it before the first fetch.
     */
    private Gson gson;
    private RecordSQLiteDataHelper sqLiteDataHelper;
    /**
     * Writes a tapped house listing into the record database in onItemClick.
     */
    private RecordDataBaseOperate dataBaseOperate;


    //参数数据
    private RentParamsBean paramsBean;

    //本地数据库
    private ParamsDataBaseOperate paramsDataBaseOperate;
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;

    /**
     * Area names from the parameter data, read by case 1 of selectCategory to look up the area id.
     */
    private String[] place;
    /**
     * Titles of the From popup's groups; submitListener switches on these exact strings, so they
     * must match.
     */
    private String[] from= new String[]{"卧室","出租方式"};
    /**
     * Options for the From popup in the same order as from: [0] bedroom names from getHouseSize,
     * [1] lease modes.
     */
    private String[][] fromdetail=new String[2][];

    /**
     * The selected text's index in this array is sent as leaseRange, so the order must match what
     * the server expects; for example "1000-1500元" gives 3.
     */
    private String[] rental= new String[]{"不限","500元以下","500-1000元","1000-1500元","1500-2000元","2000-3000元","3000-4500元","4500元以上"};

    /**
     * Group titles for the More popup; getMore matches "朝向" and "装修" exactly and the other three
     * by substring.
     */
    private String[] more=new String[]{"朝向","建筑面积（㎡）","装修","来源","房源类型"};
    /**
     * The selected text's index is sent as AreaRange; for example "60-80" gives 3 and "不限" gives
     * 0.
     */
    private String[] sizes=new String[]{"不限","40以下","40-60","60-80","80-100","100-120","120-160","160以上"};//面积分级选择
    /**
     * Options for the More popup by index of more: [0] orientation, [1] sizes, [2] decoration, [3]
     * sources, [4] release type; slot 3 is filled only when the sourceList response arrives.
     */
    private String[][] moredetail= new String[5][];

    /**
     * Lease modes built in initView, with a null id for "不限" so that choosing it clears the
     * filter.
     */
    private List<RentParamsBean.Detail> LeaseModeArrayList= new ArrayList<>();
    private List<RentParamsBean.Detail> ReleaseTypeArrayList= new ArrayList<>();
    /**
     * Third-party sources, filled asynchronously by sourceList with a leading "不限" entry whose id
     * is null.
     */
    private List<RentParamsBean.Detail> SourceHousingArrayList= new ArrayList<>();

    /**
     * Most recent selection submitted from a CustomPopupWindow.
     */
    private List<PopPupWindowSelectedBean> selectedBeen;
    /**
     * Parameter data from postParams; onClick and onRefresh treat null as not loaded yet and
     * request it again.
     */
    private RentParamsBean.Result data;

    /**
     * Popups are created lazily on first click and then reused.
     */
    private SelectPopupWindow mPopupWindowArea=null,mPopupWindowRental=null;
    private CustomPopupWindow mPopupWindowFrom=null,mPopupWindowMore=null;

    private LinearRecyclerViewPopupWindow areaPopupWindow=null;

    private SelectPopupWindow popupWindow=null;

    /**
     * Expected argument keys are "queryString" for the initial search text and "LeaseMode" for a
     * preset lease mode.
     */
    public static HouseFragment newInstance(Bundle args) {
        HouseFragment fragment = new HouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //出租渠道
    private Integer ReleaseType=null;
    //房源来源平台
    private Integer SourceHousing=14;
    //合租，整租
    private Integer LeaseMode=null;
    //租金
    private Integer leaseRange=null;
    //卧室
    private Integer DoorModel=null;
    //房源朝向
    private Integer Orientation=null;
    //房源装修
    private Integer Renovation=null;
    //房源面积
    private Integer AreaRange=null;
    //区域id
    private Integer area=null;
    //商圈
    private Integer street=null;

    /**
     * One-based page number; it is reset to 1 on every new filter or search and rolled back on a
     * failed request.
     */
    private int mCurrentPage = 1;
    /**
     * Page size sent with each query.
     */
    private int mCurrentPageShowNum = 15;

    /**
     * Reads the initial search text from the arguments and issues the first page request; it
     * relies on gson, list and adapter already existing.
     */
    @Override
    protected void initData() {
        queryText = getArguments().getString("queryString", null);
        initData(queryText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The order matters: initView creates the views, list, adapter and local databases that
        // the later calls use. postParams falls back to paramsDataBaseOperate, and initAdapter
        // configures the recyclerView obtained in initView.
        currentView = view;
        initView();
        postParams();
        sourceList();
        initAdapter();
        getBusinessDistrictByArea();
    }

    /**
     * Removes focus from the search box by making the invisible container focusable and focusing
     * it, which keeps the keyboard from reopening.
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
     * Each resume drops search focus and re-registers the keyboard listener so that hiding the
     * keyboard also clears focus.
     */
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
    }

    /**
     * Consumes every key event without inspecting it.
     */
    public static boolean onKeyDown(int i,KeyEvent keyEvent){
        return true;
    }

    //地区列表
    private List<PopupWindowBean> areaBeanList;



    /**
     * Each filter button first checks that its option data has arrived; if not, it starts the
     * fetch again and shows nothing, so the user has to tap again once the data is loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_btn_area://地区
                // areaBeanList stays null until the street list response is parsed.
                if (areaBeanList==null){
                    getBusinessDistrictByArea();
                    return;
                }
                // The area popup is built once from the current areaBeanList and uses "不限" as the
                // child header.
                if (areaPopupWindow==null){
                    areaPopupWindow = new LinearRecyclerViewPopupWindow(areaBeanList, getActivity(), true, areaSelectCategory);
                    areaPopupWindow.setChildHeadView("不限");
                }
                areaPopupWindow.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_rental://租金
                if (data==null){
                    postParams();
                    return;
                }
                // The rent popup needs no server data for its options, but it is still gated on
                // data like the others.
                if (mPopupWindowRental==null) {
                    mPopupWindowRental= new SelectPopupWindow(rental, null, getActivity(), selectCategory);
                }
                // Must be set before showing, because the shared selectCategory callback branches
                // on it.
                clickNum=2;
                mPopupWindowRental.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_from://卧室，出租方式
                if (data==null){
                    postParams();
                    return;
                }
                if (mPopupWindowFrom == null) {
                    mPopupWindowFrom= new CustomPopupWindow(from, fromdetail, 0, getActivity(), submitListener);
                }
                mPopupWindowFrom.showAsDropDown(popupWindowLine);
                break;
            case R.id.pop_btn_more://更多
                if (data==null){
                    postParams();
                    return;
                }
                if (mPopupWindowMore == null) {
                    mPopupWindowMore= new CustomPopupWindow(more, moredetail, 0, getActivity(), submitListener);
                }
                mPopupWindowMore.showAsDropDown(popupWindowLine);
                break;




            default:
                break;
        }
    }

    /**
     * Stores the parameter data and fills the popup option arrays from it. On null it shows a
     * toast and leaves those arrays as they were, and onClick will request the parameters again.
     */
    private void initParams(RentParamsBean.Result data){
        this.data=data;
        if (data==null){
            ToastUtils.showShort(getActivity(),"参数获取失败");
            return;
        }

        // Sizes come from the local array rather than from the parameter data.
        moredetail[1]=sizes;
        fromdetail[0]=ListFormat.decodeNameAddNoRange(data.getHouseSize());
        fromdetail[1]= ListFormat.decodeName(LeaseModeArrayList);
        moredetail[0]=ListFormat.decodeNameAddNoRange(data.getOrientation());
        moredetail[2]=ListFormat.decodeNameAddNoRange(data.getDecoration());
        moredetail[4]=ListFormat.decodeName(ReleaseTypeArrayList);

        place=ListFormat.decodeName(data.getArea());
    }

    //获取区域参数
    private void postParams(){
        // On failure it falls back to the parameter data stored in the local database; on success
        // it uses the server result.
        new GetParams().post(getActivity(),(msg, status, code, result) -> {
            if (!status){
                initParams(paramsDataBaseOperate.findAll());
            }else {
                initParams(result);
            }
        });
    }

    //获取第三方来源
    private void sourceList(){
        // Fetches the third-party source list once during setup; an error only shows a toast,
        // which leaves moredetail[3] unfilled.
        OkhttpsHelper.get("LeaseHouse/GetHousingSourceList", new HashMap(), HouseFragment.this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("第三方来源列表:" + s);
                SourceListBean sourceListBean = new Gson().fromJson(s, SourceListBean.class);
                RentParamsBean rentParamsBean = new RentParamsBean();
                // A leading "不限" entry with a null id lets the user clear the source filter,
                // because getId then returns null.
                RentParamsBean.Detail detail = rentParamsBean.new Detail(null,"不限");
                SourceHousingArrayList.add(detail);
                for (SourceListBean.DataBean.RowsBean rowsBean : sourceListBean.getData().getRows()) {
                    RentParamsBean rentParamsBean2 = new RentParamsBean();
                    RentParamsBean.Detail detail2 = rentParamsBean2.new Detail(rowsBean.getValue(), rowsBean.getText());
                    SourceHousingArrayList.add(detail2);
                }
                // Fills the More popup's source group after it is built; names keep the same order
                // as SourceHousingArrayList.
                moredetail[3]= ListFormat.decodeName(SourceHousingArrayList);
            }
        });
    }

    /**
     * Returns the id of the last detail whose name is contained in the selected text, or null when
     * nothing matches or the list is null. For example, "整租" in the lease-mode list gives 1. The
     * "不限" entries carry null ids, so choosing them clears the filter.
     */
    private Integer getId(List<RentParamsBean.Detail> modelList,String model){
        Integer id=null;
        if (modelList==null) {
            return null;
        }
        for (RentParamsBean.Detail detail:modelList){
            // This is a substring test, not equality, so a shorter name that appears inside a
            // longer selection text also matches.
            if (model.contains(detail.getName())) {
                id = detail.getId();
            }
        }
        return id;

    }

    /**
     * Returns the index of the exact match in rental, or null; "不限" maps to 0, not to null.
     */
    private Integer getLeaseMoney(String price) {
        Integer id=null;
        for (int i=0;i<rental.length;i++){
            if (rental[i].equals(price)) {
                id=i;
            }
        }
        return id;
    }

    /**
     * Same lookup as getLeaseMoney, over sizes; for example "100-120" gives 5.
     */
    private Integer getHouseSize(String size) {
        Integer id=null;
        for (int i=0;i<sizes.length;i++){
            if (sizes[i].equals(size)) {
                id=i;
            }
        }
        return id;
    }

    /**
     * Updates only the filters whose groups appear in the selection; other More filters keep their
     * earlier values. It reads data, which onClick guarantees is non-null before the More popup
     * can exist.
     */
    private void getMore(List<PopPupWindowSelectedBean> selectedBeen) {
        if (selectedBeen==null){
            return;
        }
        for (PopPupWindowSelectedBean popPupWindowSelectedBean : selectedBeen) {
            if (popPupWindowSelectedBean.getParentTitle().equals("朝向")) {
                Orientation = getId(data.getOrientation(),popPupWindowSelectedBean.getTitle());
            }

            if (popPupWindowSelectedBean.getParentTitle().equals("装修")) {
                Renovation = getId(data.getDecoration(),popPupWindowSelectedBean.getTitle());
            }
            // Matched by substring because the group title is "建筑面积（㎡）".
            if (popPupWindowSelectedBean.getParentTitle().contains("建筑面积")) {
                AreaRange = getHouseSize(popPupWindowSelectedBean.getTitle());
            }
            if (popPupWindowSelectedBean.getParentTitle().contains("来源")) {
                SourceHousing = getId(SourceHousingArrayList, popPupWindowSelectedBean.getTitle());
            }
            if (popPupWindowSelectedBean.getParentTitle().contains("房源类型")) {
                ReleaseType = getId(ReleaseTypeArrayList, popPupWindowSelectedBean.getTitle());
            }
        }

    }

    /**
     * Handles picks from SelectPopupWindow instances, dispatching on clickNum; afterwards, like
     * the other selection callbacks, it restarts the listing at page 1.
     */
    private SelectPopupWindow.SelectCategory selectCategory=new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            switch (clickNum){
                case 1:
                    // Translates the picked area name back into its id; it falls back to null when
                    // the parameter data has no area list.
                    area=data.getArea()==null?null:getId(data.getArea(),place[parentSelectposition]);
                    popBtnArea.setText(place[parentSelectposition]);
                    break;
                case 2:
                    popBtnRental.setText(rental[parentSelectposition]);
                    leaseRange = getLeaseMoney(rental[parentSelectposition]);
                    break;

            }
            // Clearing and resetting the page before fetching makes the new results replace the
            // old ones instead of being appended to them.
            list.clear();
            adapter.notifyDataSetChanged();
            mCurrentPage = 1;
            initData(null);
        }
    };



    /**
     * Distinguishes the two custom popups by identity, so both must be the instances stored in
     * mPopupWindowFrom and mPopupWindowMore.
     */
    private CustomPopupWindow.SelectCategory submitListener =new CustomPopupWindow.SelectCategory() {

        @Override
        public void submit(CustomPopupWindow mCurrentPop,List<PopPupWindowSelectedBean> selectedBeen) {
            HouseFragment.this.selectedBeen = selectedBeen;
            // Bedroom ids come from data.getHouseSize(), the same list that filled fromdetail[0].
            if (mCurrentPop==mPopupWindowFrom) {
                for (PopPupWindowSelectedBean popPupWindowSelectedBean : HouseFragment.this.selectedBeen){

                    switch (popPupWindowSelectedBean.getParentTitle()){
                        case "卧室":
                            DoorModel=getId(data.getHouseSize(),popPupWindowSelectedBean.getTitle());
                            break;
                        case "出租方式":
                            LeaseMode = getId(LeaseModeArrayList, popPupWindowSelectedBean.getTitle());
                            break;
                    }
                }
            }
            else {
                if (mCurrentPop==mPopupWindowMore) {
                    getMore(HouseFragment.this.selectedBeen);
                }
            }

            list.clear();
            adapter.notifyDataSetChanged();
            mCurrentPage = 1;
            initData(null);
        }
    };


    /**
     * Handles picks in the area/street popup; position 0 is the "不限" entry, whose index is -1.
     */
    LinearRecyclerViewPopupWindow.SelectCategory areaSelectCategory=new LinearRecyclerViewPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(PopupWindow popupWindow, Integer parentSelectPosition, Integer childrenSelectPosition) {
            // No street picked, so the whole area is selected: -1 becomes a null area, and street
            // is cleared in either case.
            if (StringUtil.isEmpty(childrenSelectPosition) || childrenSelectPosition==-1) {
                popBtnArea.setText(areaBeanList.get(parentSelectPosition).getName());
                area=areaBeanList.get(parentSelectPosition).getIndex()==-1?null:areaBeanList.get(parentSelectPosition).getIndex();
                street=null;
            }
            else {
                popBtnArea.setText(areaBeanList.get(parentSelectPosition).getChildList().get(childrenSelectPosition).getName());
                // A street pick sets both the parent area id and the street id.
                area=areaBeanList.get(parentSelectPosition).getIndex();
                street=areaBeanList.get(parentSelectPosition).getChildList().get(childrenSelectPosition).getIndex();
            }
            list.clear();
            adapter.notifyDataSetChanged();
            mCurrentPage = 1;
            initData(null);
        }
    };




    //获取商圈接口
    private void getBusinessDistrictByArea(){
        // Queries street counts with every filter null, so the whole street list comes back.
        ProHouseQuery queryBean = new ProHouseQuery(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
        String postString = new Gson().toJson(queryBean);
        OkhttpsHelper.post("BaiduMap/GetStreetReleaseCount",postString, HouseFragment.this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(),"网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show( "获取区域商圈:" + response);
                StreetListBean streetListBean=new Gson().fromJson(response,StreetListBean.class);
                areaBeanList = new ArrayList<>();
                // The first entry has index -1, which areaSelectCategory turns into no area
                // filter.
                areaBeanList.add(0,new PopupWindowBean(-1,"不限"));
                for (AreaLocation areaLocation:BaiduMapDataUtil.initAreaData()){//每一个区域
                    List<PopupWindowBean> ambitusList = new ArrayList<>();//每一个区域的商圈
                    for (StreetListBean.DataBean.RowsBean rowsBean:streetListBean.getData().getRows()){
                        // Groups streets under their area by matching area ids; areas with no
                        // streets still get an entry with an empty child list.
                        if (rowsBean.getAreaId()==areaLocation.getId()){
                            ambitusList.add(new PopupWindowBean(rowsBean.getStreetId(),rowsBean.getStreetName(),rowsBean.getXAxis(),rowsBean.getYAxis()));
                        }
                    }
                    // The area order comes from BaiduMapDataUtil.initAreaData, not from the
                    // response.
                    areaBeanList.add(new PopupWindowBean(areaLocation.getId(),areaLocation.getName(),ambitusList));
                }

            }


        });
    }


    /**
     * Attaches the layout manager, the divider and a scroll listener that loads the next page.
     */
    private void initAdapter() {
        MyLayoutManager myLayoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(myLayoutManager);
        RecycleViewDivider decor = new RecycleViewDivider(getActivity(), 0, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color));
        recyclerView.addItemDecoration(decor);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();

                    // The check runs only when the scroll state changes, and only on an exact
                    // match. For example, with 15 rows loaded, a last visible position of 12
                    // triggers the next page.
                    if ((list != null) && (lastItemPosition == list.size() - 3)) {
                        onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Filter buttons, the search view, the focus sink and the popup anchor are looked up in the
     * host activity's layout, so that layout must contain them. Only the refresh view comes from
     * the fragment's own layout.
     */
    private void initView() {
        refreshLayout = (SwipeRecyclerView) currentView.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());

        popBtnArea = (TextView) getActivity().findViewById(R.id.pop_btn_area);
        popBtnRental = (TextView) getActivity().findViewById(R.id.pop_btn_rental);
        popBtnFrom = (TextView) getActivity().findViewById(R.id.pop_btn_from);
        popBtnMore = (TextView) getActivity().findViewById(R.id.pop_btn_more);
        imageMap = (ImageView) getActivity().findViewById(R.id.image_map);

        viewSearcher = (SearchView) getActivity().findViewById(R.id.view_searcher);
        mViewSearchEditor = (EditText) getActivity().findViewById(R.id.search_src_text);
        fouce = (LinearLayout) getActivity().findViewById(R.id.fouce);
        popupWindowLine=getActivity().findViewById(R.id.popupWindowLine);
        popBtnArea.setOnClickListener(this);
        popBtnRental.setOnClickListener(this);
        popBtnFrom.setOnClickListener(this);
        popBtnMore.setOnClickListener(this);

        //本地数据库
        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(getActivity());
        // paramsDataBaseOperate supplies the fallback parameters in postParams, so it must exist
        // before that call.
        paramsDataBaseOperate = new ParamsDataBaseOperate(paramsSQLiteDataHelper.getWritableDatabase());

        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(getActivity());
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        gson = new Gson();
        viewSearcher.setOnQueryTextListener(this);
        // Created here, once, and passed to the adapter below; later code mutates it but never
        // replaces it.
        list = new ArrayList<>();
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setOnSwipeRecyclerViewListener(this);


        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));
        viewSearcher.clearFocus();
        mViewSearchEditor.clearFocus();
        // Shows the initial search text in the box; this reads the arguments without the null
        // check used further down.
        mViewSearchEditor.setText(getArguments().getString("queryString", null));

        adapter = new NewHouseRecycleViewAdapter(getActivity(), list,0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Lease modes are fixed locally. The ids 1 and 2 are what LeaseMode sends, and null stands
        // for no filter.
        RentParamsBean rentParamsBean = new RentParamsBean();
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(null,"不限");
        RentParamsBean.Detail detail2 = rentParamsBean.new Detail(1,"整租");
        RentParamsBean.Detail detail3 = rentParamsBean.new Detail(2,"合租");
        LeaseModeArrayList.add(detail1);
        LeaseModeArrayList.add(detail2);
        LeaseModeArrayList.add(detail3);


        // Release types are also fixed locally, with ids 1 to 4 and null for "不限".
        RentParamsBean rentParamsBean2 = new RentParamsBean();
        RentParamsBean.Detail detail4 = rentParamsBean2.new Detail(null,"不限");
        RentParamsBean.Detail detail5 = rentParamsBean2.new Detail(1,"个人房源");
        RentParamsBean.Detail detail6 = rentParamsBean2.new Detail(2,"中介房源");
        RentParamsBean.Detail detail7 = rentParamsBean2.new Detail(3,"企业房源");
        RentParamsBean.Detail detail8 = rentParamsBean2.new Detail(4,"国企房源");

        ReleaseTypeArrayList.add(detail4);
        ReleaseTypeArrayList.add(detail5);
        ReleaseTypeArrayList.add(detail6);
        ReleaseTypeArrayList.add(detail7);
        ReleaseTypeArrayList.add(detail8);


        Bundle bundle;
        if (getArguments()==null) {
            bundle=new Bundle();
        }else {
            bundle = getArguments();
        }
        // Bundle.getInt returns 0 for a missing key, and 0 is mapped to null, meaning no preset
        // lease mode.
        LeaseMode=bundle.getInt("LeaseMode")==0?null:bundle.getInt("LeaseMode");
        // Picks the initial display state of the list from network connectivity.
        if (NetworkStateUtil.isNetWorkConnected(getActivity())){
            refreshLayout.setRecyclerViewVisibility(2);
        }else {
            refreshLayout.setRecyclerViewVisibility(1);
        }

    }


    /**
     * Called by the scroll listener; it keeps every filter and the current search text and only
     * advances the page.
     */
    public void onLoadMore() {
        mCurrentPage = mCurrentPage + 1;
        initData(queryText);
    }

    /**
     * Same page advance, triggered by the swipe view's next-page callback.
     */
    @Override
    public void onLoadNext() {
        mCurrentPage = mCurrentPage + 1;
        initData(queryText);
    }

    /**
     * Starts a new search with the trimmed text from page 1. Returning true tells SearchView the
     * submit was handled. Any exception is printed and swallowed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            list.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.setRecyclerViewVisibility(2);
            // Trimming means a query of only spaces is sent as an empty string rather than null.
            queryText = query.trim();
            mCurrentPage = 1;
            initData(queryText);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Only a cleared box triggers a reload, which returns to the unfiltered-by-text list. Typing
     * does not search until submit, and returning false leaves the default SearchView behaviour in
     * place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            if (newText == null || newText.equals("")) {
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.setRecyclerViewVisibility(2);
                queryText = null;
                mCurrentPage = 1;
                initData(queryText);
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // the query text always comes from the queryText field; the parameter is not used
    private void initData(String query) {

        // Gson's default settings leave null fields out of the JSON, so every null filter is
        // simply not sent.
        HouseQuery houseQuery = new HouseQuery(queryText,area, leaseRange, DoorModel, LeaseMode, Orientation,
                AreaRange, Renovation, street, mCurrentPage, mCurrentPageShowNum, null,ReleaseType,SourceHousing);

        String postString = gson.toJson(houseQuery);
        houseQuery(postString);
    }




    /**
     * Posts the query and hands the response to getResult. The previous page is not cancelled, so
     * overlapping requests can both append their rows.
     */
    private void houseQuery(String bean) {
        OkhttpsHelper.post("LeaseHouse/ListingAndReleaseMergeList", bean, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                TLog.show("e:" + e);
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                if (refreshLayout != null) {
                    refreshLayout.setRecyclerViewVisibility(1);
                }
                // Rolls the page back after a failure so the next load-more retries the same page;
                // the guard keeps it at 1 or above.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    TLog.show("房源列表:" + response);
                    // Parsing or display errors inside getResult are caught here and shown as a
                    // toast.
                    getResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据获取异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Stops both loading indicators, parses the response and appends its rows to the list; callers
     * that start a new query must clear the list first.
     */
    private void getResult(String response) {
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        houseResult = gson.fromJson(response, HouseResult.class);
        if (houseResult.isStatus()) {
            // Rows are appended, not replaced, which is how pages accumulate.
            list.addAll(houseResult.getData().getRows());
            adapter.notifyDataSetChanged();
            // Chooses the empty or the filled display state from the whole accumulated list, not
            // from this page alone.
            if (list.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
        } else {
            // A response with a false status shows the server's message.
            refreshLayout.setRecyclerViewVisibility(1);
            ToastUtils.showShort(getActivity(), houseResult.getMsg());
        }
    }


    /**
     * Pull-to-refresh retries loading the parameters if they are still missing, then reloads page
     * 1 with the current search and filters.
     */
    @Override
    public void onRefresh() {
        if (data==null){
            postParams();
        }
        list.clear();
        adapter.notifyDataSetChanged();
        mCurrentPage = 1;
        initData(queryText);
    }


    /**
     * Ignores positions outside the list, for example a click that lands after a reset.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (list == null) {
            return;
        } else if (position >= list.size()) {
            return;
        }

        // A listing number of 1 opens that single listing; any other value opens a list of
        // listings grouped by CheckCode.
        if (list.get(position).getListingNumber()==1){
            // Platform type 2 means lastUrl is a web address, which opens in a browser after the
            // user confirms.
            if (list.get(position).getLastPlatformType()==2){
                DialogHelper.getConfirmDialog(getActivity(), "您即将离开本站，打开第三方网站，是否继续？", (dialogInterface, i) -> {
                    // Requires "http" in the address; otherwise it shows a toast and opens
                    // nothing.
                    if (!list.get(position).getLastUrl().contains("http")) {
                        ToastUtils.showShort(getActivity(), "第三方网址错误！");
                        return;
                    }
                    Uri uri = Uri.parse(list.get(position).getLastUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(intent);
                });
            } else {
                // In this branch lastUrl must hold a numeric id, because Long.parseLong throws
                // NumberFormatException otherwise.
                Long id = Long.parseLong(list.get(position).getLastUrl());

                Bundle bundle = new Bundle();
                // House type 1 opens the apartment detail under "itemId"; other types open the
                // house detail under "releaseId" and are recorded in the record database.
                if (list.get(position).getHouseType() == 1) {
                    bundle.putLong("itemId", id);
                    AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
                } else {
                    bundle.putLong("releaseId", id);
                    AppHelper.showHouseDetailActivity(getActivity(), bundle);
                    dataBaseOperate.insert(list.get(position));
                }
            }
        }else {
            // Passes the listing's CheckCode so HouseListActivity can show every listing that
            // shares it.
            Bundle bundle = new Bundle();
            bundle.putString("CheckCode",list.get(position).getCheckCode());
            HouseListActivity.show(getActivity(), bundle);
        }
    }

}
