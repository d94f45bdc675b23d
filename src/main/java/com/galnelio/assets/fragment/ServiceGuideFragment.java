/*
 * Shows a fixed local list of three service-guide entries inside the base recycler-view fragment,
 * with refresh and load-more turned off because nothing is fetched. initData fills the list after
 * the base setup has run, and onItemClick routes by position in that list's order. Only the second
 * entry opens a screen, through AppHelper; the other two show a short toast.
 */
package com.galnelio.assets.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.adapter.ServiceGuideAdapter;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.ServiceGuideBean;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.util.log.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServiceGuideFragment extends BaseRecyclerViewFragment<ServiceGuideBean> {

    /**
     * Holds the entries added in initData; it is handed to setData as the adapter's data.
     */
    private List<ServiceGuideBean> mList = new ArrayList<>();

    /**
     * Factory that attaches the given arguments bundle to a new instance.
     */
    public static Fragment instantiate(Bundle arguments) {
        Fragment mInstance = new ServiceGuideFragment();
        mInstance.setArguments(arguments);
        return mInstance;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<ServiceGuideBean> getRecyclerAdapter() {
        return new ServiceGuideAdapter(getActivity());
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type
     * ResultBean<PageBean<ServiceGuideBean>> at runtime, which a plain class literal would erase.
     */
    @Override
    protected Type getType() {
        return new TypeToken<ResultBean<PageBean<ServiceGuideBean>>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        // All three entries share the same head image and differ only in their label.
        mList.add(new ServiceGuideBean(R.mipmap.head_img, "承租指南"));
        mList.add(new ServiceGuideBean(R.mipmap.head_img, "出租指南"));
        mList.add(new ServiceGuideBean(R.mipmap.head_img, "备案查询"));
        setData(mList);
        // Paging and pull-to-refresh are disabled after the data is set, since the list is
        // complete locally.
        setCanLoadMore(false);
        setCanRefresh(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // Cases follow the order of the entries added in initData; any other position does nothing
        // beyond the base handling.
        switch (position) {
            case 0:
                ToastUtils.showShort(getActivity(),"此功能暂未开通");
                break;
            case 1:
                AppHelper.showServiceActivity(getActivity());
                break;
            case 2:
                ToastUtils.showShort(getActivity(), "此功能暂未开通");
                break;
        }
    }
}
