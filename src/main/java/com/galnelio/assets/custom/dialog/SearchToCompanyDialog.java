/*
 * Shows a full-screen company picker whose list is filled page by page from
 * ApiHttpClient.getCompanyList and filtered by the text typed in the search box. create() must run
 * first: it builds the views and the adapter, registers this object as text watcher, row listener
 * and swipe listener, and sends the first request for page 1 with an empty name. Typing,
 * pull-to-refresh and load-more all go through requestParams and share mCurrentPage and search.
 * Each response replaces or appends adapter rows and decides whether more pages can load. Tapping
 * a row hands its title and value to the CallBack and closes the dialog.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.rent.lessor.adapter.SearchToCompanyRecyclerViewAdapter;
import com.galnelio.assets.rent.lessor.bean.CompanyListBean;
import com.galnelio.assets.util.apiUtil.KeyBoardUtils;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchToCompanyDialog implements TextWatcher, SearchToCompanyRecyclerViewAdapter.OnItemClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener {

    private RecyclerView recyclerView;
    /**
     * One-based number of the last page requested; onLoadNext advances it before sending, and
     * onError may step it back.
     */
    private int mCurrentPage = 1;
    /**
     * Page size sent with every request, and also the row count that decides whether another page
     * may exist.
     */
    private int indexShowPages = 50;
    private List<CompanyListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private SwipeRecyclerView refreshLayout;
    private SearchToCompanyRecyclerViewAdapter adapter;
    public Activity context;
    private Dialog customDialog;
    private ImageView imageBackward;
    private EditText searchView;
    /**
     * Latest search box text; it stays null until the user types, and the response check treats
     * null as an empty name.
     */
    public String search;
    private String labelString;
    private CallBack callBack;

    public SearchToCompanyDialog(Activity context) {
        this.context = context;
    }

    public SearchToCompanyDialog(Activity context, final String labelString, CallBack callBack) {
        this.context = context;
        this.labelString = labelString;
        this.callBack = callBack;
    }

    /**
     * Sends one page request; the callback captures page and companyName so that a response can be
     * checked against the state at the time it arrives.
     */
    private void requestParams(final Activity activity, int page, int pageSize, String companyName) {

        Map params = new HashMap();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        params.put("companyName", companyName);
        ApiHttpClient.getCompanyList(activity, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back only a failed load-more that is still the latest page request; e.g.
                // page 2 fails while mCurrentPage is 2, so it returns to 1, but if typing has
                // already reset it to 1 the value is left alone.
                if (page > 1 && page == mCurrentPage) {
                    mCurrentPage = page - 1;
                }
                ToastUtils.showShort(activity, "网络请求失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("getCompanyList：" + response);
                // Drops responses for a name that no longer matches the box, so a slow reply for
                // "ab" cannot overwrite the results for "abc".
                String current = StringUtil.isEmpty(search) ? "" : search;
                if (!current.equals(companyName)) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    CompanyListBean companyListBean = gson.fromJson(response, CompanyListBean.class);
                    // Reassigns the field to only this page's rows, which the page-size check
                    // below relies on.
                    data = companyListBean.getData().getData();
                    // Page 1 replaces the list for a new search or a refresh; later pages append.
                    if (page > 1) {
                        adapter.addDefaultString(data);
                    } else {
                        adapter.setDefaultString(data);
                    }
                    // Checks only for a null list, not an empty one.
                    if (adapter.getList() != null) {
                        refreshLayout.setRecyclerViewVisibility(4);
                    } else {
                        refreshLayout.setRecyclerViewVisibility(3);
                    }
                    // A short page ends paging: with 50 per page, 37 rows turns load-more off,
                    // while exactly 50 leaves it on.
                    if (data.size() < indexShowPages) {
                        refreshLayout.setCanLoadMore(false);
                    } else {
                        refreshLayout.setCanLoadMore(true);
                    }
                } catch (Exception e) {
                    // Parse and UI errors are only printed; no message reaches the user.
                    e.printStackTrace();
                }

            }

        });

    }

    @Override
    public void Load() {
        onLoadNext();
    }

    public Dialog create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.search_to_company_dialog, null);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        imageBackward = view.findViewById(R.id.image_backward);
        searchView = (EditText) view.findViewById(R.id.view_searcher);
        searchView.addTextChangedListener(this);//监听
        // Closes the keyboard before dismissing; a failure there is logged and does not stop the
        // dismiss.
        imageBackward.setOnClickListener(view1 -> {

            try {
                KeyBoardUtils.closeKeybord(searchView, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }

        });
        MyLayoutManager layoutManager = new MyLayoutManager(context);
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 0));
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setRecyclerViewVisibility(2);
        // The adapter must exist before the first request below, because the response callback
        // writes to it.
        adapter = new SearchToCompanyRecyclerViewAdapter(context, data);
        adapter.setOnItemClickListener(this);
        refreshLayout.onRefreshFinish();
        refreshLayout.onLoadFinish();
        recyclerView.setAdapter(adapter);
        // Initial load uses page 1 and an empty name, which the response check matches while
        // search is still null.
        requestParams(context, mCurrentPage, indexShowPages, "");


        customDialog.setContentView(view);
        Window dialogWindow = customDialog.getWindow();
        // Fills the whole screen, anchored at the top.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.TOP);
        return customDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every edit restarts paging at 1 and sends a new request, so each keystroke costs one
        // network call.
        search = charSequence.toString();
        mCurrentPage = 1;
        refreshLayout.setRecyclerViewVisibility(6);
        if (StringUtil.isNotEmpty(search)) {
            requestParams(context, 1, indexShowPages, search);
        } else {
            requestParams(context, 1, indexShowPages, "");
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads the clicked row from the adapter's current list; callBack is set only by the
        // three-argument constructor.
        callBack.callback(adapter.getList().get(position).getTitle(), adapter.getList().get(position).getValue());
        try {
            KeyBoardUtils.closeKeybord(searchView, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        //no longclick
    }

    public interface CallBack {

        void callback(String title, Integer value);
    }

    @Override
    public void onLoadNext() {
        // Advances the page before sending; a failed request undoes this in onError.
        mCurrentPage = mCurrentPage + 1;
        if (StringUtil.isEmpty(search)){
            requestParams(context, mCurrentPage, indexShowPages, "");
        }else {
            requestParams(context, mCurrentPage, indexShowPages, search);
        }
        // The loading indicators are closed right after the request is sent, not when the response
        // arrives.
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
    }

    @Override
    public void onRefresh() {
        // Redraws the current rows before the page 1 reload replaces them.
        adapter.notifyDataSetChanged();
        mCurrentPage = 1;
        if (StringUtil.isEmpty(search)){
            requestParams(context, mCurrentPage, indexShowPages, "");
        }else {
            requestParams(context, mCurrentPage, indexShowPages, search);
        }

        refreshLayout.onRefreshFinish();
    }
}
