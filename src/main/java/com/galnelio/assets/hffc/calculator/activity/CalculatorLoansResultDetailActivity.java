/*
 * Displays a list of per-period repayment amounts passed in the launching intent, adding them to
 * the adapter one page at a time. show starts the activity with a bundle whose string list under
 * "money" is the data. initData reads that list, sets the empty-layout state and loads page 1. The
 * scroll listener then raises the page number and appends the next page whenever scrolling changes
 * state while the last row is visible. An exception while paging sets the empty layout to error
 * type 1.
 */
package com.galnelio.assets.hffc.calculator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.calculator.adapter.LoanSamePrincipalMoneyAdapter;
import com.galnelio.assets.util.format.ListPageUtil;
import com.galnelio.assets.util.log.TLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 等额本金还款详情页
 */
public class CalculatorLoansResultDetailActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.h_area)
    View hArea;
    /**
     * Rows requested per page, passed to ListPageUtil together with the current page number.
     */
    private static final int mCurrentPageShow = 30;
    /**
     * 1-based page counter, reset to 1 in initData and advanced by the scroll listener.
     */
    private int mCurrentPage = 1;
    private List<String> moneys;
    private LoanSamePrincipalMoneyAdapter loanSamePrincipalMoneyAdapter;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CalculatorLoansResultDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_empty_recycler_view;
    }

    @Override
    public void initView() {
        // Starts as an empty list until initData replaces it with the intent's amounts.
        moneys = new ArrayList<>();
        loanSamePrincipalMoneyAdapter = new LoanSamePrincipalMoneyAdapter(this);
        mRecyclerView.setAdapter(loanSamePrincipalMoneyAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                1, ContextCompat.getColor(this, R.color.h_line_color_new)));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // The type check guards the cast; with any other layout manager no further
                    // pages load.
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Compares against the adapter's accumulated list, not the source list.
                        // For example, once page 1 has put 30 rows in the adapter, seeing row
                        // index 29 moves the page to 2.
                        if (lastVisibleItemPosition == loanSamePrincipalMoneyAdapter.getList().size() - 1) {
                            mCurrentPage++;
                            updateView();
                        }
                    }
                } catch (Exception e) {
                    TLog.show("e:" + e);
                    mEmptyLayout.setErrorType(1);
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initData() {
        // Missing extras become an empty bundle, so the lookup below finds no list and an empty
        // one is used instead.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        moneys = bundle.getStringArrayList("money") == null ? new ArrayList<String>() : bundle.getStringArrayList("money");
        // Empty layout takes type 3 when there are no amounts and type 4 otherwise.
        if (moneys == null || moneys.isEmpty()) {
            mEmptyLayout.setErrorType(3);
        } else {
            mEmptyLayout.setErrorType(4);
        }
        // Paging restarts from the first page before the initial load.
        mCurrentPage = 1;
        updateView();
    }

    private void updateView() {
        try {
            // Appends one page to what the adapter already holds rather than replacing it, then
            // redraws the whole list.
            loanSamePrincipalMoneyAdapter.addAll(new ListPageUtil<>(moneys, mCurrentPage, mCurrentPageShow).getPagedList());
            loanSamePrincipalMoneyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            mEmptyLayout.setErrorType(1);
        }
    }

    @Override
    public String setTitleBar() {
        return "还款详情";
    }
}
