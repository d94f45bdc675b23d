/*
 * Screen that shows one lease contract fetched by its id. initData reads the contractId extra from
 * the launching intent and calls requestData. requestData stamps the request with the current
 * timestamp and sends a GET with headers and the token to the LeaseContractDetail endpoint through
 * OkHttpUtils. The reply arrives in a StringCallback: a network error shows a toast, while a body
 * is parsed by showDetail into a LeaseContractQuery, and a false status shows the server's
 * message. The TextViews are injected by ButterKnife from the ids in their @BindView annotations.
 */
package com.galnelio.assets.rent.contract.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.contract.bean.LeaseContractQuery;
import com.galnelio.assets.rent.house.bean.HouseDetailResult;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 查看合同
 */

public class ContractBrowseShowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills each field from the id in its annotation, so every id listed here must
     * exist in the contract_browse layout.
     */
    @BindView(R.id.contractNum)
    TextView contractNum;
    @BindView(R.id.houseDetail_size)
    TextView houseDetailSize;
    @BindView(R.id.houseDetail_place)
    TextView houseDetailPlace;
    @BindView(R.id.houseDetail_roomNum)
    TextView houseDetailRoomNum;
    @BindView(R.id.houseDetail_owners)
    TextView houseDetailOwners;
    @BindView(R.id.yi_place)
    TextView yiPlace;
    @BindView(R.id.yi_dailiren)
    TextView yiDailiren;
    @BindView(R.id.yi_fading)
    TextView yiFading;
    @BindView(R.id.yi_phone)
    TextView yiPhone;
    @BindView(R.id.jia_place)
    TextView jiaPlace;
    @BindView(R.id.jia_dailiren)
    TextView jiaDailiren;
    @BindView(R.id.jia_fading)
    TextView jiaFading;
    @BindView(R.id.jia_phone)
    TextView jiaPhone;
    @BindView(R.id.jiaofangDelay)
    TextView jiaofangDelay;
    @BindView(R.id.rentOverDay)
    TextView rentOverDay;
    @BindView(R.id.decorate)
    TextView decorate;
    @BindView(R.id.rentCost)
    TextView rentCost;
    @BindView(R.id.yajin)
    TextView yajin;
    @BindView(R.id.breakContract5)
    TextView breakContract5;
    @BindView(R.id.isSublet)
    TextView isSublet;
    @BindView(R.id.conflict)
    TextView conflict;
    @BindView(R.id.rentMoneyTotal)
    TextView rentMoneyTotal;
    @BindView(R.id.liveNum)
    TextView liveNum;
    @BindView(R.id.breakContract1)
    TextView breakContract1;
    @BindView(R.id.breakContract2)
    TextView breakContract2;
    @BindView(R.id.yi_bank)
    TextView yiBank;
    @BindView(R.id.yi_bank_num)
    TextView yiBankNum;
    @BindView(R.id.jia_bank)
    TextView jiaBank;
    @BindView(R.id.jia_bank_num)
    TextView jiaBankNum;
    @BindView(R.id.chengjiaoWay)
    TextView chengjiaoWay;
    @BindView(R.id.chengjiaoWayDetail1)
    TextView chengjiaoWayDetail1;
    @BindView(R.id.chengjiaoWayDetail2)
    TextView chengjiaoWayDetail2;
    @BindView(R.id.chengjiaoWayDetail3)
    TextView chengjiaoWayDetail3;
    @BindView(R.id.weixiufuze)
    TextView weixiufuze;
    @BindView(R.id.payForDelay)
    TextView payForDelay;
    @BindView(R.id.rent_date)
    TextView rentDate;
    @BindView(R.id.dailiren_cardType)
    TextView dailirenCardType;
    @BindView(R.id.weituo_cardType)
    TextView weituoCardType;
    @BindView(R.id.rent_cardType)
    TextView rentCardType;
    @BindView(R.id.lessee_cardType)
    TextView lesseeCardType;
    @BindView(R.id.weituo_mail)
    TextView weituoMail;
    @BindView(R.id.dailiren_mail)
    TextView dailirenMail;
    @BindView(R.id.lessee_mail)
    TextView lesseeMail;
    @BindView(R.id.rent_mail)
    TextView rentMail;
    @BindView(R.id.weituo_phone)
    TextView weituoPhone;
    @BindView(R.id.dailiren_phone)
    TextView dailirenPhone;
    @BindView(R.id.rent_phone)
    TextView rentPhone;
    @BindView(R.id.lessee_phone)
    TextView lesseePhone;
    @BindView(R.id.weituo_people)
    TextView weituoPeople;
    @BindView(R.id.lessee_dailiren)
    TextView lesseeDailiren;
    @BindView(R.id.rent_fuzeren)
    TextView rentFuzeren;
    @BindView(R.id.rentPeople)
    TextView rentPeople;
    @BindView(R.id.lessee_fuzeren)
    TextView lesseeFuzeren;
    @BindView(R.id.rent_place)
    TextView rentPlace;
    @BindView(R.id.lessee_place)
    TextView lesseePlace;
    @BindView(R.id.yi)
    TextView yi;
    @BindView(R.id.jia)
    TextView jia;
    private HouseDetailResult result;
    private HouseDetailResult.ReleaseDetail releaseDetail;
    /**
     * Id of the contract to show. It is read from the intent's contractId extra and sent both as a
     * query parameter and inside the string passed to MapUtils.setRentReqTitleMap.
     */
    private String contractId;

    private String rentcardNum;
    private String rentcardTypeString;
    private int RentPayCycle;
    private String RentPayCycleString;
    private int RentPayMethod;
    private String RentPayMethodString;
    private String cashDate;
    private String ForegiftAmount;
    private String payDate;
    private String name;
    private String phone;

    private String day1;
    private String day2;
    private String day3;
    private String day4;
    private String percent1;
    private String percent2;
    private String percent3;
    private String percent4;
    private String other;
    private String restitution;
    private String bank;
    private String bankNum;
    private int DisputeSoluteMethod;
    private String text;
    private String stDate;
    private String enDate;
    private String inDate;
    private String rentContents;
    private int HouseCanSublet;
    private int HouseCanDecorate;
    private String biaozhun;
    private String money;
    private String ReletAdvanceDay;
    private String RentAmount;
    private Bundle bundle;

    @Override
    public int initLayout() {
        // Returns the layout resource for this screen, which is where every @BindView id above is
        // looked up.
        return R.layout.contract_browse;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // If the intent carries no contractId extra, getStringExtra returns null. That null then
        // goes into the query parameter, and string concatenation turns it into the text null in
        // the header string.
        contractId = getIntent().getStringExtra("contractId");
        requestData();
    }

    @Override
    public String setTitleBar() {
        return "查看合同";
    }

    @Override
    @OnClick(R.id.btn)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn:

                break;

        }
    }

    private void getResult(String json) {

    }

    /**
     * 查询租赁合同详情
     */
    private void houseDetailQuery(String time, String contractId) {
        String url = null;
        // Resolves the endpoint path against the client's base URL.
        url = ApiHttpClient.getAbsoluteBaseUrl("LeaseContract/LeaseContractDetail");
        // The header map is built from the timestamp and a concatenation of fixed labels, the
        // contractId and the same timestamp. Both places take their time from the single time
        // argument, so the values always match.
        Map map = MapUtils.setRentReqTitleMap(time, "APPKEY" + "YOUR_APP_KEY" + "contractId" + contractId + "TIMESTAMP" + time);
        // The token is added after the map is built. It is therefore sent as a header but takes no
        // part in the concatenated string.
        map.put("token", ApiHttpClient.getToken());
        // OkHttpUtils runs the call asynchronously and delivers its callbacks on the main thread.
        // That is why showDetail and the toasts can touch the UI directly.
        OkHttpUtils.get()
                .url(url)
                .headers(map)
                .addParams("contractId", contractId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        // Every transport failure, whatever the exception, ends in the same
                        // generic short toast, and no retry is made.
                        ToastUtils.showShort(ContractBrowseShowActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        // A successful HTTP reply does not by itself mean a valid contract. The
                        // body is handed on, and its status field decides the outcome.
                        showDetail(response);
                    }
                });
    }

    private void requestData() {

        // A fresh timestamp is taken on each call, so a repeated request carries a new time in
        // both its header and its concatenated string.
        houseDetailQuery(DateUtil.getTimestamp(),contractId);
    }

    private void showDetail(String response) {
        // Parses the body into LeaseContractQuery with a new Gson instance. The JSON field names
        // must match that class for its values to be filled.
        LeaseContractQuery bean = new Gson().fromJson(response, LeaseContractQuery.class);
        // A false status shows the msg supplied by the server as a short toast.
        if (!bean.isStatus()) {
            ToastUtils.showShort(ContractBrowseShowActivity.this, bean.getMsg());
        }
    }

    private void showMessageDialog(final LeaseContract contractQuery) {
        DialogHelper.getConfirmDialog(this, "确定提交合同参数？", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }
}
