/*
 * Lists the proposers of one purchase-limit record passed in by LimitBuyActivity. The caller puts
 * the list in a Bundle under itemData and starts this screen through show. initData reads the list
 * back, hands it to the adapter and sets the empty layout by whether anything arrived. This screen
 * makes no network call.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.houseInfo.adapter.LimitBuyChildAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.LimitBuyResultBean;

import java.util.List;

public class LimitBuyDetailActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Created in initView; updateView uses it, so it has to be set by then.
     */
    private LimitBuyChildAdapter limitBuyAdapter;
    private List<LimitBuyResultBean.ProposersBean> proposersBeanList;
    private Bundle bundle;

    @Override
    public int initLayout() {
        return R.layout.base_empty_recycler_view;
    }

    @Override
    public String setTitleBar() {
        return "限购查询";
    }

    @Override
    public void initData() {
        // Falls back to an empty Bundle when the activity starts without extras, so the list comes
        // back null and the empty state is shown.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        proposersBeanList = bundle.getParcelableArrayList("itemData");
        updateView(proposersBeanList);
    }

    private void updateView(List<LimitBuyResultBean.ProposersBean> limitBuyResultBeanList) {
        // A null list and an empty list both give type 3, and the list is still handed to the
        // adapter, even when it is null.
        if (limitBuyResultBeanList == null || limitBuyResultBeanList.isEmpty()) {
            mEmptyLayout.setErrorType(3);
        } else {
            mEmptyLayout.setErrorType(4);
        }
        limitBuyAdapter.setList(limitBuyResultBeanList);
        limitBuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        limitBuyAdapter = new LimitBuyChildAdapter(this);
        mRecyclerView.setAdapter(limitBuyAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));
        // Rows are separated by a divider whose thickness is dimension y20 and whose colour is
        // h_area_new.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                (int) getResources().getDimension(R.dimen.y20),ContextCompat.getColor(this, R.color.h_area_new)));
        mEmptyLayout.setErrorType(2);
    }

    /**
     * The bundle should carry the proposers list under itemData, because initData reads that key.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LimitBuyDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
