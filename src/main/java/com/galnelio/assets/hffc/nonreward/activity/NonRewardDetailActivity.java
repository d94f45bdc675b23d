/*
 * Shows a read-only record of a lease filing. initData builds the fixed lookup lists, shows a
 * progress dialog and asks GetParams for the parameter dictionary. When that succeeds, setParams
 * keeps the dictionary and calls getSimpleContract with the "recordId" from the launch extras. The
 * response is parsed with Gson, four RSA-encrypted fields are decrypted, and updateView writes
 * each value into its TextView, turning numeric codes into names. The order matters: updateView
 * reads the dictionary for area and street names, and the record is only requested once a non-null
 * dictionary has been stored.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardInfoBase;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @Describe 备案详情
 */

public class NonRewardDetailActivity extends BaseActivity {

    /**
     * Back control; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.lessor_name)
    TextView lessorName;
    @BindView(R.id.lessor_cardType)
    TextView lessorCardType;
    @BindView(R.id.lessor_cardNum)
    TextView lessorCardNum;
    @BindView(R.id.lessor_phoneNum)
    TextView lessorPhoneNum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardNum)
    TextView cardNum;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.payMethodCycle)
    TextView payMethodCycle;
    @BindView(R.id.monthly_rent)
    TextView monthlyRent;
    @BindView(R.id.foregiftAmount)
    TextView foregiftAmount;
    @BindView(R.id.rentAmount)
    TextView rentAmount;

    /**
     * Area names and per-area street names that setParams derives from the dictionary.
     */
    private String[] place;
    private String[][] placedetail;
    /**
     * Parameter dictionary; null until postParams succeeds, and updateView dereferences it for the
     * region and street lists.
     */
    private RentParamsBean.Result data;

    /**
     * Local code lists, each filled in initData with fixed id and name pairs that getName
     * searches.
     */
    private List<RentParamsBean.Detail> leaseModeArrayList = new ArrayList<>();//租赁方式
    private List<RentParamsBean.Detail> cardTypeArrayList = new ArrayList<>();//证件类型
    /**
     * Same entries as cardTypeArrayList except id 2, which is used for lessee card types.
     */
    private List<RentParamsBean.Detail> cardTypeArrayList1 = new ArrayList<>();//证件类型 承租人

    /**
     * Launch extras, set in initData and never null afterwards; getSimpleContract takes its record
     * id from here.
     */
    private Bundle bundle;

    private CustomProgressDialog customProgressDialog;

    /**
     * 获取参数
     */
    private void postParams() {
        GetParams params = new GetParams();
        // The callback reports success in status and delivers the dictionary in data.
        params.post(this, true, false, (msg, status, code, data) -> {
            // On failure setParams is skipped, so the record is never requested and the fields
            // stay empty.
            if (status)
                setParams(data);
            // The dialog is dismissed whatever the outcome, once the dictionary callback has run.
            if (customProgressDialog != null && customProgressDialog.isShowing())
                customProgressDialog.dismiss();
        });
    }

    /**
     * 字典处理
     */
    @SuppressLint("WrongConstant")
    private void setParams(RentParamsBean.Result data) {
        // A null dictionary shows a toast and stops here, without requesting the record.
        if (data == null) {
            ToastUtils.showShort(this, "参数获取失败请稍后再试");
            // 获取字典失败
            this.data = null;
            return;
        }
        this.data = data;
        place = ListFormat.decodeName(data.getArea());
        placedetail = ListFormat.getArea(data.getArea(), data.getStreet());
        // The record request starts only after this.data is set, which updateView relies on.
        getSimpleContract(bundle.getString("recordId"));
    }

    /**
     * Copies the caller's bundle into the intent extras; the bundle is expected to hold
     * "recordId".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NonRewardDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Linear search that compares the id string with each entry's id turned into a string; the
     * first match wins. For example, "4" against cardTypeArrayList returns the name created with
     * id 4, while "3" matches none of 1, 2, 4, 5, 6, 7 or 9 and returns "". A null id throws at
     * the equals call.
     */
    public String getName(List<RentParamsBean.Detail> listDetail, String id) {
        for (RentParamsBean.Detail detail : listDetail) {
            if (id.equals(detail.getId() + "")) {
                return detail.getName();
            }
        }
        return "";
    }

    public void getSimpleContract(String recordId) {
        Map<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        OkhttpsHelper.get("LeaseContract/GetSimpleContract", map, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                TLog.show("error:" + e.getMessage());
                ToastUtils.showShort(NonRewardDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int i) {
                TLog.show("申报详情：" + response);
                NonRewardInfoBase recordBean = null;
                try {
                    // Gson returns null for an empty body, so the getCode call below then throws
                    // and is handled by the outer catch, like malformed JSON.
                    recordBean = new Gson().fromJson(response, NonRewardInfoBase.class);
                    // Both a code of 200 and a true status are required; anything else shows the
                    // server's message.
                    if (recordBean.getCode() == 200 && recordBean.isStatus()) {
                        NonRewardInfoBase.DataBean data = recordBean.getData();
                        // The private key is rebuilt from RSAUtils.KEY_STR on every response.
                        RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                        // The fields are decrypted from Base64 in this order. If one fails, it and
                        // every field after it keep their received values, while earlier fields
                        // stay decrypted, and updateView still runs.
                        try {
                            data.setLessorCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(data.getLessorCardNo(), privateKey), "utf-8"));
                            data.setLessorMobile(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(data.getLessorMobile(), privateKey), "utf-8"));
                            data.setLesseeCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(data.getLesseeCardNo(), privateKey), "utf-8"));
                            data.setLesseeMobile(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(data.getLesseeMobile(), privateKey), "utf-8"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        updateView(data);
                    } else {
                        ToastUtils.showShort(NonRewardDetailActivity.this, recordBean.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse error or other exception, including one thrown by updateView,
                    // shows a toast and closes the screen.
                    ToastUtils.showShort(NonRewardDetailActivity.this, "数据解析失败！");
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.tv_fh})
    public void onClick(View view) {
        // Only the back control is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_fh:
                finish();
                break;
        }
    }

