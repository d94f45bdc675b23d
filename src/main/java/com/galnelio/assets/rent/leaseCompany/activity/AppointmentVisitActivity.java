/*
 * Lets a user book a viewing of a house or an apartment. initData fills the contact name and phone
 * from the logged-in user, and reads the listing details and ids from the extras that show()
 * passes in. Tapping the date field opens a date-time picker that rejects past times. Tapping
 * submit checks login and each field in turn, builds a PostAppointmentBean, serializes it with
 * Gson and asks for confirmation. It then posts the bean behind a progress dialog and closes the
 * screen on success.
 */
package com.galnelio.assets.rent.leaseCompany.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickDayTimeViewDialog;
import com.galnelio.assets.rent.leaseCompany.bean.PostAppointmentBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.Call;

/*
 * 描述：预约看房
 */
public class AppointmentVisitActivity extends BaseActivity {

    @BindView(R.id.image_appointment)
    ImageView imageAppointment;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rentMoney)
    TextView tvRentMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_telPhone)
    EditText etTelPhone;
    @BindView(R.id.tv_appointment_date)
    TextView tvAppointmentDate;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.submit_appointment_apply)
    Button submitAppointmentApply;
    /**
     * Decides whether seqId is sent as the item id (apartment) or as the house id.
     */
    private boolean isApartment = false;
    private Bundle bundle;
    private long seqId;
    /**
     * -1 marks "no release". It stays -1 when the extras lack "releaseId", and is then sent as
     * null.
     */
    private long releaseId=-1l;
    /**
     * Defaults to 0. Only when it is 0 is the release id attached to the request.
     */
    private int type;
    /**
     * Created fresh in each confirmation callback and dismissed in onAfter once the request ends.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    public int initLayout() {
        return R.layout.appointment_visit_activity;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        // With no logged-in user, both contact fields start empty; the user can still edit them
        // before submitting.
        etName.setText(UserAccountHelper.getUser() == null ? "" : (UserAccountHelper.getUser().getUserName()));
        etTelPhone.setText(UserAccountHelper.getUser() != null ? UserAccountHelper.getUser().getTelphone() : "");
        // Without extras, seqId keeps its field default of 0. With extras that lack the key, it
        // becomes -1 instead.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            isApartment = bundle.getBoolean("isApartment", false);
            type = bundle.getInt("type", 0);
            seqId = bundle.getLong("seqId", -1);
            releaseId=bundle.getLong("releaseId", -1);
            tvAddress.setText(bundle.getString("address"));
            tvName.setText(bundle.getString("name"));
            tvRentMoney.setText("￥" + NumberUtil.decimalFormatInteger(bundle.getString("rentMoney")) + "元/月");
            // Loads the listing image from the "image" extra, showing the default icon if loading
            // fails.
            Glide.with(this).load(bundle.getString("image")).error(R.mipmap.icon_zwf_default).into(imageAppointment);

        }


    }

    @Override
    public String setTitleBar() {
        return "预约看房";
    }

    /**
     * The bundle must carry the keys that initData reads: isApartment, type, seqId, releaseId,
     * address, name, rentMoney and image.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AppointmentVisitActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @OnClick({R.id.submit_appointment_apply, R.id.tv_appointment_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_appointment_apply:
                // The checks run in order and stop at the first failure, so only one message
                // shows. Login is checked first, then name, empty phone, phone format, and finally
                // date.
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录请前往登录", 3);
                } else if (StringUtil.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写预约人姓名");
                } else if (StringUtil.isEmpty(etTelPhone.getText().toString())) {
                    ToastUtils.showShort(this, "请填写联系电话");
                } else if (!ConstantUtils.isMobile(etTelPhone.getText().toString().trim())) {
                    ToastUtils.showShort(this, "您输入的手机号段不存在或位数不正确");
                } else if (StringUtil.isEmpty(tvAppointmentDate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择预约时间");
                } else {
                    PostAppointmentBean bean = new PostAppointmentBean(tvAppointmentDate.getText().toString(), etTelPhone.getText().toString(), etDescribe.getText().toString(), etName.getText().toString(), type, 1);
                    if (isApartment) {
                        bean.setItemId(seqId);
                    } else {
                        bean.setHouseId(seqId);
                    }
                    // A releaseId of -1 becomes null. Gson leaves null fields out by default, so
                    // no release id reaches the server.
                    if(type==0){
                        bean.setReleaseId(releaseId==-1?null:releaseId);
                    }

                    // This default Gson instance escapes HTML characters such as < and &, unlike
                    // the one used to parse the response.
                    showPostAppointmentConfirmDialog(new Gson().toJson(bean));

                }

                break;

            case R.id.tv_appointment_date:
                // The picker opens at the time chosen last, which is kept as a Long in the view's
                // tag, or at 0 if nothing has been chosen yet.
                PickDayTimeViewDialog.Builder().create(this, tvAppointmentDate.getTag() == null ? 0 : (long) (tvAppointmentDate.getTag())).setOnPickDateTimeSelectedListener((dateTime, timeInMillis) -> {

                    // A time earlier than the current moment is rejected, and the field keeps its
                    // previous value.
                    if (timeInMillis < Calendar.getInstance().getTimeInMillis()) {
                        ToastUtils.showShort(this, "不能选择过去时间");
                    } else {
                        tvAppointmentDate.setText(dateTime);
                        // The tag is updated together with the text, so the picker reopens at this
                        // time.
                        tvAppointmentDate.setTag(timeInMillis);
                    }

                });
                break;
        }
    }

    /**
     * json请求
     * <p>
     * 描述:预约看房
     */
    private void postAppointment(String postJson) {
        OkhttpsHelper.post("LeaseSubScribe/OrderHouse", postJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(AppointmentVisitActivity.this, "网络状态不佳，请稍后再试！");

            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("预约看房：" + response);

                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // json转泛型要加上 TypeToken
                java.lang.reflect.Type type = new TypeToken<ResultBean<Object>>() {
                }.getType();
                // Only status, msg and code are read; the data payload is ignored.
                ResultBean<Object> bean = gson.fromJson(response, type);
                if (bean.isStatus()) {
                    // An empty server message falls back to a default success text, and finish()
                    // then closes the screen.
                    ToastUtils.showShort(AppointmentVisitActivity.this, StringUtil.isEmpty(bean.getMsg()) ? "操作成功" : bean.getMsg());
                    finish();
                } else {
                    // On failure the screen stays open, so the user can correct the input and
                    // submit again.
                    errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * json请求申请预约
     * <p>
     * 描述:申请预约--确定弹窗
     */
    private void showPostAppointmentConfirmDialog(final String postJson) {
        // The progress dialog and the request start only after the user confirms; dismissing the
        // dialog sends nothing.
        DialogHelper.getConfirmDialog(this, "是否确定提交预约看房？", (DialogInterface dialogInterface, int i) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在操作，请稍后...");
            customProgressDialog.show();
            postAppointment(postJson);
        });
    }
}
