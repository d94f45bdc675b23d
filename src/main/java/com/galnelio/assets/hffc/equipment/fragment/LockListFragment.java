/*
 * Lists smart devices in a paged recycler view. initData reads the arguments and calls
 * requestData, which posts to the device list endpoint and hands the reply to the base class's
 * stringCallback, parsed with the type from getType. Tapping a row opens LockManagerActivity with
 * that row's deviceId. When that screen returns RESULT_OK under either of its two request codes,
 * onRefresh reloads the list.
 */
package com.galnelio.assets.hffc.equipment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.hffc.equipment.activity.LockManagerActivity;
import com.galnelio.assets.hffc.equipment.adapter.EquipmentAdapter;
import com.galnelio.assets.hffc.equipment.bean.LockBean;

import java.lang.reflect.Type;

/**
 * Description：智能设备
 */
public class LockListFragment extends BaseRecyclerViewFragment<LockBean> {

    public static Fragment instantiate(Bundle extras) {
        Fragment newFragment = new LockListFragment();
        newFragment.setArguments(extras);
        return newFragment;
    }

    private Bundle bundle;

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the nested generic type, so the reply is parsed
        // as a ResultBean wrapping a page of LockBean; it must match the JSON shape the endpoint
        // returns.
        return new TypeToken<ResultBean<PageBean<LockBean>>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty Bundle so that later reads never meet null arguments.
        bundle = (getArguments() == null) ? new Bundle() : getArguments();
        requestData();
    }

    @Override
    protected void initView(View inflatedView, Bundle savedInstanceState) {
        super.initView(inflatedView, savedInstanceState);
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<LockBean> getRecyclerAdapter() {
        return new EquipmentAdapter(getActivity());
    }

    @Override
    public void onItemClick(View itemView, int position) {
        super.onItemClick(itemView, position);
        Bundle bundle = new Bundle();
        // position indexes the adapter's current list, so the clicked row supplies the deviceId,
        // the only extra passed to the manager screen.
        bundle.putString("deviceId", adapter.getList().get(position).getDeviceId());
        LockManagerActivity.show(this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == LockManagerActivity.LOCKMANAGER_REQUEST_CODE
                || requestCode == LockManagerActivity.LOCKMANAGER_MODIFY_REQUEST_CODE)) {
            onRefresh();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The body is null, so unlike the other lists no page index is sent.
        OkhttpsHelper.post("Device/DeviceList", null, this, true, stringCallback);
    }
}