    /**
     * The record most recently passed to updateView.
     */
    private NonRewardInfoBase.DataBean dataBean;

    public void updateView(NonRewardInfoBase.DataBean data) {
        // A null record leaves the screen unchanged.
        if (data == null)
            return;
        dataBean = data;
        lessorName.setText(data.getLessorName());
        // Codes are concatenated with "" so getName can compare them as strings. The raw code goes
        // into the view's tag, and the resolved name, or "" when no entry matches, is shown as
        // text.
        lessorCardType.setText(getName(cardTypeArrayList, data.getLessorCardType() + ""));
        lessorCardType.setTag(data.getLessorCardType() + "");
        lessorCardNum.setText(data.getLessorCardNo());
        lessorPhoneNum.setText(data.getLessorMobile());

        name.setText(data.getLesseeName());
        // Lessee card types are looked up in the list that has no id 2, so a lessee code of 2
        // shows as empty text.
        cardType.setText(getName(cardTypeArrayList1, data.getLesseeCardType() + ""));
        cardType.setTag(data.getLesseeCardType() + "");
        cardNum.setText(data.getLesseeCardNo());
        phoneNum.setText(data.getLesseeMobile());

        // Region and street names come from the server dictionary, not from the local lists.
        region.setText(getName(this.data.getArea(), data.getAreaId() + ""));
        region.setTag(data.getAreaId() + "");
        street.setText(getName(this.data.getStreet(), data.getStreetId() + ""));
        street.setTag(data.getStreetId() + "");
        payMethodCycle.setText(getName(leaseModeArrayList, data.getLeaseMode() + ""));
        payMethodCycle.setTag(data.getLeaseMode() + "");
        // The house area gets the square-metre sign appended, and the three money fields get the
        // yuan sign.
        area.setText(data.getHouseArea() + "㎡");
        address.setText(data.getHouseLocation());
        stDate.setText(data.getLeaseDateStart());
        enDate.setText(data.getLeaseDateEnd());
        monthlyRent.setText(data.getMonthlyRent() + "元");
        rentAmount.setText(data.getRentAmount() + "元");
        foregiftAmount.setText(data.getForegiftAmount() + "元");

    }


    @Override
    public void initView() {

    }

    @Override
    public String setTitleBar() {
        return "备案详情";
    }


    @Override
    public void initData() {
        // Falls back to an empty Bundle so later getString calls on it cannot hit a null bundle; a
        // missing "recordId" then comes back as null.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        // Shown before either request starts, and dismissed by the dictionary callback or the
        // record request.
        customProgressDialog.show();
        postParams();


        // Detail is an inner class, so each instance is created through this enclosing
        // RentParamsBean.
        RentParamsBean rentParamsBean = new RentParamsBean();
        //租赁方式
        RentParamsBean.Detail detail = rentParamsBean.new Detail(1, "整租");
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(2, "合租");
        leaseModeArrayList.add(detail);
        leaseModeArrayList.add(detail1);
        //证件类型
        RentParamsBean.Detail cardDetail1 = rentParamsBean.new Detail(1, "居民身份证");
        RentParamsBean.Detail cardDetail2 = rentParamsBean.new Detail(2, "社会统一信用代码");
        RentParamsBean.Detail cardDetail3 = rentParamsBean.new Detail(4, "护照");
        RentParamsBean.Detail cardDetail4 = rentParamsBean.new Detail(5, "台湾居民来往大陆通行证");
        RentParamsBean.Detail cardDetail5 = rentParamsBean.new Detail(6, "港澳居民来往内地通行证");
        RentParamsBean.Detail cardDetail6 = rentParamsBean.new Detail(7, "外国人永久居留证");
        RentParamsBean.Detail cardDetail7 = rentParamsBean.new Detail(9, "其他");
        cardTypeArrayList.add(cardDetail1);
        cardTypeArrayList.add(cardDetail2);
        cardTypeArrayList.add(cardDetail3);
        cardTypeArrayList.add(cardDetail4);
        cardTypeArrayList.add(cardDetail5);
        cardTypeArrayList.add(cardDetail6);
        cardTypeArrayList.add(cardDetail7);

        // The lessee list repeats the lessor list without id 2.
        RentParamsBean.Detail cardDetailp2 = rentParamsBean.new Detail(1, "居民身份证");
        RentParamsBean.Detail cardDetailp3 = rentParamsBean.new Detail(4, "护照");
        RentParamsBean.Detail cardDetailp4 = rentParamsBean.new Detail(5, "台湾居民来往大陆通行证");
        RentParamsBean.Detail cardDetailp5 = rentParamsBean.new Detail(6, "港澳居民来往内地通行证");
        RentParamsBean.Detail cardDetailp6 = rentParamsBean.new Detail(7, "外国人永久居留证");
        RentParamsBean.Detail cardDetailp7 = rentParamsBean.new Detail(9, "其他");
        cardTypeArrayList1.add(cardDetailp2);
        cardTypeArrayList1.add(cardDetailp3);
        cardTypeArrayList1.add(cardDetailp4);
        cardTypeArrayList1.add(cardDetailp5);
        cardTypeArrayList1.add(cardDetailp6);
        cardTypeArrayList1.add(cardDetailp7);


    }

    @Override
    public int initLayout() {
        // The layout must contain every id bound to the fields above, or binding fails.
        return R.layout.add_non_reward_detail;
    }
}
