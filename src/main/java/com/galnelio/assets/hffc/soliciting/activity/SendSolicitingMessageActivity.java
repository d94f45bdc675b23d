/*
 * Runs the form that publishes a rental request. initData builds the fixed rent-band and
 * shelf-cycle options, shows a loading dialog and fetches server parameters, which setParams
 * stores in data. Each field tap opens a picker that fills a TextView. Pickers that depend on data
 * do nothing until the parameters arrive. On submit, the fields are checked in order, packed into
 * a map of ids and texts, serialized to JSON and posted. A successful reply closes the screen.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.FloorsPickDialog;
import com.galnelio.assets.custom.dialog.PickStringDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.SearchToAreaDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.rent.house.bean.CheResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SendSolicitingMessageActivity extends BaseActivity {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.rb_rent_zz)
    RadioButton rbRentZz;
    @BindView(R.id.rb_rent_hz)
    RadioButton rbRentHz;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_money_range)
    TextView tvMoneyRange;
    @BindView(R.id.tv_live_date)
    TextView tvLiveDate;
    @BindView(R.id.edit_lease_time)
    TextView editLeaseTime;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_shelf_cycle)
    TextView tvShelfCycle;
    @BindView(R.id.button_submit)
    Button buttonSubmit;

    private PickStringDialog pickStringDialog;
    /**
     * Holds area names decoded from data.getArea() in setParams; it stays null until the
     * parameters load.
     */
    private String[] place;
    private SingleSelectedDialog singleSelectedDialog;
    private FloorsPickDialog floorsPickDialog;
    /**
     * Fixed option lists built in initData; each Detail pairs a numeric id with its label.
     */
    private List<RentParamsBean.Detail> rentRange;
    private List<RentParamsBean.Detail> shelfCycle;
    /**
     * Server parameter set. It stays null until GetParams returns data with a successful status,
     * and while it is null the area, house-type and decoration taps return early.
     */
    private RentParamsBean.Result data;
    private CustomProgressDialog customProgressDialog;


    @Override
    public int initLayout() {
        return R.layout.send_soliciting_message_activity;
    }

    @Override
    public void initView() {

    }

    /**
     * The callback dismisses the loading dialog whether or not the request succeeded. Only a
     * successful status passes the result to setParams, so on failure data keeps its previous
     * value.
     */
    private void postParams() {
        new GetParams().post(this, (msg, status, code, data) -> {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            if (status) {
                setParams(data);
            }
        });
    }

    /**
     * A null result shows a toast and clears data, which turns off the pickers that depend on it.
     */
    private void setParams(RentParamsBean.Result data) {
        if (data == null) {
            ToastUtils.showShort(this, "参数获取失败请稍后再试");
            this.data = null;
            return;
        }
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        this.data = data;
        place = ListFormat.decodeName(data.getArea());
    }

    @Override
    public String setTitleBar() {
        return "发布求租";
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SendSolicitingMessageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        rentRange = new ArrayList<>();
        shelfCycle = new ArrayList<>();
        // Ids 1 to 7 run from the lowest rent band to the highest.
        rentRange.add(new RentParamsBean().new Detail(1, "500元以下"));
        rentRange.add(new RentParamsBean().new Detail(2, "500-1000元"));
        rentRange.add(new RentParamsBean().new Detail(3, "1000-1500元"));
        rentRange.add(new RentParamsBean().new Detail(4, "1500-2000元"));
        rentRange.add(new RentParamsBean().new Detail(5, "2000-3000元"));
        rentRange.add(new RentParamsBean().new Detail(6, "3000-4500元"));
        rentRange.add(new RentParamsBean().new Detail(7, "4500元以上"));

        // Each shelf-cycle id equals its length in days; for example, id 14 is the 14-day option.
        shelfCycle.add(new RentParamsBean().new Detail(7, "7天"));
        shelfCycle.add(new RentParamsBean().new Detail(14, "14天"));
        shelfCycle.add(new RentParamsBean().new Detail(21, "21天"));
        shelfCycle.add(new RentParamsBean().new Detail(30, "30天"));

        // This dialog is dismissed when the parameter request returns.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        customProgressDialog.show();
        postParams();
    }


    @OnClick({R.id.tv_area, R.id.tv_community, R.id.tv_money_range, R.id.tv_house_type, R.id.tv_live_date, R.id.tv_shelf_cycle, R.id.tv_decorate, R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                if (data == null || data.getArea() == null) {
                    return;
                }
                // The dialog receives tvArea as the view to fill with the chosen area.
                singleSelectedDialog = new SingleSelectedDialog(this, data.getArea(), tvArea);
                singleSelectedDialog.create().show();

                break;
            case R.id.tv_community:
                // The community search writes into tvCommunity; submit later splits that text on
                // commas.
                new SearchToAreaDialog(this, tvCommunity, null, null, true).create().show();
                break;
            case R.id.tv_money_range:
                singleSelectedDialog = new SingleSelectedDialog(this, rentRange, tvMoneyRange);
                singleSelectedDialog.create().show();
                break;
            case R.id.tv_house_type:
                if (data == null || data.getHouseSize() == null) {
                    return;
                }
                singleSelectedDialog = new SingleSelectedDialog(this, data.getHouseSize(), tvHouseType);
                singleSelectedDialog.create().show();
                break;
            case R.id.tv_live_date:
                new PickTimeViewDialog(this, tvLiveDate).create();
                break;
            case R.id.tv_shelf_cycle:
                singleSelectedDialog = new SingleSelectedDialog(this, shelfCycle, tvShelfCycle);
                singleSelectedDialog.create().show();
                break;
            case R.id.tv_decorate:
                if (data == null || data.getDecoration() == null) {
                    return;
                }
                singleSelectedDialog = new SingleSelectedDialog(this, data.getDecoration(), tvDecorate);
                singleSelectedDialog.create().show();
                break;
            case R.id.button_submit:
                // Checks run top to bottom and stop at the first empty field, so each tap shows at
                // most one toast. Rent mode has no check: when rbRentZz is unchecked, Mode falls
                // back to 2.
                if (StringUtil.isEmpty(tvArea.getText().toString())) {
                    ToastUtils.showShort(this, "请选择区域");
                    return;
                } else if (StringUtil.isEmpty(tvCommunity.getText().toString())) {
                    ToastUtils.showShort(this, "请选择小区信息");
                    return;
                } else if (StringUtil.isEmpty(tvHouseType.getText().toString())) {
                    ToastUtils.showShort(this, "请选择求租户型");
                    return;
                } else if (StringUtil.isEmpty(tvMoneyRange.getText().toString())) {
                    ToastUtils.showShort(this, "请选择租金范围");
                    return;
                } else if (StringUtil.isEmpty(tvLiveDate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择入住时间");
                    return;
                } else if (StringUtil.isEmpty(editLeaseTime.getText().toString())) {
                    ToastUtils.showShort(this, "请填写租赁时长");
                    return;
                } else if (StringUtil.isEmpty(tvDecorate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择装修情况");
                    return;
                } else if (StringUtil.isEmpty(tvShelfCycle.getText().toString())) {
                    ToastUtils.showShort(this, "请选择上架周期");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Id fields come from each view's tag, so a picker must set a tag along with the
                // text. If a view has text but no tag, getTag() is null and toString() throws.
                map.put("AreaId", tvArea.getTag().toString());
                map.put("Mode", rbRentZz.isChecked() ? 1 : 2);
                map.put("HouseType", tvHouseType.getTag().toString());
                map.put("rentalId", tvMoneyRange.getTag().toString());
                map.put("Decoration", tvDecorate.getTag().toString());
                // The check-in date and the lease length are sent as displayed text rather than
                // tags.
                map.put("CheckTime", tvLiveDate.getText().toString());
                map.put("Period", editLeaseTime.getText().toString());
                map.put("PublishLifeTime", tvShelfCycle.getTag().toString());
                // Community text such as "A,B" splits into A and B, which StringUtil.listToString
                // joins with the & separator.
                map.put("Items", StringUtil.listToString(Arrays.asList(tvCommunity.getText().toString().split(",")), "&"));
                postRequirement(new Gson().toJson(map));
                break;
        }
    }

    /**
     * Posts the JSON body to LeaseHouse/SaveLesseeRequirement behind a new progress dialog, which
     * both callbacks dismiss.
     */
    public void postRequirement(String postString) {
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在发布，请稍后...");
        customProgressDialog.show();
        OkhttpsHelper.post("LeaseHouse/SaveLesseeRequirement", postString, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(SendSolicitingMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                TLog.show("求租发布结果：" + response);
                // The server message is toasted whether or not the request succeeded; only code
                // 200 together with a true status closes the form.
                CheResult result = new Gson().fromJson(response, CheResult.class);
                if (result.getCode() == 200 && result.isStatus()) {
                    finish();
                }
                ToastUtils.showShort(SendSolicitingMessageActivity.this, result.getMsg());
            }
        });
    }
}
