/*
 * Shows one lock's name, location and battery level and opens its password, password-management,
 * log and send-password screens. initData first draws the views from the serialized item in the
 * launch bundle, so the screen shows data without a request. The detail request runs only when a
 * child screen reports a change, and then redraws from the server copy. The same bundle, with the
 * device id and item, goes to every child screen. A result from the modify screen is also passed
 * back to this screen's caller as RESULT_OK, so the list screen reloads too.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.equipment.bean.LockBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class LockManagerActivity extends BaseActivity {

    /**
     * This screen is started for a result with the first code. The list screen accepts both codes
     * when deciding to reload.
     */
    public static final int LOCKMANAGER_REQUEST_CODE = 4001;
    public static final int LOCKMANAGER_MODIFY_REQUEST_CODE = 4003;

    @BindView(R.id.tv_name)
    TextView tvName;//设备名称

    @BindView(R.id.tv_address)
    TextView tvAddress;//设备地址

    @BindView(R.id.tv_power)
    TextView tvPower;//设备电量

    private Bundle bundle;

    /**
     * Holds the last item drawn by updateView; it is replaced only by a non-null item.
     */
    private LockBean lockBean;
    private CustomProgressDialog customProgressDialog;

    /*************************************** 生命周期 ***************************************/

    public static void show(Activity context, Bundle bundle) {
        // Started for a result so the caller receives RESULT_OK after a modification. The Fragment
        // overload sends that result to the fragment's own onActivityResult.
        Intent intent = new Intent(context, LockManagerActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, LockManagerActivity.LOCKMANAGER_REQUEST_CODE);
    }

    public static void show(Fragment context, Bundle bundle) {
        Intent intent = new Intent(context.getActivity(), LockManagerActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, LockManagerActivity.LOCKMANAGER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // For request code 3, a refresh needs both RESULT_CANCELED and a true "result" extra.
            // A cancel without the extra, or with no data, changes nothing.
            case 3:

                if (resultCode == Activity.RESULT_CANCELED
                        && data != null
                        && data.getBooleanExtra("result", false)) {

                    //修改密码成功，重新刷新界面
                    requestData();

                }

                break;
            case LockManagerActivity.LOCKMANAGER_MODIFY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {

                    // Reloads this screen, then marks its own result OK so the screen that opened
                    // it refreshes once this one closes.
                    requestData();

                    setResult(RESULT_OK);

                }
                break;

        }

    }

    /*************************************** 初始化 ***************************************/

    @Override
    public void initView() {

        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();

    }

    @Override
    public void initData() {

        // A launch with no extras gets an empty bundle, so the later getSerializable and getString
        // calls return null instead of failing on a null bundle.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

        LockBean itemData= (LockBean) bundle.getSerializable("itemData");

        // updateView returns early on null, so without an item the layout keeps its default texts
        // until a detail request succeeds.
        updateView(itemData);

    }

    @OnClick({R.id.rl_password, R.id.rl_password_manager, R.id.rl_log, R.id.rl_send_password})
    public void onClick(View view) {

        switch (view.getId()) {

            // Every child screen gets the same bundle object, so each one sees the device id and
            // item this screen was started with.
            case R.id.rl_password_manager:
                //密码管理
                ModifyLockPasswordActivity.show(this, bundle);

                break;
            case R.id.rl_password:
                //查看密码
                LookPasswordActivity.show(this, bundle);

                break;
            case R.id.rl_log:
                //操作记录
                OperationRecordActivity.show(this, bundle);

                break;
            case R.id.rl_send_password:
                //发送密码
                SendLockPasswordActivity.show(this, bundle);

                break;

            default:
                break;

        }

    }

    /*************************************** 网络请求 ***************************************/

    /**
     * 获取智能门锁详情
     */

    private void requestData() {

        Map<String, String> params = new HashMap<>();

        // The id is read from the bundle set in initData, so requestData must not run before
        // initData.
        params.put("deviceId", bundle.getString("deviceId"));

        OkhttpsHelper.get("Device/DeviceDetail", params, this, true, new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

                // A new dialog is made for each request, and the field always points at the newest
                // one; onAfter dismisses whatever the field holds.
                customProgressDialog = new CustomProgressDialog(LockManagerActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在加载，请稍后...");
                customProgressDialog.show();

            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("智能门锁详情：" + response);

                ResultBean<LockBean> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<LockBean>>() {
                }.getType());

                // Same rule as the list screen: only a parsed body with true status and non-null
                // data updates the views. The server code and message are shown otherwise, or -1
                // when nothing parsed.
                if (resultBean != null && resultBean.isStatus() && resultBean.getData() != null) {

                    updateView(resultBean.getData());

                } else if (resultBean == null) {
                    errorMsgShow("-1", "加载失败", 3);
                } else {
                    errorMsgShow("" + resultBean.getCode(), resultBean.getMsg(), 3);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

                TLog.show("e：" + e);

                ToastUtils.showShort(LockManagerActivity.this, "网络状态不佳，请稍后再试！");

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);

                // The isShowing check skips a dismiss on a dialog that is no longer on screen.
                if (customProgressDialog != null
                        && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();

            }

        });

    }

    private void updateView(LockBean lockBean) {
        if (lockBean == null) return;

        this.lockBean = lockBean;

        tvName.setText(lockBean.getDeviceName());
        tvAddress.setText(lockBean.getDeviceLocation());


        // NumberUtil turns the power value into an integer string and a percent sign is appended
        // to it.
        tvPower.setText(NumberUtil.decimalFormatInteger(lockBean.getDevicePower()) + "%");

    }

    /*************************************** 其他方法 ***************************************/

    @Override
    public String setTitleBar() {
        return "门锁管理";
    }

    @Override
    public int initLayout() {
        return R.layout.lockmanager_activity;
    }


}
