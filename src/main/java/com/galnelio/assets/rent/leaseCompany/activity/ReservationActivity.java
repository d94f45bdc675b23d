/*
 * Lets a logged-in user submit a reservation for a house. initData prefills the name and phone
 * from the current account and fills the house summary from the launching Bundle. The submit click
 * validates the inputs and turns a PostReservationBean into JSON. A confirmation dialog then shows
 * a progress dialog and posts that JSON, and the response either closes the screen or shows the
 * server's error. The house identifiers read in initData are kept in fields so the click handler
 * can use them later, and show is the entry point that packs the Bundle into the Intent.
 */
package com.galnelio.assets.rent.leaseCompany.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.leaseCompany.bean.PostReservationBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ReservationActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_telPhone)
    EditText etTelPhone;
    @BindView(R.id.et_describe)
    EditText etDescribe;

    @BindView(R.id.image_appointment)
    ImageView imageAppointment;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rentMoney)
    TextView tvRentMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private Bundle bundle;
    /**
     * Read from the Bundle key "type" with a default of 0; the submit handler sends releaseId only
     * when this is 0.
     */
    private int type;
    /**
     * Comes from the Bundle key "seqId", or -1 when the key is missing; it stays 0 if the activity
     * was started with no extras at all.
     */
    private long houseId;
    private long releaseId;
    /**
     * Created anew on each confirmation and dismissed once the request finishes, so it is null
     * until the first confirmation.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    public int initLayout() {
        return R.layout.reservation_activity;

    }

    @Override
    public void initView() {
    }

    @Override
    public String setTitleBar() {
        return "房源预定";
    }

    private void postReservation(String postJson) {
        // The progress dialog is dismissed in onAfter rather than in the error and response
        // branches, so neither branch has to repeat it.
        OkhttpsHelper.post("LeaseSubScribe/ReserveHouse", postJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // The dialog only exists after a confirmation, so it is checked for null and for
                // being shown before it is dismissed.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(ReservationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("预定:" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<Object> resultBean = null;
                // Malformed JSON is only logged and leaves resultBean null, so the user sees the
                // same message as for a network failure.
                try {
                    resultBean = gson.fromJson(response,
                            new TypeToken<ResultBean<Object>>() {
                            }.getType());
                } catch (JsonParseException e) {
                    TLog.show("e:" + e);
                }
                if (resultBean == null) {
                    ToastUtils.showShort(ReservationActivity.this, "网络状态不佳，请稍后再试！");
                    return;
                }
                // On success the server message is shown, or a default text if it is empty, and
                // the screen closes. Otherwise the code is passed as a string with the server
                // message to the base class's error display.
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(ReservationActivity.this, StringUtil.isEmpty(resultBean.getMsg()) ? "操作成功" : resultBean.getMsg());
                    finish();
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * The caller's Bundle should carry the keys initData reads: type, seqId, releaseId, address,
     * name, rentMoney and image.
     */
    public static void show(Context context, Bundle bundle) {
        Intent starter = new Intent(context, ReservationActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * The JSON is already built when the dialog opens, so nothing is sent and no progress dialog
     * appears until the listener passed here is called.
     */
    private void showPostReservationConfirmDialog(final String postJson) {
        DialogHelper.getConfirmDialog(this, "是否确定提交预定房源", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customProgressDialog = new CustomProgressDialog(ReservationActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在操作，请稍后...");
                customProgressDialog.show();
                //开启网络请求
                postReservation(postJson);

            }
        });
    }

    @Override
    public void initData() {
        // With no logged-in user both fields start empty; getUser is called twice per line, once
        // for the check and once for the value.
        etName.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getUserName());
        etTelPhone.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getTelphone());
        bundle = getIntent().getExtras();
        // Without extras, type, houseId and releaseId keep their field defaults of 0, so a later
        // submit would send houseId 0 and, since type is 0, releaseId 0.
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            houseId = bundle.getLong("seqId", -1L);
            releaseId = bundle.getLong("releaseId", -1L);
            tvAddress.setText(bundle.getString("address"));
            tvName.setText(bundle.getString("name"));
            // The raw rentMoney string goes through NumberUtil before the currency sign and the
            // per-month unit are added around it.
            tvRentMoney.setText("￥" + NumberUtil.decimalFormatInteger(bundle.getString("rentMoney")) + "元/月");
            // If the image cannot be loaded, the default placeholder drawable is shown instead.
            Glide.with(this).load(bundle.getString("image")).error(R.mipmap.icon_zwf_default).into(imageAppointment);
        }

    }

    @OnClick(R.id.submit_reservation)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_reservation:
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请前往登录", 3);
                    return;
                }
                if (StringUtil.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写预定人姓名");
                    return;
                }
                if (StringUtil.isEmpty(etTelPhone.getText().toString())) {
                    ToastUtils.showShort(this, "请填写联系电话");
                    return;
                }
                if (!ConstantUtils.isMobile(etTelPhone.getText().toString().trim())) {
                    ToastUtils.showShort(ReservationActivity.this, "您输入的手机号段不存在或位数不正确");
                    return;
                }
                // The address comes back from tvAddress, which holds the Bundle value, and
                // SubScribeType is always 2 for this screen.
                PostReservationBean reservationBean = new PostReservationBean(houseId, tvAddress.getText().toString(),
                        etTelPhone.getText().toString(), etDescribe.getText().toString(), etName.getText().toString(), type, 2);
                // For example, type 0 with releaseId 57 in the Bundle sends releaseId 57. Any
                // other type leaves the bean's releaseId null, and plain Gson leaves null fields
                // out of the JSON.
                if (type == 0) {
                    reservationBean.setReleaseId(releaseId);
                }
                String postJson = new Gson().toJson(reservationBean);
                showPostReservationConfirmDialog(postJson);

                break;
        }

    }
}
