/*
 * Shows a full-screen dialog pinned to the top of the screen that lists area/street items, fetched
 * in pages of 50 through GetAreaStreetItemData, and lets the user pick from them. It has two
 * modes. In single-pick mode, a chosen item fills the community, street and area TextViews. In
 * label mode, up to three item names and ids are collected and handed back on confirm. Typing in
 * the search box restarts the list at page 1, and swipe refresh and load-more page through the
 * same filter. The caller must construct the dialog and call create() before showing it, because
 * create() builds the views and the RecyclerView that every listener here uses.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardNoticeBase;
import com.galnelio.assets.rent.lessor.adapter.SearchToAreaRecyclerViewAdapter;
import com.galnelio.assets.rent.lessor.bean.AreaStreetItemBean;
import com.galnelio.assets.util.apiUtil.KeyBoardUtils;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetAreaStreetItemData;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchToAreaDialog implements TextWatcher, BaseRecyclerViewAdapter.OnItemClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener {

    /**
     * Page number, starting at 1. onRefresh and onTextChanged reset it to 1, and onLoadNext
     * increments it before requesting.
     */
    private int mCurrentPage = 1;

    /**
     * Page size sent with each request. A response shorter than this turns load-more off, because
     * it marks the last page.
     */
    private int indexShowPages = 50;
    private SearchToAreaRecyclerViewAdapter adapter;
    private SwipeRecyclerView refreshLayout;
    private RecyclerView recyclerView;
    private Dialog customDialog;

    private EditText searchView;

    private TextView cancelText;

    private ImageView imageBackward;

    private LabelsView labels;
    private LinearLayout llLabels;

    /**
     * True selects label mode (collecting several names), false selects single-pick mode (filling
     * the TextViews and closing).
     */
    private Boolean isLabels=false;
    private TextView area;
    private TextView street;
    private TextView community;
    /**
     * Set only by the five-argument constructor. When it is null, the confirm button delivers the
     * result through callBack instead of writing to a view.
     */
    private TextView tv;
    /**
     * Current search text. When it is empty, paging requests are sent without a filter.
     */
    public String search;

    private GetAreaStreetItemData areaStreetItem = new GetAreaStreetItemData();

    /**
     * Selected names, kept index-aligned with labelIdList, so removing or adding at one index must
     * happen in both lists.
     */
    public List<String> labelList = new ArrayList<>();
    private List<String> labelIdList;
    private CallBack callBack;

    public Activity context;

    /**
     * Static fields shared by every instance. GetNotice fills them from its response and
     * showDialog reads them. They keep their old values when a response carries no data.
     */
    public static String Notice="";
    public static String url="";

    /**
     * With this constructor isLabels stays false and labelIdList stays null, so only single-pick
     * mode fits it.
     */
    public SearchToAreaDialog(Activity context, TextView community, TextView area, TextView street) {
        this.context = context;
        this.community=community;
        this.area=area;
        this.street=street;
    }

    /**
     * Requests the notice for code S1003 and parses it with Gson, with HTML escaping turned off. A
     * failure only logs and shows a toast.
     */
    public void GetNotice(){
        Map<String, String> maps = new HashMap<>();
        maps.put("code", "S1003");
        OkhttpsHelper.get("SysGlobal/GetNotice", maps, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                TLog.show("error:" + e.getMessage());
                ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                ResultBean<NonRewardNoticeBase> resultBase = new GsonBuilder().disableHtmlEscaping().create().
                        fromJson(s, new TypeToken<ResultBean<NonRewardNoticeBase>>() {
                        }.getType());
                // An unparsable or empty payload leaves the previous Notice and url in place.
                if (resultBase == null || resultBase.getData() == null) return;
                Notice=resultBase.getData().getContent();
                url=resultBase.getData().getExtrMsg();


            }
        });

    }
    public Dialog create() {

        // Fired asynchronously. showDialog later uses whatever Notice and url have arrived by
        // then.
        GetNotice();

        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.search_to_area_dialog, null);
        refreshLayout = (SwipeRecyclerView) view.findViewById(R.id.refreshLayout);
        labels = (LabelsView) view.findViewById(R.id.labels);
        imageBackward = (ImageView) view.findViewById(R.id.image_backward);
        llLabels = (LinearLayout) view.findViewById(R.id.ll_labels);
        cancelText = (TextView) view.findViewById(R.id.cancelText);
        searchView = view.findViewById(R.id.view_searcher);
        searchView.addTextChangedListener(this);
        // The back arrow closes the keyboard, ignoring any exception from that, then dismisses the
        // dialog if it is showing.
        imageBackward.setOnClickListener(v -> {
            try {
                KeyBoardUtils.closeKeybord(searchView, context);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (customDialog.isShowing())
                customDialog.dismiss();
        });
        // Preselected labels are shown only in label mode and only when there is at least one.
        if (isLabels) {
            if (labelList != null && labelList.size() > 0) {
                llLabels.setVisibility(View.VISIBLE);
                labels.setLabels(labelList);
            }
        }
        // Tapping a label removes both its name and its id at the same position, keeping the two
        // lists aligned.
        labels.setOnLabelClickListener((label, data, position) -> {
            labelList.remove(position);
            labelIdList.remove(position);
            labels.setLabels(labelList);
        });

        // Confirm requires at least one label. Names and ids are joined with
        // StringUtil.listToString: names go to the text, ids to the tag.
        cancelText.setOnClickListener(v -> {
            if (labelList.size() == 0) {
                DialogHelper.getMessageDialog(context, "请至少选择一个小区！", (dialog, which) -> {
                });
            } else {
                if(tv==null)
                {
                    callBack.callback(StringUtil.listToString(labelList));
                }else
                {
                    tv.setText(StringUtil.listToString(labelList));
                    tv.setTag(StringUtil.listToString(labelIdList));
                }
                KeyBoardUtils.closeKeybord(searchView, context);
                if (customDialog.isShowing())
                    customDialog.dismiss();
            }
        });
        MyLayoutManager layoutManager = new MyLayoutManager(context);
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL));
        recyclerView.setLayoutManager(layoutManager);
        // List state 2 is set before the first page is requested. The response then switches it to
        // 4 or 3.
        refreshLayout.setRecyclerViewVisibility(2);

        // Loads the first unfiltered page and builds the adapter from it. A first page shorter
        // than 50 turns load-more off straight away.
        areaStreetItem.post(context, mCurrentPage,indexShowPages, (result, data) -> {
            adapter = new SearchToAreaRecyclerViewAdapter(context, data);
            adapter.setOnItemClickListener(this);
            refreshLayout.onRefreshFinish();
            refreshLayout.onLoadFinish();
            recyclerView.setAdapter(adapter); //设置Adapter
            if (adapter.getList()!=null)
            {
                refreshLayout.setRecyclerViewVisibility(4);

            }else
            {
                refreshLayout.setRecyclerViewVisibility(3);
            }
            if (data.size() < indexShowPages) {
                refreshLayout.setCanLoadMore(false);
            }

        });


        customDialog.setContentView(view);
        Window dialogWindow = customDialog.getWindow();
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen and is
        // anchored at the top.
        dialogWindow.setLayout(-1, -1);
        dialogWindow.setGravity(Gravity.TOP);
        return customDialog;
    }

    /**
     * Compares item names only, by a linear scan of labelList, so two items with equal names count
     * as duplicates even if their ids differ.
     */
    public boolean isHas(int position) {
        for (String s : labelList) {
            if (s.equals(adapter.getList().get(position).getItemName()))
                return true;
        }
        return false;
    }

    /**
     * In label mode the tapped item is checked against the existing labels, then against the cap.
     * For example, [A,B] plus C is added, while [A,B,C] is refused because size 3 > 2. In
     * single-pick mode the dialog closes first, and a mismatch with the current area or street
     * asks for confirmation before showArea runs.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (isLabels) {

            if (labelList.size() > 0) {

                if (isHas(position)) {
                    DialogHelper.getMessageDialog(context, "您已选择过该小区！", null);
                } else {
                    if (labelList.size() > 2) {
                        DialogHelper.getMessageDialog(context, "最多只可选择三个小区！", (dialog, which) -> {
                        });
                    } else {
                        labelList.add(adapter.getList().get(position).getItemName());
                        labelIdList.add(adapter.getList().get(position).getItemId() + "");
                        labels.setLabels(labelList);
                        llLabels.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                // With no labels yet there is nothing to duplicate or exceed, so the item is added
                // directly.
                labelList.add(adapter.getList().get(position).getItemName());
                labelIdList.add(adapter.getList().get(position).getItemId() + "");
                labels.setLabels(labelList);
                llLabels.setVisibility(View.VISIBLE);
            }
        } else {
            try {
                KeyBoardUtils.closeKeybord(searchView, context);
                if (customDialog.isShowing())
                    customDialog.dismiss();
                // The area is checked before the street. A street mismatch is considered only when
                // the areas match or either area is empty.
                if (StringUtil.isNotEmpty(adapter.getList().get(position).getAreaName())
                        && StringUtil.isNotEmpty(area.getText().toString())
                        && !area.getText().toString().equals(adapter.getList().get(position).getAreaName())) {
                    DialogHelper.getConfirmDialog(context, "该小区所在区域与当前选择的区域不一致，是否继续选择该小区？", (dialog, which) -> {
                        showArea(position);
                    });
                } else if (StringUtil.isNotEmpty(adapter.getList().get(position).getStreetName())
                        && StringUtil.isNotEmpty(street.getText().toString())
                        && !street.getText().toString().equals(adapter.getList().get(position).getStreetName())) {
                    DialogHelper.getConfirmDialog(context, "该小区所在街道与当前选择的街道不一致，是否继续选择该小区？", (dialog, which) -> {
                        showArea(position);
                    });
                } else {
                    showArea(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Keeps the current filter and appends the next page to the adapter. If a page comes back
     * short, load-more is switched off.
     */
    @Override
    public void onLoadNext() {
        mCurrentPage++;
        if (StringUtil.isEmpty(search)) {
            areaStreetItem.post(context, mCurrentPage, indexShowPages, (result, data) -> {
                adapter.addDefaultString(data);
                if (data.size() < indexShowPages) {
                    refreshLayout.setCanLoadMore(false);
                }
            });
        } else {
            areaStreetItem.post(context, mCurrentPage, indexShowPages,search, (result, data) -> {
                adapter.addDefaultString(data);
                if (data.size() < indexShowPages) {
                    refreshLayout.setCanLoadMore(false);
                }
            });
        }

        // These finish calls run as soon as the requests are issued, not inside their callbacks.
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
    }

    /**
     * Resets to page 1, turns load-more back on, and replaces the adapter's list with the fresh
     * first page for the same filter.
     */
    @Override
    public void onRefresh() {
        adapter.notifyDataSetChanged();
        mCurrentPage = 1;
        refreshLayout.setCanLoadMore(true);
        if (StringUtil.isEmpty(search)) {

            areaStreetItem.post(context, mCurrentPage, indexShowPages, (result, data) -> {

                adapter.setDefaultString(data);

            });
        } else {

            areaStreetItem.post(context, mCurrentPage, indexShowPages, search,(result, data) -> {

                adapter.setDefaultString(data);

            });
        }
        refreshLayout.onRefreshFinish();

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each keystroke restarts paging at page 1, sets list state 6 and requests page 1, filtered or
     * unfiltered. showSearch then shows the result.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        search = s.toString();
        mCurrentPage = 1;
        refreshLayout.setCanLoadMore(true);
        refreshLayout.setRecyclerViewVisibility(6);
        if (StringUtil.isNotEmpty(search)) {
            areaStreetItem.post(context, 1, indexShowPages, search, (result, data) -> {

                showSearch(data);
            });

        } else {
            areaStreetItem.post(context, 1, indexShowPages, (result, data) -> {
                showSearch(data);

            });
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The community always takes the item's name and id. Street and area are overwritten only when
     * the item carries those names, so blank values keep what the views already held.
     */
    public void showArea(int position) {
        community.setText(adapter.getList().get(position).getItemName());
        community.setTag(adapter.getList().get(position).getItemId());

        if (StringUtil.isNotEmpty(adapter.getList().get(position).getStreetName())) {
            street.setText(adapter.getList().get(position).getStreetName());
            street.setTag(adapter.getList().get(position).getStreetId());
        }
        if (StringUtil.isNotEmpty(adapter.getList().get(position).getAreaName())) {
            area.setText(adapter.getList().get(position).getAreaName());
            area.setTag(adapter.getList().get(position).getAreaId());
        }
    }

    /**
     * Shows the fetched notice. The positive button opens url in a viewer through ACTION_VIEW only
     * when url is non-empty. The negative button does nothing.
     */
    public void showDialog() {

        DialogHelper.getConfirmDialog(context, "提示", Notice, "查看街道通讯录", "取消", (dialog, which) -> {
            //open url 在浏览器中打开这个链接
            if (StringUtil.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }, (dialog, which) -> {
        });

    }

    /**
     * A result counts only if it has items and its first item has a name. The adapter is created
     * here when the first page has not built it yet. Otherwise the notice dialog appears and the
     * list state becomes 3.
     */
    public void showSearch(List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> data)
    {
        if (data != null && data.size() > 0&&StringUtil.isNotEmpty(data.get(0).getItemName())) {

            if (adapter == null) {
                adapter = new SearchToAreaRecyclerViewAdapter(context, data);
                adapter.setOnItemClickListener(this);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setDefaultString(data);
            }
            refreshLayout.setRecyclerViewVisibility(4);
        } else {

            showDialog();

            refreshLayout.setRecyclerViewVisibility(3);
        }
    }

    /**
     * Splits the comma-separated names into labels and pads the ids with one empty string per
     * name. For example, "A,B" gives [A,B] and ["",""]. tv stays null, so confirm goes through
     * callBack.
     */
    public SearchToAreaDialog(Activity context, TextView community, TextView area, TextView street, Boolean isLabels, String labelList,CallBack callBack) {
        this.context = context;
        this.community=community;
        this.area=area;
        this.street=street;
        this.isLabels=isLabels;
        this.labelList = StringUtil.isEmpty(labelList)?new ArrayList<>():new ArrayList<>(Arrays.asList(labelList.split(",")));
        this.labelIdList = new ArrayList<>(Collections.nCopies(this.labelList.size(), ""));
        this.callBack=callBack;
    }

    /**
     * Reads the comma-separated names from community's text and the ids from its tag, then sets tv
     * to community so confirm writes the result back to it.
     */
    public SearchToAreaDialog(Activity context, TextView community, TextView area, TextView street, Boolean isLabels) {
        this.context = context;
        this.community=community;
        this.area=area;
        this.street=street;
        this.isLabels=isLabels;
        this.labelList = StringUtil.isEmpty(community.getText())?new ArrayList<>():new ArrayList<>(Arrays.asList(community.getText().toString().split(",")));
        this.labelIdList=StringUtil.isEmpty(community.getTag())?new ArrayList<>(): new ArrayList<>(Arrays.asList(community.getTag().toString().split(",")));
        this.tv=community;
    }

    /**
     * Receives the selected names joined by StringUtil.listToString when no target TextView is
     * set.
     */
    public interface CallBack
    {
        void callback(String labels);
    }
}
