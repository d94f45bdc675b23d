/*
 * Collects a list of sub-rooms for one house through repeated input dialogs, shows them in a list,
 * and submits them together as one JSON payload for verification. initData opens the first dialog
 * as soon as the screen starts. The title-bar forward button opens another dialog whose size limit
 * is the building size minus the areas already entered. roommatesDetailBeenList is also the
 * adapter's backing list, so each confirmed dialog appends to it and refreshes the adapter.
 * Submitting needs at least two rooms and a confirmation, and a successful response hands the
 * parsed result to the result screen and closes this one.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.InputDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.RoomCheckAdapter;
import com.galnelio.assets.rent.lessor.bean.RoomCheckDetailBean;
import com.galnelio.assets.rent.lessor.bean.RoomCheckReustDetailBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class RoomCheckActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.inputtingProperty)
    Button inputtingProperty;
    private RoomCheckAdapter roomCheckAdapter;
    /**
     * Backing list shared with roomCheckAdapter; this screen only appends to it, and the same list
     * object becomes the submitted sub-house set.
     */
    private List<RoomCheckDetailBean.LeaseSubHouseSetsBean> roommatesDetailBeenList = new ArrayList<>();
    /**
     * Extras from the launching intent, read for "buildSize" and "houseId"; the same Bundle is
     * later extended with "roomInfo" and forwarded to the result screen.
     */
    private Bundle bundle;
    private CustomProgressDialog customProgressDialog;

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        int buildSize = StringUtil.toInt(bundle.getString("buildSize"));
        // The first dialog gets the full building size because no rooms exist yet.
        new InputDialog(this)
                .setBuildSize(buildSize)
                .setOnSureClickListener((inputDialog, buildingNO, buildRoomUnits, isOk) -> {
                    // The dialog is hidden first, then either shown again or dismissed depending
                    // on isOk.
                    inputDialog.hide();
                    // Each confirmed entry is tied to the house id from the extras, so all rooms
                    // belong to the same parent house.
                    roommatesDetailBeenList.add(new RoomCheckDetailBean.LeaseSubHouseSetsBean(bundle.getString("houseId"), buildingNO, buildRoomUnits));
                    // roomCheckAdapter is only assigned in initView, so this check keeps the
                    // callback from failing if it runs before that.
                    if (roomCheckAdapter != null) {
                        roomCheckAdapter.notifyDataSetChanged();
                    }
                    // isOk true reopens the same dialog so another room can be entered straight
                    // away; false closes it for good.
                    if (isOk) {
                        inputDialog.show();
                    } else {
                        inputDialog.dismiss();
                    }

                })
                .builder()
                .show();
    }

    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("添加房间");
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
        roomCheckAdapter = new RoomCheckAdapter(this, roommatesDetailBeenList);
        recyclerView.setAdapter(roomCheckAdapter);
        roomCheckAdapter.setOnItemClickListener(this);
    }

    @Override
    @OnClick({R.id.button_forward, R.id.inputtingProperty})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_forward:
                // Remaining size is the building size minus every entered room area, e.g.
                // buildSize "120" with rooms of area "30" and "40" gives 120 - 30 - 40 = 50 as the
                // new dialog's limit; no lower bound is applied.
                int buildSize2 = StringUtil.toInt(bundle.getString("buildSize"));
                if (this.roommatesDetailBeenList.size() >0){
                    for(RoomCheckDetailBean.LeaseSubHouseSetsBean rb:roommatesDetailBeenList){
                        buildSize2=buildSize2 -StringUtil.toInt(rb.getRoomArea());
                    }
                }

                new InputDialog(this)
                        .setBuildSize(buildSize2)
                        .setOnSureClickListener((inputDialog, buildingNO, buildRoomUnits, isOk) -> {
                            inputDialog.hide();
                            // Same append-and-refresh sequence as the initial dialog in initData.
                            roommatesDetailBeenList.add(new RoomCheckDetailBean.LeaseSubHouseSetsBean(bundle.getString("houseId"), buildingNO, buildRoomUnits));
                            if (roomCheckAdapter != null) {
                                roomCheckAdapter.notifyDataSetChanged();
                            }
                            if (isOk) {
                                inputDialog.show();
                            } else {
                                inputDialog.dismiss();
                            }
                        })
                        .builder()
                        .show();
                break;
            case R.id.inputtingProperty:
                // Zero or one room shows the toast asking for at least two rooms, and nothing is
                // sent.
                if (roommatesDetailBeenList == null || roommatesDetailBeenList.size() <= 1){
                    ToastUtils.showShort(this,"请添加至少两个房间！");
                }else{
                    // Request body: parent house id, rental mode fixed to 2, and the full list of
                    // entered rooms.
                    RoomCheckDetailBean leaseSettingsDetailBean = new RoomCheckDetailBean();
                    leaseSettingsDetailBean.setParentHouseId(bundle.getString("houseId"));
                    leaseSettingsDetailBean.setRentalMode(2);
                    leaseSettingsDetailBean.setLeaseSubHouseSets(roommatesDetailBeenList);
                    // The progress dialog is only created after the user confirms, and it is kept
                    // in a field so the network callbacks can dismiss it.
                    DialogHelper.getConfirmDialog(this, "确定核验这些房间吗？", (dialog, which) -> {
                        customProgressDialog = new CustomProgressDialog(RoomCheckActivity.this, R.style.loading_dialog);
                        customProgressDialog.setMessage("正在核验房间，请稍后...");
                        customProgressDialog.show();
                        rentalSettingsDataSave(new Gson().toJson(leaseSettingsDetailBean));
                    });
                }
                break;
        }
    }

    /**
     * Posts the JSON string to LeaseHouse/RentalSettingsDataSave; on success it moves to the
     * result screen, otherwise it shows a toast and stays here.
     */
    private void rentalSettingsDataSave(String params) {
        OkhttpsHelper.post("LeaseHouse/RentalSettingsDataSave", params, RoomCheckActivity.this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                // Guarded because the callback can run after the dialog is already gone or was
                // never shown.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RoomCheckActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("房间核验结果：" + response);
                // Any exception here, including a parse failure or a missing nested data object,
                // ends in the generic verification-failed toast.
                try {
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    RoomCheckReustDetailBean leaseSettingsBean = new Gson().fromJson(response, RoomCheckReustDetailBean.class);
                    // Success needs both the outer status and the nested data status; otherwise
                    // the nested message is shown.
                    if (leaseSettingsBean.isStatus() && leaseSettingsBean.getData().isStatus()) {
                        // The parsed bean goes into the same extras Bundle, so the result screen
                        // receives houseId, buildSize and the result together.
                        bundle.putSerializable("roomInfo",leaseSettingsBean);
                        AppHelper.showRoomCheckResultActivity(RoomCheckActivity.this, bundle);
                        // Finishing here removes the entry screen, so going back from the result
                        // screen does not return to it.
                        RoomCheckActivity.this.finish();
                    } else {
                        ToastUtils.showShort(RoomCheckActivity.this, leaseSettingsBean.getData().getMsg());
                    }
                } catch (Exception e) {
                    TLog.show("error:" + e.getMessage());
                    ToastUtils.showShort(RoomCheckActivity.this, "房间核验失败，请稍后再试！");

                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.room_check;
    }

    @Override
    public String setTitleBar() {
        return "房间核验";
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Starts this screen with the given extras, which must include "buildSize" and "houseId" for
     * initData and submission.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RoomCheckActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
