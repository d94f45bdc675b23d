/*
 * Shows a paged, filterable list of apartments that it fetches by POSTing JSON to
 * "Apartment/ApartmentItemList" and appends into one list shared with the adapter. Setup runs in a
 * fixed order: views, databases and the list are created first, then filter parameters are loaded,
 * scrolling is wired and the first page is requested. Results always arrive through houseQuery and
 * getResult. A search, a cleared search, a pull-to-refresh or a popup choice clears the list,
 * resets mCurrentPage to 1 and fetches again with the current area, rent-range and text filters.
 * Scrolling near the end or loading the next page only increments the page and appends.
 */
package com.galnelio.assets.rent.apartments.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.record.RecordDataBaseOperate;
import com.galnelio.assets.personalcenter.record.RecordSQLiteDataHelper;
import com.galnelio.assets.rent.apartments.adapter.ApartmentsAdapter;
import com.galnelio.assets.rent.apartments.bean.ApartmentItemListParam;
import com.galnelio.assets.rent.apartments.bean.ApartmentResultsBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApartmentsFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener,
        SearchView.OnQueryTextListener,
        SwipeRecyclerView.OnSwipeRecyclerViewListener,
        View.OnClickListener {
    @BindView(R.id.refreshLayout)
    SwipeRecyclerView refreshLayout;
    /**
     * Holds the last parsed response; it is replaced on every successful reply.
     */
    private ApartmentResultsBean apartmentResultsBean;
    private ApartmentsAdapter adapter;
    /**
     * The same ArrayList instance is handed to the adapter in initView, so changing it and calling
     * notifyDataSetChanged is how the screen updates; it stays null until initView runs.
     */
    private List<ApartmentResultsBean.Data> list;
    RecyclerView recyclerView;
    ImageView imageMap;
    LinearLayout fouce;
    View popupWindowLine;
    SearchView viewSearcher;
    EditText mViewSearchEditor;
    private RentParamsBean.Result data;
    TextView popBtnArea;
    TextView popBtnRental;
    /**
     * Label list for the rent popup; the index of the chosen label, not its text, becomes
     * leaseRange in the request, so reordering entries changes what is sent.
     */
    private String[] rental = {"不限", "500元以下", "500-1000元", "1000-1500元", "1500-2000元", "2000-3000元", "3000-4500元", "4500元以上"};
    /**
     * Area labels decoded from the parameters' area list in initParams; popup positions index into
     * this array and into the lookup in getId.
     */
    private String place[];
    private String placedetail[][];
    private SelectPopupWindow mPopupWindowArea = null;
    private SelectPopupWindow mPopupWindowRental = null;
    private SelectPopupWindow popupWindow = null;
    private Gson gson;
    /**
     * A null leaseRange, area or queryText is passed to the request unchanged, meaning that filter
     * is not set.
     */
    private Integer leaseRange = null;
    private Integer area = null;
    private String queryText = null;
    /**
     * Pages are counted from 1 with 15 items per request.
     */
    private int mCurrentPage = 1;
    private int mCurrentPageShowNum = 15;

    /**
     * Records which popup was opened last (1 area, 2 rent) so the single shared selectCategory
     * callback knows which filter to update.
     */
    private Integer clickNum;
    private ParamsDataBaseOperate paramsDataBaseOperate;
    private RecordDataBaseOperate dataBaseOperate;
    private RecordSQLiteDataHelper sqLiteDataHelper;
    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;


    public static ApartmentsFragment newInstance(Bundle args) {
        ApartmentsFragment fragment = new ApartmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles a raw response: both loading indicators are finished first, whatever the outcome,
     * then the JSON is parsed; a parse failure throws to the catch in onResponse.
     */
    private void getResult(String s) {
        TLog.show("公寓列表：" + s);
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();

        apartmentResultsBean = new Gson().fromJson(s, ApartmentResultsBean.class);
        if (apartmentResultsBean.isStatus()) {
            // Appends instead of replacing, which is what makes paging work; every path that
            // restarts at page 1 clears the list before requesting.
            list.addAll(apartmentResultsBean.getData());
            if (adapter != null)
                adapter.notifyDataSetChanged();
            // An empty list after appending means even the first page returned nothing, so state 3
            // is shown; otherwise state 4, and a false status gives state 1.
            if (list.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }

        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    private void initAdapter() {
        //初始化recyclerview
        final MyLayoutManager whrLinearLayoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(whrLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(getActivity(), R.color.h_line_color)));

        // Paging on scroll fires only when scrolling changes state and the last visible position
        // equals exactly list.size() - 3: with 15 items, position 12 triggers page 2. A list of
        // fewer than three items gives a negative target and never matches.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // load the next page once the third-last item is visible
                    if (list != null) {
                        if (lastVisibleItemPosition == list.size() - 3) {
                            onLoadMore();
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initData(String key) {
        // The request is built from the current fields: area, a null second filter, queryText,
        // leaseRange, page number and page size.
        ApartmentItemListParam param = new ApartmentItemListParam(area, null, queryText, leaseRange, mCurrentPage, mCurrentPageShowNum);
        houseQuery(gson.toJson(param));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initParams(RentParamsBean.Result data) {
        this.data = data;
        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
            return;
        }
        place = ListFormat.decodeName(data.getArea());
    }

    private void houseQuery(String json) {
        // Posts the JSON body; the callback either rolls paging back on failure or hands the body
        // to getResult.
        OkhttpsHelper.post("Apartment/ApartmentItemList", json, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                // Undoes the increment made by onLoadNext or onLoadMore so the same page is
                // requested next time: a failed page 3 returns the counter to 2, and page 1 is
                // never decremented.
                if (mCurrentPage > 1)
                    mCurrentPage--;
                if (refreshLayout != null) {
                    refreshLayout.onLoadFinish();
                    refreshLayout.onRefreshFinish();
                    refreshLayout.setRecyclerViewVisibility(1);
                }
            }

            @Override
            public void onResponse(String s, int i) {
                // Any exception from parsing or updating the list falls back to state 1.
                try {
                    getResult(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (refreshLayout != null)
                        refreshLayout.setRecyclerViewVisibility(1);
                }
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Order matters: initView creates list, adapter, gson, the database helpers and
        // recyclerView, which postParams, initAdapter and initData all use.
        initView();
        postParams();
        initAdapter();
        initData(null);
    }

    @Override
    protected void initData() {

    }

    /**
     * Matches by substring, so a label containing a detail's name counts; when several match, the
     * last one in the list wins, and no match returns null, clearing the area filter.
     */
    private Integer getId(List<RentParamsBean.Detail> list, String area) {
        Integer Id = null;
        for (RentParamsBean.Detail detail : list) {
            if (area.contains(detail.getName())) {
                Id = detail.getId();
            }
        }
        return Id;
    }

    /**
     * Returns the index of the exact matching label, for example 0 for the first entry; a label
     * not found yields null.
     */
    private Integer getLeaseMoney(String lease) {
        Integer money = null;
        for (int i = 0; i < rental.length; i++) {
            if (rental[i].equals(lease)) {
                money = i;
            }
        }
        return money;
    }

    @Override
    public void onItemClick(View view, int itemPostion) {
        // The adapter position indexes directly into the shared list; the item's id is passed to
        // the detail screen under the key "itemId".
        Long id = list.get(itemPostion).getItemId();
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", id);
        AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
    }

    /**
     * Called from the scroll listener; same effect as onLoadNext.
     */
    public void onLoadMore() {
        mCurrentPage++;
        initData(null);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            list.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.setRecyclerViewVisibility(2);
            queryText = query.trim();
            mCurrentPage = 1;
            initData(query.trim());
            //关闭软键盘
            clearFource();
            // Registers a keyboard listener so that hiding the keyboard also moves focus away from
            // the search field.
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
        // Returning true tells the SearchView the submit was handled here.
        return true;
    }

    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            if (newText == null || newText.equals("")) {
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.setRecyclerViewVisibility(2);
                queryText = null;
                mCurrentPage = 1;
                initData(null);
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

        // Returning false lets the SearchView apply its default handling to text changes.
        return false;
    }

    /**
     * Focus is taken off the search box by making the fouce layout focusable and requesting focus
     * there; fouce is set in initView, so this must not run earlier.
     */
    private void clearFource() {
        if (viewSearcher != null)
            viewSearcher.clearFocus();
        fouce.setFocusable(true);
        fouce.setFocusableInTouchMode(true);
        fouce.requestFocus();
    }

    private void setDefault() {
    }

    @Override
    public void onRefresh() {
        list.clear();
        adapter.notifyDataSetChanged();
        mCurrentPage = 1;
        initData(null);
    }

    @Override
    public void onLoadNext() {
        mCurrentPage++;
        initData(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_fragment;
    }

    private void postParams() {
        // On success the fetched parameters are used; otherwise the copy stored in the params
        // database is read, which needs paramsDataBaseOperate from initView.
        new GetParams().post(getActivity(), new GetParams.CallBack() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void getData(String msg, boolean success, String errorStatus, RentParamsBean.Result data) {
                if (success) {
                    initParams(data);
                } else {
                    initParams(paramsDataBaseOperate.findAll());
                }
            }
        });
    }


    private void initView() {
        // The filter buttons, search view and focus holder are looked up through the activity
        // rather than rootView.
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        popBtnArea = (TextView) getActivity().findViewById(R.id.pop_btn_area);
        popBtnRental = (TextView) getActivity().findViewById(R.id.pop_btn_rental);
        imageMap = (ImageView) getActivity().findViewById(R.id.image_map);
        viewSearcher = (SearchView) getActivity().findViewById(R.id.view_searcher);
        mViewSearchEditor = (EditText) getActivity().findViewById(R.id.search_src_text);
        fouce = (LinearLayout) getActivity().findViewById(R.id.fouce);
        popupWindowLine = getActivity().findViewById(R.id.popupWindowLine);

        popBtnArea.setOnClickListener(this);
        popBtnRental.setOnClickListener(this);
        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(getActivity());
        // Both database wrappers open writable databases from shared helper instances.
        paramsDataBaseOperate = new ParamsDataBaseOperate(paramsSQLiteDataHelper.getWritableDatabase());
        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(getActivity());
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        gson = new Gson();
        viewSearcher.setOnQueryTextListener(this);
        list = new ArrayList<>();
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        int textSize = 12;
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mViewSearchEditor.setHintTextColor(getResources().getColor(R.color.search_view_background));
        mViewSearchEditor.setTextColor(getResources().getColor(R.color.search_view_background));
        viewSearcher.clearFocus();
        mViewSearchEditor.clearFocus();
        adapter = new ApartmentsAdapter(getActivity(), list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // The initial state is 2 when a network connection exists and 1 otherwise.
        if (NetworkStateUtil.isNetWorkConnected(getActivity())) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears search focus on every resume and re-registers the keyboard listener with the same
        // focus-clearing behaviour.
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

    @Override
    public void onClick(View view) {
        // If parameters are still missing, the click only starts another fetch and no popup opens.
        switch (view.getId()) {
            case R.id.pop_btn_area:
                if (data == null) {
                    postParams();
                    return;
                }
                // Each popup is built once and reused, so the area popup keeps the place array it
                // received when it was first created.
                if (mPopupWindowArea == null) {
                    mPopupWindowArea = new SelectPopupWindow(place, null, getActivity(), selectCategory);
                }
                clickNum = 1;
                //显示PopupWindow
                mPopupWindowArea.showAsDropDown(popupWindowLine);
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
                //显示PopupWindow
                mPopupWindowRental.showAsDropDown(popupWindowLine);
                break;
        }
    }

    /**
     * Applies a popup choice: the parent position indexes the area or rent labels depending on
     * clickNum, the child position is not used, and the list is then reloaded from page 1 with the
     * new filter.
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            switch (clickNum) {
                case 1:
                    // Converts the chosen area label into its id using the area list from the
                    // loaded parameters.
                    area = getId(data.getArea(), place[parentSelectposition]);
                    popBtnArea.setText(place[parentSelectposition]);
                    break;
                case 2:
                    popBtnRental.setText(rental[parentSelectposition]);
                    // The rent filter sent to the server is the label's position, found again by
                    // text through getLeaseMoney.
                    leaseRange = getLeaseMoney(rental[parentSelectposition]);
                    break;
            }
            list.clear();
            adapter.notifyDataSetChanged();
            mCurrentPage = 1;
            initData(null);
        }
    };
}
