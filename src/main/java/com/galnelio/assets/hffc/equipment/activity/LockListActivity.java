/*
 * Shows the lock devices in a list. initView builds the adapter, row clicks and empty layout, then
 * initData posts the device-list request whose response fills the adapter. The empty layout is
 * switched through numeric error types as the request moves on: one value before the call, others
 * for an empty result, a filled list and a failure. A row tap opens the lock manager with that
 * row's device id and item in a bundle. When the manager returns RESULT_OK for either of its
 * request codes, the list is fetched again, as it is after a tap on the empty layout.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.FullyLinearLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.equipment.adapter.EquipmentAdapter;
import com.galnelio.assets.hffc.equipment.bean.LockBean;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class LockListActivity extends BaseActivity implements EmptyLayout.OnEmptyLayoutClickListener{

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    private EquipmentAdapter equipmentAdapter;

    @Override
    public void initData() {
        // onResponse writes into equipmentAdapter, so this needs initView to have created the
        // adapter first.
        requestData();
    }

    /*************************************** 网络请求 ***************************************/

    /**
     *  获取某个用户的所有智能门锁数据
     */
    private void requestData() {

        // Called from initData, the empty-layout retry and onActivityResult. Each call reloads the
        // whole list and replaces the adapter contents instead of appending.
        OkhttpsHelper.post("Device/DeviceList", null, this, true, new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

                // Null-checked, so a callback that arrives without a bound layout skips the state
                // change.
                if(mEmptyLayout!=null){
                    mEmptyLayout.setErrorType(2);
                }

            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("智能门锁列表数据：" + response);

                // The response parses as a paged wrapper. Only its list reaches the adapter; the
                // other page fields are not read here.
                ResultBean<PageBean<LockBean>> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<PageBean<LockBean>>>() {
                }.getType());

                // A body that fails to parse, a false status or null data all take the failure
                // branch below.
                if (resultBean!=null&&resultBean.isStatus()&&resultBean.getData()!=null) {
                    equipmentAdapter.setList(resultBean.getData().getList());
                    equipmentAdapter.notifyDataSetChanged();

                    // This runs after the new list is set, so a null or zero-size list picks the
                    // empty state and any items pick the content state.
                    if(equipmentAdapter==null
                            ||equipmentAdapter.getList()==null
                            ||equipmentAdapter.getList().size()==0){


                        mEmptyLayout.setErrorType(3);

                    }else{
                        mEmptyLayout.setErrorType(4);

                    }

                } else {
                    mEmptyLayout.setErrorType(1);
                    // With no parsed body there is no server code, so a fixed -1 and a generic
                    // message are shown; otherwise the server's own code and message are passed
                    // on.
                    if (resultBean == null) {
                        errorMsgShow("-1", "加载失败", 3);
                    } else {
                        errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

                TLog.show("e：" + e);

                if(mEmptyLayout!=null){

                    mEmptyLayout.setErrorType(1);

                }

                // A network failure shows a toast as well as switching the layout. The failure
                // branch above, for a parsed reply, shows the server message instead.
                ToastUtils.showShort(LockListActivity.this, "网络状态不佳，请稍后再试！");

            }

        });


    }

    /*************************************** 事件 ***************************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The manager screen is opened with LOCKMANAGER_REQUEST_CODE and sets RESULT_OK itself
        // after its modify flow returns, so a change made there reloads this list.
        if((requestCode==LockManagerActivity.LOCKMANAGER_REQUEST_CODE
                ||requestCode==LockManagerActivity.LOCKMANAGER_MODIFY_REQUEST_CODE)
                &&resultCode==RESULT_OK){

            requestData();


        }

    }

    /*************************************** 生命周期 ***************************************/

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LockListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /*************************************** 初始化 ***************************************/

    @Override
    public void onEmptyLayoutClick(View v) {

        requestData();

    }

    @Override
    public void initView() {

        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();

        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnEmptyLayoutClickListener(this);

        equipmentAdapter = new EquipmentAdapter(this);
        // The row is read from the adapter's current list when the tap happens, so the bundle
        // carries the item the row shows. The device id is also stored on its own key because the
        // detail and password screens read it by that key.
        equipmentAdapter.setOnItemClickListener((view, position) -> {

            Bundle bundle = new Bundle();
            bundle.putString("deviceId",equipmentAdapter.getList().get(position).getDeviceId());
            bundle.putSerializable("itemData",equipmentAdapter.getList().get(position));

            LockManagerActivity.show(this,bundle);

        });

        mRecyclerView.setAdapter(equipmentAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));

    }

    @Override
    public String setTitleBar() {
        return "智能设备";
    }

    @Override
    public int initLayout() {
        return R.layout.base_empty_recycler_view;
    }


}
