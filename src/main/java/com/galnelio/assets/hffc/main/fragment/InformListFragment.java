/*
 * Shows a paged list of notices using a base recycler fragment that also owns the adapter, the
 * current page and the response callback. The fragment supplies the adapter, the Gson type for the
 * list response, and the request carrying a page index and page size. Tapping an item stores its
 * content in DataHolder and opens InformWebViewActivity with the item's title, time and URL.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.activity.InformWebViewActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.InformBean;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.hffc.main.adapter.InformListAdapter;
import com.galnelio.assets.util.params.DataHolder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class InformListFragment extends BaseNoCountRecyclerViewFragment<InformBean> {

    private Bundle bundle;

    /**
     * Factory that attaches the given arguments, which initData reads back.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new InformListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<InformBean> getRecyclerAdapter() {
        return new InformListAdapter(getActivity());
    }

    @Override
    protected Type getType() {
        return new TypeToken<ResultListBean<InformBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        // Missing arguments are replaced by an empty Bundle, so the field is never null after
        // initData.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // The item's content is saved in DataHolder under InformWebViewActivity.content_id as a
        // string key, and the Bundle carries only that id plus the item's title, AddTime and Url.
        Bundle bundle = new Bundle();
        //保存内容
        DataHolder.getInstance().save(InformWebViewActivity.content_id + "", adapter.getList().get(position).getContent());
        bundle.putInt("contentId", InformWebViewActivity.content_id);
        bundle.putString("title", adapter.getList().get(position).getTitle());
        bundle.putString("AddTime", adapter.getList().get(position).getAddTime());
        bundle.putString("Url", adapter.getList().get(position).getUrl());
        InformWebViewActivity.show(getActivity(), bundle);
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> params = new HashMap<>();
        // mCurrentPage comes from the base fragment, and the page size is the shared
        // StaticUtil.indexShowPages value. Both are sent as strings.
        params.put("pageIndex", mCurrentPage + "");
        params.put("pageSize", StaticUtil.indexShowPages + "");
        // stringCallback is inherited from the base fragment, which parses the reply with getType
        // and fills the adapter.
        ApiHttpClient.getNewNotice(params, this, stringCallback);
    }

}
