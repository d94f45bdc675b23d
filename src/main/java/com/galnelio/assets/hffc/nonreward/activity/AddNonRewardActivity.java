/*
 * Collects a lessor's and a lessee's identity details, the house's region, street, area and
 * location, and the lease terms, checks them, and posts them as a JSON body to a save endpoint. On
 * start, initData builds fixed option lists and then fires three asynchronous requests without
 * waiting on any of them: the server parameters (regions and streets) and two notice texts. When
 * the parameters arrive and the launch bundle carries a recordId, an existing record is fetched.
 * Its card numbers and phones are RSA-decrypted and written into the form. The contract rent is
 * recomputed from the monthly rent and the two dates whenever the rent text or a picked date
 * changes. Bundle "type" 0 makes the form read-only, while type 1 adds the loaded record's
 * contract id and number to the save.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardInfoBase;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardNoticeBase;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.ContractCalculator;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.AddRewardSuccessDialog;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 房屋登记
 */

public class AddNonRewardActivity extends BaseActivity implements PickTimeViewDialog.OnPickTimeViewSelectListener {
    /**
     * Shared progress dialog. The loading one is dismissed by whichever of postParams or a
     * GetNotice request finishes first, and saveSimpleContract overwrites this field with a new
     * "saving" dialog.
     */
    private CustomProgressDialog customProgressDialog;//加载提示框
    /**
     * Launch extras, or an empty bundle when there are none. Read for "type" (0 read-only, 1 edit)
     * and for "recordId".
     */
    private Bundle bundle;

    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.lessor_name)
    EditText lessorName;
    @BindView(R.id.lessor_cardType)
    TextView lessorCardType;
    @BindView(R.id.lessor_cardNum)
    EditText lessorCardNum;
    @BindView(R.id.lessor_phoneNum)
    EditText lessorPhoneNum;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.area)
    EditText area;
    @BindView(R.id.payMethodCycle)
    TextView payMethodCycle;
    @BindView(R.id.foregiftAmount)
    EditText foregiftAmount;
    @BindView(R.id.monthly_rent)
    EditText monthlyRent;
    @BindView(R.id.rentAmount)
    EditText rentAmount;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;
    @BindView(R.id.addPeople)
    TextView addPeople;
    /**
     * Record filled by updateView. On save, its ContractId and ContractNo are sent when the
     * bundle's type is 1.
     */
    private NonRewardInfoBase.DataBean dataBean;
    /**
     * Lease modes: id 1 is whole-let and id 2 is shared. The id ends up in payMethodCycle's tag
     * and is posted as LeaseMode.
     */
    private List<RentParamsBean.Detail> leaseModeArrayList = new ArrayList<>();
    /**
     * Lessor card types with ids 1, 2, 4, 5, 6, 7 and 9. The chosen id is kept in the view tag,
     * not the label.
     */
    private List<RentParamsBean.Detail> cardTypeArrayList = new ArrayList<>();
    /**
     * Lessee card types, the same list without id 2 (the unified social credit code).
     */
    private List<RentParamsBean.Detail> cardTypeArrayList1 = new ArrayList<>();
    private PickTimeViewDialog pickTimeViewDialog;
    private SingleSelectedDialog singleSelectedDialog;
    //房屋区域 街道所需变量
    private SelectPopupWindow mPopupWindowArea = null;
    /**
     * Region names, built from the server area list in setParams and used as the popup's parent
     * column.
     */
    private String[] place;
    /**
     * Street names per region. Indexed by the popup's parent position and then its child position,
     * as selectCategory reads them.
     */
    private String[][] placedetail;
    /**
     * Server parameter result. It stays null until postParams succeeds, and the card-type and
     * lease-mode pickers return early while it is null.
     */
    private RentParamsBean.Result data;

    @SuppressLint({"SetTextI18n", "NewApi"})
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddNonRewardActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public int initLayout() {
        return R.layout.add_non_reward_activity;
    }

    @Override
    public String setTitleBar() {
        return "我要备案";
    }

    @Override
    public void initData() {
        // Falls back to an empty bundle so the later getInt and getString calls return 0 and null
        // instead of failing.
        if (getIntent().getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        customProgressDialog.show();
        // Detail is an inner class, so each option needs an enclosing RentParamsBean. This one
        // throwaway instance serves all of them.
        RentParamsBean rentParamsBean = new RentParamsBean();
        RentParamsBean.Detail Detail1 = rentParamsBean.new Detail(1, "整租");
        RentParamsBean.Detail Detail2 = rentParamsBean.new Detail(2, "合租");
        leaseModeArrayList.add(Detail1);
        leaseModeArrayList.add(Detail2);
        RentParamsBean.Detail cardTypeDetail1 = rentParamsBean.new Detail(1, "居民身份证");
        RentParamsBean.Detail cardTypeDetail2 = rentParamsBean.new Detail(2, "社会统一信用代码");
        RentParamsBean.Detail cardTypeDetail4 = rentParamsBean.new Detail(4, "护照");
        RentParamsBean.Detail cardTypeDetail5 = rentParamsBean.new Detail(5, "台湾居民来往大陆通行证");
        RentParamsBean.Detail cardTypeDetail6 = rentParamsBean.new Detail(6, "港澳居民来往内地通行证");
        RentParamsBean.Detail cardTypeDetail7 = rentParamsBean.new Detail(7, "外国人永久居留证");
        RentParamsBean.Detail cardTypeDetail9 = rentParamsBean.new Detail(9, "其他");
        cardTypeArrayList.add(cardTypeDetail1);
        cardTypeArrayList.add(cardTypeDetail2);
        cardTypeArrayList.add(cardTypeDetail4);
        cardTypeArrayList.add(cardTypeDetail5);
        cardTypeArrayList.add(cardTypeDetail6);
        cardTypeArrayList.add(cardTypeDetail7);
        cardTypeArrayList.add(cardTypeDetail9);

        RentParamsBean.Detail cardTypeDetail11 = rentParamsBean.new Detail(1, "居民身份证");
        RentParamsBean.Detail cardTypeDetail41 = rentParamsBean.new Detail(4, "护照");
        RentParamsBean.Detail cardTypeDetail51 = rentParamsBean.new Detail(5, "台湾居民来往大陆通行证");
        RentParamsBean.Detail cardTypeDetail61 = rentParamsBean.new Detail(6, "港澳居民来往内地通行证");
        RentParamsBean.Detail cardTypeDetail71 = rentParamsBean.new Detail(7, "外国人永久居留证");
        RentParamsBean.Detail cardTypeDetail91 = rentParamsBean.new Detail(9, "其他");

        cardTypeArrayList1.add(cardTypeDetail11);
        cardTypeArrayList1.add(cardTypeDetail41);
        cardTypeArrayList1.add(cardTypeDetail51);
        cardTypeArrayList1.add(cardTypeDetail61);
        cardTypeArrayList1.add(cardTypeDetail71);
        cardTypeArrayList1.add(cardTypeDetail91);

        // The three requests complete in no fixed order. maps only holds a notice after its
        // GetNotice response has arrived.
        postParams();
        GetNotice("S1001");
        GetNotice("S1002");
        // Recomputes the contract rent as the monthly rent is typed. onPickSelected does the same
        // when a date is picked.
        monthlyRent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Despite its name, this holds the new monthly rent text.
                String regionTime=s.toString();
                try {
                    // Runs only when rent and both dates are filled. A half-typed or non-numeric
                    // rent, or a date calculateMonth cannot parse, is caught here and leaves
                    // rentAmount unchanged.
                    if (StringUtil.isNotEmpty(monthlyRent.getText().toString())
                            && StringUtil.isNotEmpty(stDate.getText().toString())
                            && StringUtil.isNotEmpty(enDate.getText().toString())){
                        double amount;
                        amount = ContractCalculator.calculateMonth(stDate.getText().toString(), enDate.getText().toString(), Double.valueOf(regionTime));
                        // Concatenating a double gives a decimal form, so a result of 1500 shows
                        // as "1500.0".
                        rentAmount.setText(amount + "");
                    }
                } catch (ParseException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One handler for all eight clickable fields. Each case either opens a picker or, for
     * nextStepBtn, validates and submits.
     */
    @OnClick({R.id.cardType, R.id.stDate, R.id.enDate, R.id.payMethodCycle, R.id.nextStepBtn,
            R.id.region, R.id.street, R.id.lessor_cardType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lessor_cardType:
                if (data == null) {
                    return;
                }
                // The callback stores the chosen id as the tag, which becomes LessorCardType on
                // save, and the label as the text. Id 1 limits typing to digits and X; any other
                // id switches to a plain text input type.
                singleSelectedDialog = new SingleSelectedDialog(this, cardTypeArrayList, (callBackString, tag) -> {
                    lessorCardType.setTag(tag);
                    lessorCardType.setText(callBackString);
                    if (Integer.parseInt(tag) == 1) {//若证件为身份证，则只能输入数字和X
                        lessorCardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));//使padcard仅支持数字和X
                    } else {
                        lessorCardNum.setInputType(InputType.TYPE_CLASS_TEXT);//英文键盘
                    }
                });
                singleSelectedDialog.create().show();
                break;
            case R.id.cardType:
                if (data == null) {
                    return;
                }
                // Same as the lessor picker but over the lessee list. The tag becomes
                // LesseeCardType.
                singleSelectedDialog = new SingleSelectedDialog(this, cardTypeArrayList1, (callBackString, tag) -> {
                    cardType.setTag(tag);
                    cardType.setText(callBackString);
                    if (Integer.parseInt(tag) == 1) {//若证件为身份证，则只能输入数字和X
                        cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));//使padcard仅支持数字和X
                    } else {
                        cardNum.setInputType(InputType.TYPE_CLASS_TEXT);//英文键盘
                    }
                });
                singleSelectedDialog.create().show();
                break;
            // Region and street share one popup, which fills both through selectCategory. It is
            // built lazily once from place and placedetail and then reused, and it does nothing
            // until setParams has built those arrays.
            case R.id.region:
            case R.id.street:
                if (place != null && placedetail != null) {
                    if (mPopupWindowArea == null) {
                        mPopupWindowArea = new SelectPopupWindow(place, placedetail, this, selectCategory);
                    }
                    mPopupWindowArea.showAsDropDown(textTitle);
                } else {
                    return;
                }
                break;
            case R.id.payMethodCycle:
                if (data == null) {
                    return;
                }
                // This overload receives the target view itself rather than a callback.
                singleSelectedDialog = new SingleSelectedDialog(this, leaseModeArrayList, payMethodCycle);
                singleSelectedDialog.create().show();
                break;
            case R.id.stDate://开始日期
                // The picker writes into the given view. Registering this activity as listener
                // makes onPickSelected recompute the contract rent after a date is chosen.
                pickTimeViewDialog = new PickTimeViewDialog(this, stDate);
                pickTimeViewDialog.create();
                pickTimeViewDialog.setOnPickTimeViewSelectListener(this);
                break;
            case R.id.enDate://结束日期
                pickTimeViewDialog = new PickTimeViewDialog(this, enDate);
                pickTimeViewDialog.create();
                pickTimeViewDialog.setOnPickTimeViewSelectListener(this);
                break;
            // Checks run in order. The first empty field shows a toast and stops the submit, so
            // nothing is posted until every field is filled.
            case R.id.nextStepBtn:
                if (StringUtil.isEmpty(lessorName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入出租人姓名");
                    return;
                }
                if (StringUtil.isEmpty(lessorCardType.getText().toString())) {
                    ToastUtils.showShort(this, "请选择出租人证件类型");
                    return;
                }
                if (StringUtil.isEmpty(lessorCardNum.getText().toString())) {
                    ToastUtils.showShort(this, "请输入出租人证件编号");
                    return;
                }
                if (StringUtil.isEmpty(lessorPhoneNum.getText().toString())) {
                    ToastUtils.showShort(this, "请输入出租人联系电话");
                    return;
                }
                if (StringUtil.isEmpty(name.getText().toString())) {
                    ToastUtils.showShort(this, "请输入承租人姓名");
                    return;
                }
                if (StringUtil.isEmpty(cardType.getText().toString())) {
                    ToastUtils.showShort(this, "请选择承租人证件类型");
                    return;
                }
                if (StringUtil.isEmpty(cardNum.getText().toString())) {
                    ToastUtils.showShort(this, "请输入承租人证件编号");
                    return;
                }
                if (StringUtil.isEmpty(phoneNum.getText().toString())) {
                    ToastUtils.showShort(this, "请输入承租人联系电话");
                    return;
                }
                if (StringUtil.isEmpty(name.getText().toString())) {
                    ToastUtils.showShort(this, "请输入承租人姓名");
                    return;
                }

                if (StringUtil.isEmpty(region.getText().toString())){
                    ToastUtils.showShort(this, "请选择区域");
                    return;
                }
                if (StringUtil.isEmpty(street.getText().toString())){
                    ToastUtils.showShort(this, "请选择街道");
                    return;
                }

                if (StringUtil.isEmpty(payMethodCycle.getText().toString())) {
                    ToastUtils.showShort(this, "请选择出租方式");
                    return;
                }
                if (StringUtil.isEmpty(area.getText().toString())) {
                    ToastUtils.showShort(this, "请输入房屋面积");
                    return;
                }
                if (StringUtil.isEmpty(address.getText().toString())) {
                    ToastUtils.showShort(this, "请输入房屋位置");
                    return;
                }
                if (StringUtil.isEmpty(monthlyRent.getText().toString())) {
                    ToastUtils.showShort(this, "请输入房屋租金");
                    return;
                }
                // Monthly rent above 999999 is rejected. The contract rent cap below is ten times
                // larger, 9999999.
                if (Integer.parseInt(NumberUtil.formatInteger(monthlyRent.getText().toString())) > 999999) {
                    ToastUtils.showShort(this, "房屋租金应在0-999999之间");
                    return;
                }
                if (StringUtil.isEmpty(rentAmount.getText().toString())) {
                    ToastUtils.showShort(this, "请输入合同租金");
                    return;
                }
                if (Integer.parseInt(NumberUtil.formatInteger(rentAmount.getText().toString())) > 9999999) {
                    ToastUtils.showShort(this, "合同租金应在0-9999999之间");
                    return;
                }
                if (StringUtil.isEmpty(foregiftAmount.getText().toString())) {
                    ToastUtils.showShort(this, "请输入押金数额");
                    return;
                }
                if (StringUtil.isEmpty(stDate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择租赁开始时间");
                    return;
                }
                if (StringUtil.isEmpty(enDate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择租赁截至时间");
                    return;
                }
                // Keys are the server's field names. Card types, region, street and lease mode are
                // sent as the ids stored in view tags, not as the displayed labels.
                Map<String, Object> params = new HashMap<>();
                params.put("LessorName", lessorName.getText().toString());
                params.put("LessorCardType", lessorCardType.getTag().toString());
                params.put("LessorCardNo", lessorCardNum.getText().toString());
                params.put("LessorMobile", lessorPhoneNum.getText().toString());

                params.put("LesseeName", name.getText().toString());
                params.put("LesseeCardType", cardType.getTag().toString());
                // Only the lessee card number is upper-cased, so a typed "x" is sent as "X". The
                // lessor number goes as typed.
                params.put("LesseeCardNo", cardNum.getText().toString().toUpperCase());
                params.put("LesseeMobile", phoneNum.getText().toString());

                params.put("AreaId", region.getTag().toString());
                params.put("StreetId", street.getTag().toString());
                params.put("LeaseMode", payMethodCycle.getTag().toString());
                params.put("HouseArea", area.getText().toString());
                params.put("HouseLocation", address.getText().toString());

                params.put("LeaseDateStart", stDate.getText().toString());
                params.put("LeaseDateEnd", enDate.getText().toString());
                params.put("MonthlyRent", monthlyRent.getText().toString());
                params.put("RentAmount", rentAmount.getText().toString());
                params.put("ForegiftAmount", foregiftAmount.getText().toString());

                // Type 1 edits a loaded record, so its contract identifiers travel with the save.
                // In other cases they are left out.
                if (bundle.getInt("type") == 1) {
                    params.put("ContractId", dataBean.getContractId());
                    params.put("ContractNo", dataBean.getContractNo());
                }
                // The map becomes the JSON request body.
                String postString = new Gson().toJson(params);
                saveSimpleContract(postString);
                break;
        }
    }


    /**
     * 回调接口
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(final Integer parentSelectposition,
                                   final Integer childrenSelectposition) {
            region.setText(place[parentSelectposition]);
            street.setText(placedetail[parentSelectposition][childrenSelectposition]);
            for (RentParamsBean.Detail bean : data.getArea()) {
                if (bean.getName().equals(place[parentSelectposition])) {
                    region.setTag(bean.getId());
                }
            }
            for (RentParamsBean.Detail bean : data.getStreet()) {
                if (bean.getName().equals(placedetail[parentSelectposition][childrenSelectposition])) {
                    street.setTag(bean.getId());
                }
            }
        }
    };

    @Override
    public void onPickSelected(String data, long time, View view) {
        try {
            if (StringUtil.isNotEmpty(monthlyRent.getText().toString())
                    && StringUtil.isNotEmpty(stDate.getText().toString())
                    && StringUtil.isNotEmpty(enDate.getText().toString())
            ){
                double amount;
                amount = ContractCalculator.calculateMonth(stDate.getText().toString(), enDate.getText().toString(), Double.valueOf(monthlyRent.getText().toString()));
                rentAmount.setText(amount + "");
            }
        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存（添加、修改）信息
     */
    public void saveSimpleContract(String postString) {
        // A new dialog replaces the field, so onAfter below dismisses this saving dialog rather
        // than the loading one.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在申报，请稍后...");
        customProgressDialog.show();
        OkhttpsHelper.post("LeaseContract/SaveSimpleContract", postString, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                ToastUtils.showShort(AddNonRewardActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("申报结果：" + s);
                // Success needs both levels: code 200 with status on the response, and status on
                // its data. An inner failure shows data's message; an outer failure shows the
                // top-level message.
                NonRewardResult result = new Gson().fromJson(s, NonRewardResult.class);
                if (result.getCode() == 200 && result.isStatus()) {
                    if (result.getData().isStatus()) {
                        // Shows the S1001 notice text (null if that notice has not arrived yet).
                        // Cancelling the dialog closes this screen.
                        new AddRewardSuccessDialog(AddNonRewardActivity.this, (String) maps.get("S1001")).setOnCancelClickListener(() -> {
                            finish();
                        }).builder().show();
                    } else {
                        ToastUtils.showShort(AddNonRewardActivity.this, result.getData().getMsg());
                    }
                } else {
                    ToastUtils.showShort(AddNonRewardActivity.this, result.getMsg());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                TLog.show("isShowing：" + customProgressDialog.isShowing());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the region/street parameters. setParams runs only on success, but the loading dialog
     * is dismissed either way.
     */
    private void postParams() {
        new GetParams().post(this, true, false, (msg, status, code, data) -> {
            if (status) {
                setParams(data);
            }
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void setParams(RentParamsBean.Result data) {
        if (data == null) {
            ToastUtils.showShort(this, "参数获取失败请稍后再试");
            this.data = null;
            return;
        }
        this.data = data;
        place = ListFormat.decodeName(data.getArea());
        placedetail = ListFormat.getArea(data.getArea(), data.getStreet());
        // The record is requested before the lock-down below. The lock-down runs at once, while
        // the fields are filled later when the response arrives.
        if (StringUtil.isNotEmpty(bundle.getString("recordId"))) {
            getSimpleContract(bundle.getString("recordId"));

            // Type 0 is view-only: the container's click listener is removed, the views from
            // getFocusables lose focusability, every touchable view is disabled, and the submit
            // button is hidden.
            if (bundle.getInt("type") == 0) {
                llAll.setOnClickListener(null);
                List<View> allChildrenViews = llAll.getFocusables(R.id.ll_all);
                for (View view : allChildrenViews) {
                    view.setFocusable(false);
                }
                List<View> touchList = llAll.getTouchables();
                for (View view : touchList) {
                    view.setEnabled(false);
                }
                nextStepBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Linear search comparing each id as a string. For example, on the lease-mode list, "2" gives
     * the shared label and "3" finds nothing and gives "".
     */
    public String getName(List<RentParamsBean.Detail> list, String id) {
        for (RentParamsBean.Detail bean : list) {
            if (id.equals(bean.getId() + "")) {
                return bean.getName();
            }
        }
        return "";
    }


    /**
     * Notice content keyed by code ("S1001", "S1002"). GetNotice fills it and the save-success
     * dialog reads "S1001".
     */
    Map maps = new HashMap();

    /**
     * 获取通知内容，按 code 存入 maps
     *
     * @param code 通知编号
     */
    public void GetNotice(String code) {
        // Requests one notice by code. A missing body or data stores nothing, so maps.get for that
        // code stays null.
        Map<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        OkhttpsHelper.get("SysGlobal/GetNotice", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                ToastUtils.showShort(AddNonRewardActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                ResultBean<NonRewardNoticeBase> data = new GsonBuilder().disableHtmlEscaping().create().fromJson(s, new TypeToken<ResultBean<NonRewardNoticeBase>>() {
                }.getType());
                if (data == null || data.getData() == null) return;
                // The code parameter is captured by this callback, so each response lands under
                // the code it was requested with.
                maps.put(code, data.getData().getContent());
            }

            @Override
            public void onAfter(int id) {
                // Also dismisses the loading dialog, so the first of the three startup requests to
                // finish hides it.
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    public void getSimpleContract(String recordId) {
        // Loads one record by id, decrypts its sensitive fields and fills the form through
        // updateView.
        Map<String, String> map = new HashMap<String, String>();
        map.put("recordId", recordId);
        OkhttpsHelper.get("LeaseContract/GetSimpleContract", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                ToastUtils.showShort(AddNonRewardActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("申报详情：" + s);
                try {
                    // Any parse or runtime failure in this block reaches the outer catch, which
                    // shows a toast and closes the screen.
                    NonRewardInfoBase contractInfoBase = new Gson().fromJson(s, NonRewardInfoBase.class);
                    if (contractInfoBase.getCode() == 200 && contractInfoBase.isStatus()) {
                        NonRewardInfoBase.DataBean dataBean = contractInfoBase.getData();
                        // The private key is built from RSAUtils.KEY_STR inside the outer try, so
                        // a key failure also closes the screen.
                        RSAPrivateKey rsaPrivateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                        try {
                            // The four fields decrypt in turn from Base64. If one throws, the
                            // fields before it stay decrypted, the rest keep their server text,
                            // and the form is still filled.
                            dataBean.setLessorCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(dataBean.getLessorCardNo(), rsaPrivateKey), "utf-8"));
                            dataBean.setLessorMobile(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(dataBean.getLessorMobile(), rsaPrivateKey), "utf-8"));
                            dataBean.setLesseeCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(dataBean.getLesseeCardNo(), rsaPrivateKey), "utf-8"));
                            dataBean.setLesseeMobile(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(dataBean.getLesseeMobile(), rsaPrivateKey), "utf-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updateView(dataBean);
                    } else {
                        // A non-success response only shows its message and leaves the form as it
                        // is.
                        ToastUtils.showShort(AddNonRewardActivity.this, contractInfoBase.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(AddNonRewardActivity.this, "数据解析失败！");
                    finish();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    public void updateView(NonRewardInfoBase.DataBean dataBean) {
        // A null record leaves the form untouched and does not replace the stored dataBean.
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
        lessorName.setText(dataBean.getLessorName());
        //出租人证件类型
        lessorCardType.setText(getName(cardTypeArrayList, dataBean.getLessorCardType() + ""));
        lessorCardType.setTag(dataBean.getLessorCardType() + "");
        lessorCardNum.setText(dataBean.getLessorCardNo());
        lessorPhoneNum.setText(dataBean.getLessorMobile());
        //承租人
        name.setText(dataBean.getLesseeName());
        cardType.setText(getName(cardTypeArrayList1, dataBean.getLesseeCardType() + ""));
        cardType.setTag(dataBean.getLesseeCardType() + "");
        cardNum.setText(dataBean.getLesseeCardNo());
        phoneNum.setText(dataBean.getLesseeMobile());
        //房屋信息
        region.setText(getName(data.getArea(), dataBean.getAreaId() + ""));
        region.setTag(dataBean.getAreaId() + "");
        street.setText(getName(data.getStreet(), dataBean.getStreetId() + ""));
        street.setTag(dataBean.getStreetId() + "");
        payMethodCycle.setText(getName(leaseModeArrayList, dataBean.getLeaseMode() + ""));
        payMethodCycle.setTag(dataBean.getLeaseMode() + "");
        area.setText(dataBean.getHouseArea() + "");

        address.setText(dataBean.getHouseLocation());
        //租赁信息
        stDate.setText(dataBean.getLeaseDateStart());
        enDate.setText(dataBean.getLeaseDateEnd());
        // Setting the monthly rent fires the watcher. With both dates already set just above, the
        // watcher recomputes rentAmount.
        monthlyRent.setText(dataBean.getMonthlyRent() + "");
        // Written after the monthly rent so the stored contract rent replaces the value the
        // watcher just computed.
        rentAmount.setText(dataBean.getRentAmount() + "");
        foregiftAmount.setText(dataBean.getForegiftAmount() + "");
    }

}
