/*
 * Lists contract value change records page by page from NewHouse/ContractValueChangeList and opens
 * PriceCorrectionDetailActivity for a tapped row. The detail screen is started for a result, and
 * when it comes back with a true "result" extra the list is refreshed, so changes made there show
 * up here.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.hffc.houseInfo.activity.PriceCorrectionDetailActivity;
import com.galnelio.assets.hffc.houseInfo.adapter.PriceCorrectionAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.PriceCorrectionResultBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PriceCorrectionFragment extends BaseNoCountRecyclerViewFragment<PriceCorrectionResultBean> {

    private Bundle bundle;

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new PriceCorrectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<PriceCorrectionResultBean> getRecyclerAdapter() {
        return new PriceCorrectionAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_correction_fragment;
    }

    @Override
    protected Type getType() {
        return new TypeToken<ResultListBean<PriceCorrectionResultBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();


        bundle = getArguments() == null ? new Bundle() : getArguments();

        requestData();

    }


    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent with "result" set to true triggers a refresh, whatever the request
        // code; a missing extra counts as false and leaves the list as it is.
        if (data != null) {
            if (data.getBooleanExtra("result", false)) {
                onRefresh();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Intent intent = new Intent(getActivity(), PriceCorrectionDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen gets the row's Pkid under the key "changeId"; position indexes the
        // adapter's current list.
        bundle.putInt("changeId", adapter.getList().get(position).getPkid());
        intent.putExtras(bundle);
        // Request code 0; onActivityResult does not check it.
        startActivityForResult(intent, 0);
    }


    @Override
    protected void requestData() {
        super.requestData();
        // Paging goes in query parameters: page 3 sends pageIndex "3", and pageSize is always "20"
        // rather than StaticUtil.indexShowPages as in the other lists here.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", mCurrentPage + "");
        params.put("pageSize", "20");
        OkhttpsHelper.get("NewHouse/ContractValueChangeList", params, this, true, stringCallback);
    }
}
