/*
 * Fetches and shows the current password for one lock: its value, phone number, end date and
 * status, with the status text in its own colour. initData reads the launch bundle and sends the
 * request at once, with a progress dialog shown for the length of the call. A parsed reply with
 * data fills the views through updateView. Otherwise the server's code and message, or a fixed -1
 * when nothing parsed, go to errorMsgShow.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.equipment.bean.LockPasswordBean;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class LookPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_password)
    TextView tvPassword;//密码

    @BindView(R.id.tv_tel)
    TextView tvTel;//手机号码

    @BindView(R.id.tv_useless_date)
    TextView tvUselessDate;//失效日期

    @BindView(R.id.tv_state)
    TextView tvState;//失效状态

    @BindView(R.id.tv_date_tips)
    TextView tvDateTips;//失效提示

    private Bundle bundle;

    private CustomProgressDialog customProgressDialog;

    /*************************************** 生命周期 ***************************************/

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LookPasswordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /*************************************** 初始化 ***************************************/

    @Override
    public void initView() {

        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();

    }

    @Override
    public void initData() {
        // A launch with no extras gets an empty bundle, so getString below returns null instead of
        // failing on a null bundle.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

        requestData();

    }

    /*************************************** 网络请求 ***************************************/

    private void requestData() {

        Map<String, String> params = new HashMap<>();
        // The device id put here by the list screen is the only query parameter; requestData reads
        // it from the bundle set just above.
        params.put("deviceId", bundle.getString("deviceId"));

        OkhttpsHelper.get("Device/LookPassword", params, this, true, new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

                // A new dialog is made for each request; the field holds the newest one, and
                // onAfter dismisses it.
                customProgressDialog = new CustomProgressDialog(LookPasswordActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在加载，请稍后...");
                customProgressDialog.show();

            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("智能门锁详情：" + response);

                ResultBean<LockPasswordBean> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<LockPasswordBean>>() {
                }.getType());

                // Only a parsed body with a true status and non-null data reaches updateView; any
                // other reply leaves the views as they were.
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

                ToastUtils.showShort(LookPasswordActivity.this, "网络状态不佳，请稍后再试！");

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

    /**
     * 更新密码数据到控件
     *
     * @param lockPasswordBean
     */
    private void updateView(LockPasswordBean lockPasswordBean) {

        // A null bean returns at once and leaves every view unchanged.
        if (lockPasswordBean == null) return;

        tvPassword.setText(lockPasswordBean.getPassword());

        tvUselessDate.setText(lockPasswordBean.getEndDate());

        // The status is optional. Without it, the state text and colour keep their layout defaults
        // while the password, date and phone are still filled.
        if (lockPasswordBean.getPasswordStatus() != null) {

            tvState.setText(lockPasswordBean.getPasswordStatus().getName());

            //设置颜色
            tvState.setTextColor(ContextCompat.getColor(this, lockPasswordBean.getPasswordStatus().getColorRes()));

        }

        tvTel.setText(lockPasswordBean.getPhone());

    }

    /*************************************** 其他方法 ***************************************/

    @Override
    public String setTitleBar() {
        return "查看密码";
    }

    @Override
    public int initLayout() {
        return R.layout.lock_password_item;
    }

}
