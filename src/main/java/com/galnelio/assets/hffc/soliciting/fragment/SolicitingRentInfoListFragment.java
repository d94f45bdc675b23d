/*
 * Shows a paged list of rent-wanted postings that can be filtered by area, mode and rental id.
 * Each requestData call turns the current filters, mCurrentPage and the fixed page size
 * StaticUtil.indexShowPages into JSON. It posts that JSON to LeaseHouse/GetAllHouseRequirements
 * and hands the reply to the inherited stringCallback, which is read against the type from
 * getType. The adapter reports phone taps back here through OnCallTelListener.
 */
package com.galnelio.assets.hffc.soliciting.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CallMsgDialog;
import com.galnelio.assets.hffc.soliciting.adapter.SolicitingRentInfoListAdapter;
import com.galnelio.assets.hffc.soliciting.bean.SolicitingListRequestBean;
import com.galnelio.assets.hffc.soliciting.bean.SolicitingRentListBase;

import java.lang.reflect.Type;

/**
 * 求租
 */
public class SolicitingRentInfoListFragment extends BaseRecyclerViewFragment<SolicitingRentListBase> implements SolicitingRentInfoListAdapter.OnCallTelListener {
    private String AreaId = null;
    private String Mode =  null;
    private String rentalId =  null;
    private String search =  null;
    private Bundle bundle;

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty Bundle when the fragment was created without arguments, so bundle
        // is never null after initData.
        bundle=getArguments()==null?new Bundle():getArguments();
        requestData();
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<SolicitingRentListBase> getRecyclerAdapter() {
        SolicitingRentInfoListAdapter adapter = new SolicitingRentInfoListAdapter(getActivity());
        adapter.setOnCallTelListener(this);
        return adapter;
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the full generic type, which a class literal
        // loses to erasure, so Gson can build the nested result, page and item objects.
        return new TypeToken<ResultBean<PageBean<SolicitingRentListBase>>>() {
        }.getType();
    }

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new SolicitingRentInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requestData() {
        super.requestData();
        String jsonBean =  new Gson().toJson(new SolicitingListRequestBean(AreaId,Mode,rentalId,mCurrentPage,StaticUtil.indexShowPages));
        OkhttpsHelper.post("LeaseHouse/GetAllHouseRequirements", jsonBean,this, true, stringCallback);
    }


    @Override
    public void onTelClick(View view,int position) {
        // position indexes the adapter's current list, and the dialog is given that row's
        // publisher number.
        CallMsgDialog dialog =new CallMsgDialog(getActivity(), adapter.getList().get(position).getPublisherTel(), "是否呼叫电话？");
        dialog.call();
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
        // Each filter setter stores its value before calling onRefresh, because requestData reads
        // these fields only when it runs, so the reload carries the new value.
        onRefresh();
    }

    public void setMode(String mode) {
        Mode = mode;
        onRefresh();
    }

    public void setRentalId(String rentalId) {
        this.rentalId = rentalId;
        onRefresh();
    }

    public void search(String search) {
        this.search = search;
    }
}
