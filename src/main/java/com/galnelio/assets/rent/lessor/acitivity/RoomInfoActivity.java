/*
 * Shows the rooms of one property in a list and lets the landlord enter rents or act on a single
 * room. The launching bundle's "type" picks the data source: 1 loads a house's rooms from the
 * server, 2 loads a release's rooms, and any other value builds the rows from a serialized check
 * result and keeps the submit button visible. The two loaders, the delete call and the
 * verification-code call all refill the one list the adapter holds and then notify it. Rents typed
 * for each room reach rentMap through SaveEdit, and the submit click checks them before sending
 * every room with its rent to HouseMessageActivity as JSON.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.rent.house.adapter.RoomInfoAdapter;
import com.galnelio.assets.rent.lessor.bean.RoomCheckReustDetailBean;
import com.galnelio.assets.rent.lessor.bean.RoomInfoBean;
import com.galnelio.assets.rent.lessor.bean.RoomVerificationBase;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.BulletFrameDialog;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 录入物业信息
 */
public class RoomInfoActivity extends BaseActivity implements View.OnClickListener, RoomInfoAdapter.SaveEditListener, RoomInfoAdapter.MyHouseModifyListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.inputtingProperty)
    Button inputtingProperty;
    /**
     * Loading dialog. Only showDeleteRoomDialog creates it, so every other place checks it for
     * null before dismissing it.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Rows shown by the list. The adapter is built on this same instance, so the loaders clear and
     * refill it in place and then call notifyDataSetChanged instead of replacing it.
     */
    private List<RoommatesDetailBean> roommatesDetailBeenList = new ArrayList<>();
    /**
     * Extras this screen was started with. Its "type" decides what every refresh loads, and the
     * same object, with more keys added, is reused as the extras for HouseMessageActivity.
     */
    private Bundle bundle;
    private RoomInfoAdapter roomCheckAdapter;
    /**
     * 房间索引作出键  对应的值就是编辑的租金
     */
    private Map<Integer, String> rentMap = new HashMap<>();

    /**
     * Starts this screen with the given extras. The bundle needs "type", plus "houseId" for type
     * 1, "ReleaseId" for type 2, or a Serializable "roomInfo" check result for any other type.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RoomInfoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public String setTitleBar() {
        return "房间信息";
    }

    @Override
    public int initLayout() {
        return R.layout.room_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, so this screen has to be
        // opened with a bundle such as the one show passes.
        bundle = getIntent().getExtras();
        // Modes 1 and 2 fetch rows from the server and hide the submit button, because rents are
        // only entered in the local mode.
        if (bundle.getInt("type", 0) == 1) {
            getMyHouseRoomsListData(bundle.getString("houseId"));
            inputtingProperty.setVisibility(View.GONE);
        } else if (bundle.getInt("type", 0) == 2) {
            geMyReleaseHouseRooms(bundle.getString("ReleaseId"));
            inputtingProperty.setVisibility(View.GONE);
        } else {
            // Any other type builds the rows locally from the check result. Each row gets
            // isShowCheckCode 1, rent status 未租 and row type 0.
            RoomCheckReustDetailBean roomInfo = (RoomCheckReustDetailBean) bundle.getSerializable("roomInfo");
            for (RoomCheckReustDetailBean.DataBeanX.DataBean datum : roomInfo.getData().getData()) {
                RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
                roommatesDetailBean.setCheckCode(datum.getCheckCode());
                roommatesDetailBean.setRoomSize(datum.getRoomArea() + "");
                roommatesDetailBean.setRoomName(datum.getRoomName());
                roommatesDetailBean.setParentId(datum.getParentId());
                roommatesDetailBean.setHouseId(datum.getHouseId());
                roommatesDetailBean.setIsShowCheckCode(1);
                roommatesDetailBean.setTipInfo(datum.getTipInfo());
                roommatesDetailBean.setRentStatus("未租");
                roommatesDetailBean.setType(0);
                roommatesDetailBeenList.add(roommatesDetailBean);
            }
        }
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(myLayoutManager);
        // The adapter is created after the first request in modes 1 and 2 has already been sent.
        // This is why the response handlers check roomCheckAdapter for null before notifying it.
        roomCheckAdapter = new RoomInfoAdapter(this, roommatesDetailBeenList);
        roomCheckAdapter.setMyHouseModifyListener(this);
        recyclerView.setAdapter(roomCheckAdapter);


    }


    /**
     * 房间录入信息
     * ReleaseId
     */
    private void geMyReleaseHouseRooms(String releaseId) {
        // The release id goes to the server under the lowercase key "releaseId", although it is
        // read from the bundle as "ReleaseId".
        Map<String, String> params = new HashMap<>();
        params.put("releaseId", releaseId);

        OkhttpsHelper.get("LeaseHouse/MyReleaseHouseRooms", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RoomInfoActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("房间信息：" + response);
                try {

                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    // The response is parsed into RoomInfoBean. Its data list has the same item
                    // type that the local mode reads from RoomCheckReustDetailBean.
                    RoomInfoBean roomInfoBean = new Gson().fromJson(response, RoomInfoBean.class);
                    if (roomInfoBean.isStatus()) {
                        // The list is cleared only after a successful status, so a response with
                        // status false keeps the current rows and shows the server message.
                        roommatesDetailBeenList.clear();

                        for (RoomCheckReustDetailBean.DataBeanX.DataBean datum : roomInfoBean.getData()) {
                            RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
                            roommatesDetailBean.setCheckCode(datum.getCheckCode());
                            roommatesDetailBean.setRoomSize(datum.getRoomArea() + "");
                            roommatesDetailBean.setRoomName(datum.getRoomName());
                            roommatesDetailBean.setParentId(datum.getParentId());
                            roommatesDetailBean.setHouseId(datum.getHouseId());
                            roommatesDetailBean.setHouseFlag(datum.getHouseFlag());
                            // isShowCheckCode falls back to 1 when StringUtil reports it empty;
                            // otherwise the boxed value is unwrapped.
                            roommatesDetailBean.setIsShowCheckCode(StringUtil.isEmpty(datum.getIsShowCheckCode()) ? 1 : datum.getIsShowCheckCode().intValue());
                            roommatesDetailBean.setTipInfo(datum.getTipInfo());
                            roommatesDetailBean.setRentStatus(datum.getRentalStatus());
                            // Rows can be edited in every mode except 1. In practice this loader
                            // always sets true, because it only runs in mode 2.
                            if (bundle.getInt("type", 0) == 1) {
                                roommatesDetailBean.setEdit(false);
                            } else {
                                roommatesDetailBean.setEdit(true);
                            }
                            // The row type is picked in order: a failed parent gives 3, otherwise
                            // a publishing row gives 1, otherwise 2. For example, parentIsFailed
                            // false and isPublishing true gives 1.
                            roommatesDetailBean.setType(datum.isParentIsFailed() ? 3 : datum.isIsPublishing() ? 1 : 2);
                            roommatesDetailBeenList.add(roommatesDetailBean);
                        }
                        if (roomCheckAdapter != null)
                            roomCheckAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(RoomInfoActivity.this, roomInfoBean.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });


    }

    /**
     * 根据房间id获取房间核验码
     */
    private void regenerateRoomVerificationCode(int postion) {
        Map<String, String> params = new HashMap<>();
        // The row's houseId, taken from the adapter's list at the tapped position, is sent as the
        // roomId.
        params.put("roomId", roomCheckAdapter.getList().get(postion).getHouseId() + "");
        OkhttpsHelper.get("LeaseHouse/RegenerateRoomVerificationCode", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RoomInfoActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("房间核验码：" + response);
                RoomVerificationBase roomVerificationBase = new Gson().fromJson(response, RoomVerificationBase.class);
                // On success the new check code is shown in a dialog. The list is then reloaded in
                // modes 1 and 2 so the row reflects it; the local mode is not refetched.
                if (roomVerificationBase.isStatus()) {
                    new BulletFrameDialog(RoomInfoActivity.this)
                            .setContent(roomVerificationBase.getData().getData().getCheckCode(), "恭喜您，房间核验成功!").builder().show();
                    if (bundle.getInt("type", 0) == 1) {
                        getMyHouseRoomsListData(bundle.getString("houseId"));
                        inputtingProperty.setVisibility(View.GONE);
                    } else if (bundle.getInt("type", 0) == 2) {
                        geMyReleaseHouseRooms(bundle.getString("ReleaseId"));
                        inputtingProperty.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(RoomInfoActivity.this, roomVerificationBase.getMsg());
                }
            }

            @Override
            public void onAfter(int id) {
                // The progress dialog is dismissed in onAfter, so it closes after both a success
                // and an error.
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * houseId
     */
    private void getMyHouseRoomsListData(String houseId) {

        Map<String, String> params = new HashMap<>();
        // Loads the rooms of one house for mode 1. The loop below matches the release loader
        // except in the points noted.
        params.put("houseId", houseId);

        OkhttpsHelper.get("LeaseHouse/GetMyHouseRoomsListData", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RoomInfoActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("房间信息：" + response);
                try {

                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    RoomInfoBean roomInfoBean = new Gson().fromJson(response, RoomInfoBean.class);
                    if (roomInfoBean.isStatus()) {
                        roommatesDetailBeenList.clear();

                        for (RoomCheckReustDetailBean.DataBeanX.DataBean datum : roomInfoBean.getData()) {
                            RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
                            roommatesDetailBean.setCheckCode(datum.getCheckCode());
                            roommatesDetailBean.setRoomSize(datum.getRoomArea() + "");
                            roommatesDetailBean.setRoomName(datum.getRoomName());
                            roommatesDetailBean.setParentId(datum.getParentId());
                            roommatesDetailBean.setHouseId(datum.getHouseId());
                            // Unlike the release loader, this one passes isShowCheckCode through
                            // as it is, with no default of 1.
                            roommatesDetailBean.setIsShowCheckCode(datum.getIsShowCheckCode());
                            roommatesDetailBean.setTipInfo(datum.getTipInfo());
                            roommatesDetailBean.setHouseFlag(datum.getHouseFlag());
                            roommatesDetailBean.setRentStatus(datum.getRentalStatus());
                            if (bundle.getInt("type", 0) == 1) {
                                roommatesDetailBean.setEdit(false);
                            } else {
                                roommatesDetailBean.setEdit(true);
                            }
                            // Only this loader copies the LinShiHYMSFXSFBAN flag onto the row.
                            roommatesDetailBean.setLinShiHYMSFXSFBAN(datum.isLinShiHYMSFXSFBAN());
                            roommatesDetailBean.setType(datum.isParentIsFailed() ? 3 : datum.isIsPublishing() ? 1 : 2);
                            roommatesDetailBeenList.add(roommatesDetailBean);
                        }
                        if (roomCheckAdapter != null)
                            roomCheckAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(RoomInfoActivity.this, roomInfoBean.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    /**
     * Submit for the local mode. Every room must have a valid rent before anything is sent.
     */
    @OnClick({R.id.inputtingProperty})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inputtingProperty:

                List<RoommatesDetailBean> roommatesDetailBeans = new ArrayList<>();
                for (RoommatesDetailBean roommatesDetailBean : roommatesDetailBeenList) {

                    // Rents are looked up by each room's houseId. A room counts as filled only if
                    // SaveEdit stored non-empty text under that same number.
                    if (StringUtil.isNotEmpty(rentMap.get(roommatesDetailBean.getHouseId()))) {
                        // The rent must be a whole number strictly between 0 and 100000. For
                        // example, "0" and "100000" are rejected, while "1" and "99999" are
                        // accepted.
                        if (NumberUtil.isInteger(rentMap.get(roommatesDetailBean.getHouseId()))
                                && Integer.parseInt(rentMap.get(roommatesDetailBean.getHouseId())) > 0
                                && Integer.parseInt(rentMap.get(roommatesDetailBean.getHouseId())) < 100000) {
                            roommatesDetailBean.setRoomRent(rentMap.get(roommatesDetailBean.getHouseId()));
                            roommatesDetailBeans.add(roommatesDetailBean);
                        } else {
                            // One room with a bad or missing rent stops the whole submit, and the
                            // toast names that room.
                            roommatesDetailBeans.clear();
                            ToastUtils.showShort(this, "房间“" + roommatesDetailBean.getRoomName() + "”输入的月租金数额过大或者过小");
                            return;
                        }
                    } else {
                        roommatesDetailBeans.clear();
                        ToastUtils.showShort(this, "请输入房间“" + roommatesDetailBean.getRoomName() + "”的月租金");
                        return;
                    }
                }
                // Sends only when every room in the list was collected with a rent.
                if (roommatesDetailBeans.size() != roommatesDetailBeenList.size()) {
                    return;
                }
                Intent intent = new Intent(this, HouseMessageActivity.class);
                // RentInfo is added to the received bundle, so HouseMessageActivity also gets
                // type, the ids and any keys added earlier.
                bundle.putString("RentInfo", new Gson().toJson(roommatesDetailBeans));
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                // Closes this screen right after starting the next one.
                finish();
                break;
        }
    }

    @Override
    public void SaveEdit(int index, String txt) {
        // Keeps the latest text for each key, so a later edit replaces the earlier one.
        rentMap.put(index, txt);
    }

    @Override
    protected void onResume() {
        // Runs right after initView on first start and again on each return, for example from
        // HouseMessageActivity. This way modes 1 and 2 show freshly fetched rows whenever the
        // screen is shown.
        super.onResume();
        if (bundle.getInt("type", 0) == 1) {
            getMyHouseRoomsListData(bundle.getString("houseId"));
            inputtingProperty.setVisibility(View.GONE);
        } else if (bundle.getInt("type", 0) == 2) {
            geMyReleaseHouseRooms(bundle.getString("ReleaseId"));
            inputtingProperty.setVisibility(View.GONE);
        }
    }

    @Override
    public void myHouseModify(View obj, int position, int type) {
        Intent intent;
        // Action codes from the adapter: 3 regenerates the verification code, 2 opens the edit
        // screen and 1 opens the entry screen. Any other value does nothing.
        switch (type) {
            case 3:
                regenerateRoomVerificationCode(position);
                break;
            case 2:
                //修改
                intent = new Intent(this, HouseMessageActivity.class);
                // checkCode and releaseType are written into the shared bundle, so they stay there
                // for any later launch from this screen.
                bundle.putString("checkCode", roomCheckAdapter.getList().get(position).getCheckCode());
                bundle.putInt("releaseType", 2);
                intent.putExtras(bundle);
                // "type" 3 goes on the intent only, so this activity's bundle keeps the type that
                // onResume and later refreshes load by.
                intent.putExtra("type", 3);
                startActivityForResult(intent, 0);
                break;
            case 1:
                //录入信息
                intent = new Intent(this, HouseMessageActivity.class);
                // The entry screen gets the tapped row's check code and the whole row as JSON
                // under "roomInfo". The bundle's own "type" is passed on unchanged.
                bundle.putString("checkCode", roomCheckAdapter.getList().get(position).getCheckCode());
                bundle.putString("roomInfo", new Gson().toJson(roomCheckAdapter.getList().get(position)));
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Asks for confirmation first. The loading dialog is created and the delete request is sent
     * only when the user confirms.
     */
    private void showDeleteRoomDialog(String deleteTip, String houseId) {
        DialogHelper.getConfirmDialog(this, deleteTip, (dialogInterface, i) -> {
            customProgressDialog = new CustomProgressDialog(RoomInfoActivity.this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在删除房间...");
            customProgressDialog.show();
            deleteHouseRoom(houseId);
        });
    }

    private void deleteHouseRoom(String houseId) {


        Map<String, String> params = new HashMap<>();
        // The id goes to the server under "houseId", the same key the mode 1 loader uses.
        params.put("houseId", houseId);

        OkhttpsHelper.get("LeaseHouse/DeleteHouseRoom", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RoomInfoActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("删除房间：" + response);
                try {

                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    NoResultBean noResultBean = new Gson().fromJson(response, NoResultBean.class);
                    // After a successful delete the list is reloaded in modes 1 and 2 so the
                    // removed room disappears. On failure the server message is shown.
                    if (noResultBean.isStatus()) {
                        ToastUtils.showShort(RoomInfoActivity.this, "删除成功!");
                        if (bundle.getInt("type", 0) == 1) {
                            getMyHouseRoomsListData(bundle.getString("houseId"));
                            inputtingProperty.setVisibility(View.GONE);
                        } else if (bundle.getInt("type", 0) == 2) {
                            geMyReleaseHouseRooms(bundle.getString("ReleaseId"));
                            inputtingProperty.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showShort(RoomInfoActivity.this, noResultBean.getMsg());
                    }
                } catch (Exception e) {

                }
            }
        });
    }
}
