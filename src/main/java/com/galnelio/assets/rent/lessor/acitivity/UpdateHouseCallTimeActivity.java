/*
 * Loads a lessor's phone contact settings, lets the user edit them and posts the change back.
 * initData builds the two call-type choices and calls getTelTimeResult, which stores the saved
 * configuration in timeBase and only then calls getTelTime. getTelTime fetches the list of
 * answering time periods, marks which ones are selected according to timeBase, stores the prompt
 * texts and calls updateView to fill the screen. The two rows open selection dialogs that are
 * given the target TextViews, and the submit button reads the values back from those views' text
 * and tags. It validates them, asks for confirmation, posts them as JSON and closes the screen
 * when the server reports success.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.RadioRecylerViewDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.TimeItemBase;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class UpdateHouseCallTimeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.timeMethod)
    TextView timeMethod;
    @BindView(R.id.timeMethodLayout)
    LinearLayout timeMethodLayout;
    @BindView(R.id.telTypeMethod)
    TextView telTypeMethod;
    @BindView(R.id.telTypeMethodLayout)
    LinearLayout telTypeMethodLayout;
    @BindView(R.id.phoneMethod)
    EditText phoneMethod;
    @BindView(R.id.phoneMethodLayout)
    LinearLayout phoneMethodLayout;
    @BindView(R.id.tv_masg_red)
    TextView tvMasgRed;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private Bundle bundle;
    @BindView(R.id.releaseBtn)
    Button releaseBtn;

    private SingleSelectedDialog singleSelectedDialog;


    /**
     * The call-type choices shown by SingleSelectedDialog, filled in initData with code 2 for a
     * private number and code 1 for a public one.
     */
    private List<RentParamsBean.Detail> TelTypeMethodArrayList = new ArrayList<>();//通话方式
    private List<String> listTime = new ArrayList<>();//默认已选中的时间

    private int releasId = 0;//记录当前发布id
    /**
     * Rebuilt on every time-list response with each item's check flag set from timeBase; it stays
     * null until that response arrives.
     */
    private List<TimeItemBase.ListBean> timeArray;//接听时间段列表（含选中状态）
    /**
     * Set by getTelTimeResult before getTelTime is called; the time-list response reads its
     * TimePeriod, so the two requests must stay in that order.
     */
    private TimeItemBase.TimeBase timeBase;//接收远程的对象
    /**
     * Holds the two prompt texts: MsgV1 is shown for a public number and MsgV2 for a private one.
     */
    private TimeItemBase.MsgsBean msgsBean;//记录提示语
    /**
     * Created only when the user confirms submission; the request's onAfter dismisses it.
     */
    private CustomProgressDialog customProgressDialog;


    /**
     * 修改手机号
     */
    private void editPrivatePhone(String params) {

        // The body is the JSON string built in onClick; onAfter closes the progress dialog after
        // both success and error.
        OkhttpsHelper.post("LeaseHouse/SetLeaseUserPhone", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(UpdateHouseCallTimeActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                // signInRespose closes the screen when the status is true and otherwise shows the
                // server message.
                signInRespose(response);
            }
        });
    }


    /**
     * Copies the given bundle into the intent extras; initData reads them back from the intent.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UpdateHouseCallTimeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //获取时间段 返回Id
    private String getIdString(List<TimeItemBase.ListBean> listBean) {
        if (listBean == null) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i).getChenck()) {
                if (!StringUtil.isEmpty(buffer.toString())) {
                    buffer.append(",");
                }
                buffer.append(listBean.get(i).getSeqId());
            }
        }

        return buffer.toString();
    }

    //获取时间段 返回Name
    private String getNameString(List<TimeItemBase.ListBean> listBean) {
        if (listBean == null) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i).getChenck()) {
                if (!StringUtil.isEmpty(buffer.toString())) {
                    buffer.append(",");
                }
                buffer.append(listBean.get(i).getTimeQuantun());
            }
        }

        return buffer.toString();
    }

    /**
     * 获取接听时间段
     */
    private void getTelTime() {

        Map<String, String> params = new HashMap<>();

        OkhttpsHelper.get("Member/GetPhoneCallTimeQuantun", params, this, true, new StringCallback() {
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
                ToastUtils.showShort(UpdateHouseCallTimeActivity.this, "网络状态不佳，请稍后再试！");
                // On failure the screen closes, because nothing can be shown without the period
                // list.
                UpdateHouseCallTimeActivity.this.finish();
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("联系时间段：" + response);

                Gson gson = new GsonBuilder()
                        .disableHtmlEscaping()
                        .create();

                ResultBean<TimeItemBase> bean = gson.fromJson(response, new TypeToken<ResultBean<TimeItemBase>>() {
                }.getType());

                if (bean.isStatus()) {

                    timeArray = new ArrayList<>();

                    // A saved TimePeriod equal to the literal all-day text checks only the item
                    // with that same name. Any other value is treated as a comma list of seqIds.
                    if (timeBase.getTimePeriod().equals("全天")) {

                        for (TimeItemBase.ListBean listBean : bean.getData().getList()) {
                            if (listBean.getTimeQuantun().equals("全天")) {
                                listBean.setChenck(true);
                            } else {
                                listBean.setChenck(false);
                            }
                            timeArray.add(listBean);
                        }

                    } else {

                        for (TimeItemBase.ListBean listBean : bean.getData().getList()) {

                            // The seqId is turned into a String before matching; for example,
                            // TimePeriod "2,4" checks the items whose seqId is 2 or 4 and unchecks
                            // the rest.
                            if (Arrays.asList(timeBase.getTimePeriod().split(",")).contains(String.valueOf(listBean.getSeqId()))) {// 传进来的是ID
                                listBean.setChenck(true);
                            } else {
                                listBean.setChenck(false);

                            }
                            timeArray.add(listBean);
                        }

                    }

                    // updateView needs timeBase, msgsBean and timeArray all set, and this is the
                    // point where the last of them arrives.
                    msgsBean = bean.getData().getMsgs();
                    updateView();

                } else {
                    // When the server sends no message, a default failure text is passed on
                    // together with the status code.
                    errorMsgShow(String.valueOf(bean.getCode()), TextUtils.isEmpty(bean.getMsg()) ? "操作失败，请稍后再试！" : bean.getMsg(), 3);
                }
            }
        });

    }


    /**
     * 获取联系方式时间段
     */
    private void getTelTimeResult() {

        Map<String, String> params = new HashMap<>();
        // The configuration is always requested with a releasId of "0".
        params.put("releasId", "0");

        OkhttpsHelper.get("LeaseHouse/GetPhoneConfiguration", params, this, true, new StringCallback() {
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
                // Unlike getTelTime, a failure here leaves the screen open with its views
                // unfilled, and the time list is not requested.
                ToastUtils.showShort(UpdateHouseCallTimeActivity.this, "网络状态不佳，请稍后再试！");

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder()
                        .disableHtmlEscaping()
                        .create();

                ResultBean<TimeItemBase.TimeBase> bean = gson.fromJson(response, new TypeToken<ResultBean<TimeItemBase.TimeBase>>() {
                }.getType());

                if (bean.isStatus()) {
                    timeBase = bean.getData();

                    // The calls are chained so that timeBase is already set when the time-list
                    // response compares against it.
                    getTelTime();

                } else {
                    errorMsgShow(String.valueOf(bean.getCode()), TextUtils.isEmpty(bean.getMsg()) ? "操作失败，请稍后再试！" : bean.getMsg(), 3);
                }
            }
        });

    }


    /**
     * 确认后提交修改联系信息
     *
     * @param postJson
     */
    private void showSureDialog(String msg, String postJson) {

        // The lambda runs only on confirmation; it opens the progress dialog first so the
        // request's onAfter has a dialog to close.
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> {

            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("修改联系信息中，请稍后...");
            customProgressDialog.show();

            editPrivatePhone(postJson);


        });
    }


    /**
     * 处理返回结果
     *
     * @param response
     */
    private void signInRespose(String response) {
        TLog.show("修改结果：" + response);
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        // The data part is typed as String; only the status and the message are used.
        ResultBean<String> resultBean = gson.fromJson(response,
                new TypeToken<ResultBean<String>>() {
                }.getType());

        if (resultBean.isStatus()) {

            ToastUtils.showShort(this, "修改成功！");
            // Success closes the screen; on failure the user stays and can retry.
            this.finish();

        } else {
            ToastUtils.showShort(this, resultBean.getMsg());
        }
    }

    /**
     * 更新显示
     */
    private void updateView() {

        // If any of the three inputs is missing, a toast is shown and the views keep whatever they
        // held before.
        if (timeBase == null || msgsBean == null || timeArray == null) {
            ToastUtils.showShort(this, "数据错误，请稍后再试！");
            return;
        }

        // An IsUse of 1 means public and any other value means private. The raw code is stored as
        // the view's tag and parsed back into IsUse on submit.
        telTypeMethod.setText(timeBase.getIsUse() == 1 ? "公开号码" : "隐私号码");
        telTypeMethod.setTag(timeBase.getIsUse());
        timeMethod.setText(getNameString(timeArray));
        // The text holds the period names for display, and the tag holds the matching seqIds that
        // are sent on submit.
        timeMethod.setTag(getIdString(timeArray));

        tvMasgRed.setText(timeBase.getIsUse() == 1 ? msgsBean.getMsgV1() : msgsBean.getMsgV2());
        tvMasgRed.setVisibility(View.VISIBLE);

        // The phone field is visible only for a public number, but its text is filled in either
        // case.
        phoneMethodLayout.setVisibility(timeBase.getIsUse() == 1 ? View.VISIBLE : View.GONE);
        phoneMethod.setText(timeBase.getPrivatePhone());

    }


    @Override
    public void initData() {

        bundle = getIntent().getExtras();
        RentParamsBean rentParamsBean = new RentParamsBean();
        // Detail is an inner class, so each instance needs the outer RentParamsBean. Its codes
        // match updateView's check, where 1 is public.
        RentParamsBean.Detail model = rentParamsBean.new Detail(2, "隐私号码");
        RentParamsBean.Detail model1 = rentParamsBean.new Detail(1, "公开号码");
        TelTypeMethodArrayList.add(model);
        TelTypeMethodArrayList.add(model1);

        // Starts the load chain: configuration first, then time periods, then updateView.
        getTelTimeResult();

    }

    @Override
    public int initLayout() {
        return R.layout.update_house_call_time;
    }

    @Override
    public void initView() {

    }

    @Override
    public String setTitleBar() {

        return "联系方式";
    }

    @OnClick({R.id.timeMethodLayout, R.id.telTypeMethodLayout, R.id.releaseBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timeMethodLayout://接听时间段
                String[] str = timeMethod.getText().toString().split(",");
                // The dialog receives the live timeArray and the timeMethod view to show the
                // current selection.
                RadioRecylerViewDialog timeRecyclerViewDialog = new RadioRecylerViewDialog(this,
                        timeArray, timeMethod);
                timeRecyclerViewDialog.create().show();

                break;
            case R.id.telTypeMethodLayout:
                //通话方式

                singleSelectedDialog = new SingleSelectedDialog(this, TelTypeMethodArrayList, telTypeMethod);
                singleSelectedDialog.create().show();
                // The callback matches on the display text and not the code; any choice other than
                // the public label is treated as private.
                singleSelectedDialog.setCallBackListener((callBackString, tag) -> {

                    tvMasgRed.setVisibility(View.VISIBLE);

                    if (callBackString.equals("公开号码")) {//公开号码

                        phoneMethodLayout.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(phoneMethod.getText().toString())) {
                            // An empty phone field is prefilled with the logged-in account when
                            // the user switches to a public number.
                            phoneMethod.setText(UserAccountHelper.getAccount());
                        }

                        if (msgsBean != null) {
                            tvMasgRed.setText(msgsBean.getMsgV1());
                        }

                    } else {
                        phoneMethodLayout.setVisibility(View.GONE);
                        if (msgsBean != null) {
                            tvMasgRed.setText(msgsBean.getMsgV2());
                        }
                    }
                });

                break;
            //点击发布
            case R.id.releaseBtn:

                // Checks run in order (network, login, time period, call type, phone) and stop at
                // the first failure with a toast or the login screen.
                if (!NetworkStateUtil.isNetWorkConnected(this)) {
                    ToastUtils.showShort(this, "请检查网络设置");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(this);
                    return;
                }
                //检查非空
                if (StringUtil.isEmpty(timeMethod.getText().toString())) {

                    ToastUtils.showShort(this, "您还没有选择接听时段");
                    return;
                }
                if (StringUtil.isEmpty(telTypeMethod.getText().toString())) {

                    ToastUtils.showShort(this, "您还没有选择通话类型");
                    return;
                }
                // The length check applies only when the type text is not the private label. It
                // tests for exactly 11 characters and does not check that they are digits.
                if (!telTypeMethod.getText().toString().equals("隐私号码")) {//是公开号码

                    if (phoneMethod.getText().toString().length() != 11) {
                        ToastUtils.showShort(this, "请正确填写11位手机号码");
                        return;
                    }

                }

                Map<String, Object> params = new HashMap<>();
                // The tag, set by updateView or the dialog, is parsed back to an integer call-type
                // code.
                params.put("IsUse", Integer.valueOf(telTypeMethod.getTag().toString()));
                // An empty phone field falls back to the account, so a private choice still sends
                // a phone value.
                params.put("PrivatePhone", StringUtil.isEmpty(phoneMethod.getText().toString()) ?
                        UserAccountHelper.getAccount() : phoneMethod.getText().toString());
                // A tag of exactly "1" is sent as the all-day text; any other tag, such as "3,7",
                // is sent unchanged as the comma list of ids.
                params.put("TimePeriod", timeMethod.getTag().toString().equals("1") ? "全天" : timeMethod.getTag().toString());
                params.put("Source", 2); //信息来源：Android客户端
                // The version is prefixed with "A"; for example, version 2.1 is sent as "A2.1".
                params.put("Vision", "A" + GetVersion.getVersion(this));


                // The JSON is posted only after the user accepts the confirmation dialog.
                showSureDialog("确定修改联系信息吗？", new Gson().toJson(params));

                break;

        }
    }

}
