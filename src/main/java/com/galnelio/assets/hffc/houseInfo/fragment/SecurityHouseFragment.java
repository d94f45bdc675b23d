/*
 * Lists security-housing entries from SecurityHouse/GetSecurityHouseList with an optional search
 * text and opens SecurityHouseDetailActivity for a tapped row. query stores the text and calls
 * onRefresh. requestData then sends that text with the current page and page size as a JSON body.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.hffc.houseInfo.activity.SecurityHouseDetailActivity;
import com.galnelio.assets.hffc.houseInfo.adapter.SecurityHouseAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.NewHouseRequestBean;
import com.galnelio.assets.hffc.houseInfo.bean.SecurityHouseBean;

import java.lang.reflect.Type;

public class SecurityHouseFragment extends BaseNoCountRecyclerViewFragment<SecurityHouseBean> {

    private Bundle bundle;
    private String query;

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new SecurityHouseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<SecurityHouseBean> getRecyclerAdapter() {
        return new SecurityHouseAdapter(getActivity());
    }

    @Override
    protected Type getType() {
        return new TypeToken<ResultListBean<SecurityHouseBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();

        bundle = getArguments() == null ? new Bundle() : getArguments();

        // 设置一开始不显示recycleview
        refreshLayout.setRecyclerViewVisibility(View.INVISIBLE);

        requestData();

    }


    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // Navigation is skipped when the adapter or its list is absent; the row's SeqId goes to
        // the detail screen as a long under "SeqId".
        if(adapter != null && adapter.getList() != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("SeqId", adapter.getList().get(position).getSeqId());
            SecurityHouseDetailActivity.show(getActivity(), bundle);
        }
    }

    /**
     * Each call reloads from the refresh start, even with the same text; until the first call the
     * search text is null.
     */
    public void query(String query) {
        this.query = query;
        onRefresh();
    }


    @Override
    protected void requestData() {
        super.requestData();
        // Reuses the new-house request bean with only page, size and query, so no area or use
        // filter is set for this list.
        String params = new Gson().toJson(new NewHouseRequestBean(mCurrentPage, StaticUtil.indexShowPages, query));
        OkhttpsHelper.post("SecurityHouse/GetSecurityHouseList", params, this, false, stringCallback);

    }



}
