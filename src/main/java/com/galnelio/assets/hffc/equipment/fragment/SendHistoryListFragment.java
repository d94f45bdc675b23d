/*
 * Lists the password records sent for one device, page by page. initData caches the arguments and
 * calls requestData. requestData issues a GET with the deviceId from those arguments, the page
 * size and the base class's current page. The base stringCallback parses the reply as a page of
 * LockPasswordBean, using the type from getType.
 */
package com.galnelio.assets.hffc.equipment.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.hffc.equipment.adapter.SendHistoryListAdapter;
import com.galnelio.assets.hffc.equipment.bean.LockPasswordBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：密码列表
 */
public class SendHistoryListFragment extends BaseRecyclerViewFragment<LockPasswordBean> {

    public static Fragment instantiate(Bundle extras) {
        Fragment newFragment = new SendHistoryListFragment();
        newFragment.setArguments(extras);
        return newFragment;
    }

    private Bundle bundle;

    @Override
    protected Type getType() {
        return new TypeToken<ResultBean<PageBean<LockPasswordBean>>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        // requestData reads bundle, so it must be set before the first request; with no arguments
        // the empty fallback makes the deviceId lookup return null.
        bundle = (getArguments() == null) ? new Bundle() : getArguments();
        requestData();
    }

    @Override
    protected void initView(View inflatedView, Bundle savedInstanceState) {
        super.initView(inflatedView, savedInstanceState);
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<LockPasswordBean> getRecyclerAdapter() {
        return new SendHistoryListAdapter(getActivity());
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("deviceId", bundle.getString("deviceId"));
        // Numbers are turned into strings by concatenation because the query map holds only
        // strings.
        paraMap.put("pageSize", StaticUtil.indexShowPages + "");
        paraMap.put("pageIndex", mCurrentPage + "");
        OkhttpsHelper.get("Device/SerachPersonPassword", paraMap
                , this, true, stringCallback);
    }

    @Override
    public boolean isShowItemDecoration() {
        // Returns false to the base class's item-decoration switch for this list.
        return false;
    }
}
