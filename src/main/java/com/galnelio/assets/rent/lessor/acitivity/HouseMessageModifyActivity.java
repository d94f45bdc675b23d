/*
 * Lets a lessor edit a listing's terms and resubmit it: listing dates, whole or shared lease, rent
 * and payment cycle, included fees, contact hours and phone type. initData seeds the defaults and
 * starts two requests, getTelTime for contact-hour options and postParams for rent parameters.
 * Each row opens a selection dialog, and the release handler reads the choices back from the
 * views' text and tags. That handler validates the views in a fixed order, builds a
 * SignInHouseBean through getMoney, serializes it with Gson and posts it after a confirmation
 * dialog. signInRespose then finishes the screen on success, or shows a login or error dialog.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.RadioGroupSelectedDialog;
import com.galnelio.assets.custom.dialog.RadioRecylerViewDialog;
import com.galnelio.assets.custom.dialog.RoommatesDeleteDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedEditDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.RoommatesAdapter;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.lessor.bean.PostHouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;
import com.galnelio.assets.rent.lessor.bean.TimeItemBase;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.RandomTitle;
import com.galnelio.assets.util.TextWatcherUtil;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 房源挂牌信息修改的Activity
 */
public class HouseMessageModifyActivity extends BaseActivity implements View.OnClickListener, SingleSelectedEditDialog.OnSubmitClickListener {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.appraiseLayout)
    AutoNextLineLinearlayout appraiseLayout;
    /**
     * Texts of the selected support-condition chips, toggled by attachConditions and joined into
     * houseSupport on release.
     */
    private List<String> attachConditionsList = new ArrayList<>();
    @BindView(R.id.stDateLayout)
    LinearLayout stDateLayout;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.enDateLayout)
    LinearLayout enDateLayout;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.leaseModeLayout)
    LinearLayout leaseModeLayout;
    @BindView(R.id.leaseMode)
    TextView leaseMode;
    @BindView(R.id.costLayout)
    LinearLayout costLayout;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.rentPayForLayout)
    LinearLayout rentPayForLayout;
    @BindView(R.id.rentPayFor)
    TextView rentPayFor;
    /**
     * Id of the chosen payment cycle, set by either rent dialog; release is refused while it is
     * null.
     */
    private Integer rentPayForId;
    @BindView(R.id.rentSize)
    EditText rentSize;

    @BindView(R.id.houseDescribe)
    EditText houseDescribe;
    @BindView(R.id.releaseBtn)
    Button releaseBtn;
    @BindView(R.id.payMethodLayout)
    LinearLayout payMethodLayout;
    @BindView(R.id.payMethod)
    TextView payMethod;
    @BindView(R.id.timeMethodLayout)
    LinearLayout timeMethodLayout;
    @BindView(R.id.timeMethod)
    TextView timeMethod;
    @BindView(R.id.telTypeMethodLayout)
    LinearLayout telTypeMethodLayout;
    @BindView(R.id.telTypeMethod)
    TextView telTypeMethod;
    @BindView(R.id.phoneMethodLayout)
    LinearLayout phoneMethodLayout;
    @BindView(R.id.phoneMethod)
    TextView phoneMethod;
    @BindView(R.id.tv_masg_red)
    TextView tvMasgRed;
    @BindView(R.id.addRoommates)
    TextView addRoommates;
    @BindView(R.id.roommatesLayout)
    LinearLayout roommatesLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rent parameters from postParams, or from the local table when the request fails; the rent
     * row does nothing while this is null.
     */
    private RentParamsBean.Result data;
    /**
     * Rent amount as a string; in whole-lease mode it is what the user typed in the edit dialog,
     * in shared mode getMoney overwrites it with the sum of room rents.
     */
    private String rentPayForString;
    private String rentPayForTypeString;//支付类型

    private Bundle bundle;
    SimpleDateFormat sdfDate;
    private String contractId;
    /**
     * Listing read from the launching bundle under "releaseResults".
     */
    private HouseResult.Rows releaseResults;//要修改的房源信息
    private CustomProgressDialog customProgressDialog;
    /**
     * Formats the rent area to two decimals on blur, e.g. 85 becomes "85.00" and 0.5 becomes
     * "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Upper bound for the rent area; when set, release rejects a larger rentSize value, and it is
     * also sent as houseArea.
     */
    private String buildSize;
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private ParamsDataBaseOperate dataBaseOperate;
    private RoommatesAdapter roommatesAdapter;
    private RoommatesDeleteDialog roommatesDeleteDialog;
    /**
     * Contact-hour choices from getTelTime; stays null until that response arrives.
     */
    private List<TimeItemBase.ListBean> timeArray;//接听时间段
    /**
     * Prompt texts shown under the phone-type row: getMsgV1 for a public number, getMsgV2 for a
     * private one.
     */
    private TimeItemBase.MsgsBean msgsBean;//选择通话类型提示语
    private View dialogView;

    /**
     * 租金所包含的费用
     */
    private String[] rentIncludeArray = {"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};
    private List<RentParamsBean.Detail> rentIncludeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> leaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> TelTypeMethodArrayList = new ArrayList<>();
    private List<String> listContents = new ArrayList<>();
    private List<String> listTime = new ArrayList<>();
    /**
     * Rooms of a shared lease; sent as leaseRoomDTO and summed by getMoney for the shared rent.
     */
    private List<RoommatesDetailBean> resultBean = new ArrayList<>();
    private RoommatesDetailBean roomInfo;//上一个界面合租的房间对象
    private boolean fromResource;//是否是从资源界面发布过来的，如是，则完成后返回资源界面

    @Override
    public int initLayout() {
        return R.layout.house_message;
    }

    @Override
    public String setTitleBar() {
        return "挂牌修改";
    }

    @Override
    public void initData() {
        // The launching bundle is kept because release later reads "community", "buildFace" and
        // "fitment" from it for the title.
        bundle = getIntent().getExtras();
        releaseResults = bundle.getParcelable("releaseResults");
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        // The start date defaults to today; the millisecond tag is what release compares against
        // the end date's tag.
        Long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        stDate.setText(sdfDate.format(currentTimeMillis));
        stDate.setTag(currentTimeMillis);
        // The lease-mode tag is the code release sends: 1 for a whole lease, 2 for a shared one.
        // An empty room list with roomInfo present means a single shared room, while a non-empty
        // list shows the room list.
        if (resultBean.size() == 0) {
            // The room's size becomes buildSize, so the rent area can't exceed that room.
            if (roomInfo != null) {
                //说明之前没有创建整租，直接添加了一个选中房源的一个房间
                leaseMode.setText("合租(" + "房间名称：" + roomInfo.getRoomName() + ")");
                leaseMode.setTag(2);
                resultBean.add(roomInfo);
                buildSize = roomInfo.getRoomSize();
            } else {
                //说明之前创建的为整租，按照之前的创建挂牌类型,默认为整租
                leaseMode.setText("整租");
                leaseMode.setTag(1);
                roommatesLayout.setVisibility(View.GONE);
            }
        } else {
            //说明之前创建的为合租
            leaseMode.setText("合租");
            leaseMode.setTag(2);
            roommatesLayout.setVisibility(View.VISIBLE);
            MyLayoutManager layoutManager = new MyLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
            roommatesAdapter = new RoommatesAdapter(this, resultBean);
            recyclerView.setAdapter(roommatesAdapter);
        }
        // Prefills the rent area with buildSize, which is null in the whole-lease branch here.
        rentSize.setText(buildSize);
        RentParamsBean rentParamsBean = new RentParamsBean();
        // Ids are what the dialogs store as tags and release sends: payment method 1 for bank
        // transfer and 0 for cash, phone type 2 for a private number and 1 for a public one.
        RentParamsBean.Detail paymenthod = rentParamsBean.new Detail(1, "银行转账");
        RentParamsBean.Detail paymenthod2 = rentParamsBean.new Detail(0, "现金支付");
        payMethodArrayList.add(paymenthod);
        payMethodArrayList.add(paymenthod2);
        RentParamsBean.Detail leaseMode1 = rentParamsBean.new Detail(2, "隐私号码");
        RentParamsBean.Detail leaseMode2 = rentParamsBean.new Detail(1, "公开号码");
        TelTypeMethodArrayList.add(leaseMode1);
        TelTypeMethodArrayList.add(leaseMode2);
        for (int i = 0; i < rentIncludeArray.length; i++) {
            rentParamsBean = new RentParamsBean();
            RentParamsBean.Detail rentParamsArrayList = rentParamsBean.new Detail(null, rentIncludeArray[i]);
            rentIncludeArrayList.add(rentParamsArrayList);
        }
        // Both requests run asynchronously, so a row that needs their data does nothing, or shows
        // nothing, until its response arrives.
        getTelTime();
        postParams();
    }

    /**
     * 拨打电话时间段，通话类型提示语等
     */
    private void getTelTime() {
        HashMap<String, String> params = new HashMap<>();
        // GET with empty params; the response is a ResultBean wrapping TimeItemBase.
        OkhttpsHelper.get("Member/GetPhoneCallTimeQuantun", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(HouseMessageModifyActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("联系时间段：" + response);
                Gson gson = new GsonBuilder()
                        .disableHtmlEscaping()
                        .create();
                ResultBean<TimeItemBase> resultBean = gson.fromJson(response, new TypeToken<ResultBean<TimeItemBase>>() {
                }.getType());
                // On success stores the hour list and prompt texts; on failure errorMsgShow shows
                // the server code and message, or a default text when the message is empty.
                if (resultBean.isStatus()) {
                    timeArray = resultBean.getData().getList();
                    msgsBean = resultBean.getData().getMsgs();
                } else {
                    errorMsgShow(String.valueOf(resultBean.getCode()), TextUtils.isEmpty(resultBean.getMsg()) ? "操作失败，请稍后再试！" : resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * 获取参数，请求失败时使用本地数据库参数表
     */
    private void postParams() {
        GetParams getParams = new GetParams();
        // The callback receives the status and parsed result; on failure dataBaseOperate, created
        // in initView, must already exist to read the local parameter table.
        getParams.post(this, (msg, status, sc, result) -> {
            if (!status) {
                setParams(dataBaseOperate.findAll());
            } else {
                setParams(result);
            }
        });
    }

    private void postSignInHouse(String postJson) {
        // Submits the JSON built by the release handler; the progress dialog opened by
        // showSureDialog is closed in onAfter, which runs after both onResponse and onError.
        OkhttpsHelper.post("LeaseHouse/ReleaseHouseV2PhaseTwo", postJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseMessageModifyActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                signInRespose(response);
            }
        });
    }

    /**
     * Only stores the parameters; the rent dialogs read data.getPaymentMode() later.
     */
    private void setParams(RentParamsBean.Result result) {
        this.data = result;
    }

    /**
     * Returns RESULT_OK with "result" added to the launching intent's extras, so the caller gets
     * its original extras back as well.
     */
    private void setResult(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
    }

    /**
     * The bundle must carry "releaseResults" and the title fields read on release.
     */
    public static void show(Context context, Bundle mBundle) {
        Intent intent = new Intent(context, HouseMessageModifyActivity.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        // The writable database backs the fallback parameter table used by postParams.
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        // The watcher and MoneyValueFilter limit what can be typed; the focus listener normalizes
        // the value once editing ends.
        rentSize.addTextChangedListener(new TextWatcherUtil(rentSize));
        rentSize.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // On blur a non-empty value is reparsed and rewritten with two decimals, so onClick's
        // clearFocus reformats it before validation; a value Double can't parse would throw here.
        rentSize.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                EditText code = (EditText) v;

                if (code != null && code.getText().toString() != null && !code.getText().toString().equals("")) {
                    if (!hasFocus) {
                        code.setCursorVisible(false);
                        code.setText(df.format(Double.parseDouble(code.getText().toString().trim())));
                    } else {
                        code.setCursorVisible(true);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ROOMMATESREQUESTCODE is the room editor result. A position of -1 means a new room to
        // append; any other value replaces the room at that index. The rent label is rebuilt
        // afterwards because the shared rent total depends on every room.
        if (requestCode == RoommatesDetailActivity.ROOMMATESREQUESTCODE && resultCode == RESULT_OK && data != null) {
            RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
            Bundle bundle = data.getExtras();
            roommatesDetailBean.setRoomStyleString(bundle.getString("roomStyleString"));
            roommatesDetailBean.setRoomSize(bundle.getString("roomSize"));
            roommatesDetailBean.setRoomNum(bundle.getString("rentNum"));
            roommatesDetailBean.setRentStatus(bundle.getString("rentStatus"));
            // The rent number from the editor is stored as roomNum, which getMoney sums.
            if (bundle.getInt("position") != -1) {
                resultBean.set(bundle.getInt("position"), roommatesDetailBean);
                roommatesAdapter.notifyDataSetChanged();
            } else {
                resultBean.add(roommatesDetailBean);
                if (roommatesAdapter != null) {
                    roommatesAdapter.notifyDataSetChanged();
                }
            }
            // Only refreshes the rent label once a payment cycle has been chosen, so "total-cycle"
            // stays current as rooms change.
            if (rentPayForTypeString != null) {
                rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);
            }
        }
    }

    private SingleSelectedDialog singleSelectedDialog;

    private SingleSelectedEditDialog singleSelectedEditDialog;

    @Override
    @OnClick({R.id.stDateLayout, R.id.enDateLayout, R.id.leaseModeLayout, R.id.costLayout, R.id.releaseBtn, R.id.rentPayForLayout, R.id.payMethodLayout, R.id.timeMethodLayout, R.id.telTypeMethodLayout, R.id.addRoommates})
    public void onClick(View view) {
        // Clearing focus first fires the rent-area focus listener, so the area is formatted before
        // any dialog or validation reads it.
        if (rentSize != null) {
            rentSize.clearFocus();
        }
        switch (view.getId()) {
            case R.id.telTypeMethodLayout:
                // Picking the public number shows the phone row and prefills it with the account
                // when empty; the private number hides it. Either way the matching prompt from
                // msgsBean appears.
                singleSelectedDialog = new SingleSelectedDialog(this, TelTypeMethodArrayList, telTypeMethod);
                singleSelectedDialog.create().show();
                singleSelectedDialog.setCallBackListener((callBackString, tag) -> {
                    tvMasgRed.setVisibility(View.VISIBLE);
                    if (callBackString.equals("公开号码")) {
                        phoneMethodLayout.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(phoneMethod.getText().toString())) {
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
            case R.id.timeMethodLayout:
                // Splits the current comma-separated text into listContents, which the cost dialog
                // receives as the preselected items.
                arrayToList(timeMethod.getText().toString().split(","));
                RadioRecylerViewDialog rdd = new RadioRecylerViewDialog(this, timeArray, timeMethod);
                rdd.create().show();
                break;
            case R.id.payMethodLayout:
                singleSelectedDialog = new SingleSelectedDialog(this, payMethodArrayList, payMethod);
                singleSelectedDialog.create().show();
                break;
            case R.id.stDateLayout:
                PickTimeViewDialog ptvd = new PickTimeViewDialog(this, stDate);
                ptvd.create();
                break;
            case R.id.enDateLayout:
                ptvd = new PickTimeViewDialog(this, enDate);
                ptvd.create();
                break;

            case R.id.costLayout:

                arrayToList(cost.getText().toString().split(","));
                // Shows the fee names in rentIncludeArray with the already-listed ones
                // preselected; the dialog writes the result into cost.
                RadioGroupSelectedDialog rd = new RadioGroupSelectedDialog(this, listContents, rentIncludeArray, cost);
                rd.create().show();
                break;
            case R.id.rentPayForLayout:
                // Without parameters or a lease mode there is no payment-mode list or rent rule to
                // apply, so the click is ignored.
                if (data == null || leaseMode.getTag() == null) {
                    return;
                }
                // Whole lease or a single preselected room: the edit dialog takes both the cycle
                // and a typed amount, and the result arrives in onSubmit. Shared lease with a room
                // list: only the cycle is picked, and the amount is the sum of room rents.
                if (leaseMode.getTag().toString().equals("1") || roomInfo != null) {
                    singleSelectedEditDialog = new SingleSelectedEditDialog(this, data.getPaymentMode(), rentPayForTypeString, rentPayForString, false);
                    singleSelectedEditDialog.create().show();
                    singleSelectedEditDialog.setOnSubmitClickListener(this, rentPayForLayout);

                    return;
                } else {
                    singleSelectedDialog = new SingleSelectedDialog(this, data.getPaymentMode(), rentPayFor);
                    singleSelectedDialog.create().show();
                    singleSelectedDialog.setCallBackListener((callBackString, tag) -> {
                        if (tag != null) {
                            // The tag string is the cycle id, so it must be an integer string or
                            // parseInt throws.
                            rentPayForId = Integer.parseInt(tag);
                        }
                        rentPayForTypeString = callBackString;
                        rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);
                    });
                }
                break;

            case R.id.releaseBtn:
                // Checks run in this order and stop at the first failure with a toast: network,
                // login, dates, lease mode, rooms, cycle, area, rent, payment method, rent range,
                // hours, phone type, phone number.
                if (!NetworkStateUtil.isNetWorkConnected(this)) {

                    ToastUtils.showShort(this, "请检查网络设置");
                    return;
                }
                if (UserAccountHelper.isLogin()) {

                    if (stDate.getText().toString() == null || stDate.getText().toString().equals("")) {
                        ToastUtils.showShort(this, "您还没有输入挂牌起始日期");
                        return;
                    }

                    if (enDate.getText().toString() == null || enDate.getText().toString().equals("")) {
                        ToastUtils.showShort(this, "您还没有输入挂牌截止日期");
                        return;
                    }
                    // Dates are compared by their millisecond tags, only when both tags exist;
                    // equal dates pass.
                    if (stDate.getTag() != null && enDate.getTag() != null) {
                        if (Long.parseLong(stDate.getTag().toString()) > Long.parseLong(enDate.getTag().toString())) {
                            ToastUtils.showShort(this, "挂牌起始日期不能大于截止日期");
                            return;
                        }
                    }

                    if (leaseMode.getText().toString() == null || leaseMode.getText().toString().equals("")) {
                        ToastUtils.showShort(this, "您还没有选择出租方式");
                        return;
                    }
                    //如果是合租，判断是否已经创建房间信息
                    if (leaseMode.getTag() != null && leaseMode.getTag().toString().equals("2")) {
                        // A shared lease needs at least one room, because its rent is the room
                        // total.
                        if (resultBean == null || resultBean.isEmpty()) {
                            ToastUtils.showShort(this, "请至少选择添加一个房间");
                            return;
                        }
                    }
                    if (rentPayForId == null) {
                        ToastUtils.showShort(this, "您还没有输入支付周期");
                        return;
                    }
                    if (rentSize.getText().toString() == null || rentSize.getText().toString().equals("")) {
                        ToastUtils.showShort(this, "您还没有输入出租面积");
                        return;
                    }
                    // Both sides are parsed as doubles, e.g. area 60.00 against buildSize 55 is
                    // rejected.
                    if (buildSize != null && !buildSize.equals("")) {
                        if (Double.parseDouble(rentSize.getText().toString()) > Double.parseDouble(buildSize)) {
                            ToastUtils.showShort(this, "挂牌面积不能大于出租面积");
                            return;
                        }
                    }

                    if (rentPayFor.getText().toString() == null || rentPayFor.getText().toString().equals("")) {
                        ToastUtils.showShort(this, "您还没有输入租金数额");
                        return;
                    }

                    if (payMethod.getText().toString() == null || payMethod.getText().toString().equals("")) {
                        ToastUtils.showShort(this, "您还没有选择支付方式");
                        return;
                    }

                    // getMoney is parsed here, so a whole-lease rent never entered (null) or
                    // non-numeric would throw; valid values run from 0 to 99999.99 inclusive.
                    if (Double.parseDouble(getMoney()) < 0 || Double.parseDouble(getMoney()) > 99999.99) {
                        ToastUtils.showShort(this, "您输入的租金数额过大或者过小");
                        return;
                    }

                    if (StringUtil.isEmpty(timeMethod.getText().toString())) {
                        ToastUtils.showShort(this, "您还没有选择接听时段");
                        return;
                    }

                    if (StringUtil.isEmpty(telTypeMethod.getText().toString())) {
                        ToastUtils.showShort(this, "您还没有选择通话类型");
                        return;
                    }

                    // Any phone type other than the private number needs exactly 11 characters in
                    // the phone row.
                    if (!telTypeMethod.getText().toString().equals("隐私号码") && phoneMethod.getText().toString().length() != 11) {
                        ToastUtils.showShort(this, "请正确填写11位手机号码");
                        return;
                    }

                    SignInHouseBean signInHouse = new SignInHouseBean();
                    signInHouse.setLeaseArea(rentSize.getText().toString());
                    signInHouse.setHouseArea(buildSize);
                    signInHouse.setLeaseMoney(getMoney());
                    signInHouse.setStartDate(stDate.getText().toString());
                    signInHouse.setEndDate(enDate.getText().toString());
                    signInHouse.setPaymentMode(rentPayForId);
                    signInHouse.setRentInclude(cost.getText().toString());
                    // Sends the lease-mode tag as an int: 1 for a whole lease, 2 for a shared one.
                    signInHouse.setLeaseMode(Integer.parseInt(leaseMode.getTag().toString()));
                    // houseSupport is left unset when no chip is selected.
                    if (attachConditionsList != null && attachConditionsList.size() != 0) {
                        signInHouse.setHouseSupport(ListFormat.getListContents(attachConditionsList));
                    }
                    // Builds the listing title from community, monthly rent, area in ㎡, facing,
                    // fitment and payment cycle.
                    signInHouse.setTitle(RandomTitle.create("", bundle.getString("community"),
                            getMoney() + "元/月", rentSize.getText().toString() + "㎡",
                            bundle.getString("buildFace"), bundle.getString("fitment"),
                            rentPayForTypeString));
                    signInHouse.setContent(houseDescribe.getText().toString());
                    // Both fields take the payment-method id, defaulting to 1 when the row was
                    // never tagged.
                    signInHouse.setIsnotWebpayment(Integer.parseInt(payMethod.getTag() == null ? "1" : payMethod.getTag().toString()));
                    signInHouse.setReleaseType(Integer.parseInt(payMethod.getTag() == null ? "1" : payMethod.getTag().toString()));
                    signInHouse.setDataSource(2);
                    signInHouse.setIsReleaseEdit(0);
                    if (contractId != null) {
                        signInHouse.setUpperHandContractId(contractId);
                    }
                    signInHouse.setLeaseRoomDTO(resultBean);
                    // Hour tag "1" is sent as the all-day text; any other tag is sent as-is.
                    signInHouse.setTimePeriod(timeMethod.getTag().toString().equals("1") ? "全天" : timeMethod.getTag().toString());
                    signInHouse.setIsUse(Integer.valueOf(telTypeMethod.getTag().toString()));
                    // Sends the account number when the phone row is empty, as for a private
                    // number.
                    signInHouse.setPrivatePhone(StringUtil.isEmpty(phoneMethod.getText().toString()) ? UserAccountHelper.getAccount() : phoneMethod.getText().toString());
                    signInHouse.setSource(2);
                    signInHouse.setVision("A" + GetVersion.getVersion(this));
                    // The JSON is built now, so edits made while the confirmation dialog is open
                    // are not included.
                    String postJson = new Gson().toJson(signInHouse);

                    // Shared leases get a reminder to fill in every room; whole leases get a plain
                    // confirmation.
                    showSureDialog(leaseMode.getTag() != null && leaseMode.getTag().toString().equals("2") ? "请按实际情况填写所有合租的房间信息" : "确定发布房源吗？", postJson);
                } else {

                    AppHelper.showLoginActivity(this);
                }
                break;
        }
    }

    /**
     * Replaces listContents with the given pieces; an empty text splits into a single empty
     * string.
     */
    private void arrayToList(String[] str) {
        listContents.clear();
        Collections.addAll(listContents, str);
    }


    /**
     * No lease mode returns "0"; mode "1" returns the typed amount, which may be null. Otherwise
     * the room rents are summed as ints and cached in rentPayForString, e.g. rooms "1500" and
     * "1200" give "2700"; rooms with a null rent are skipped. A non-integer rent stops the loop,
     * the exception is printed and the partial sum is returned.
     */
    private String getMoney() {
        long pv = 0;
        try {
            if (leaseMode.getTag() == null) {
                return pv + "";
            }
            if (leaseMode.getTag().toString().equals("1")) {
                return rentPayForString;
            } else {
                for (RoommatesDetailBean item : resultBean) {
                    if (item.getRoomNum() != null) {
                        pv += Integer.parseInt(item.getRoomNum());
                    }
                }
                rentPayForString = pv + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pv + "";
    }

    /**
     * The request is sent only after the user confirms; the progress dialog made here is later
     * dismissed by the request's onAfter.
     */
    private void showSureDialog(String message, final String postJson) {
        DialogHelper.getConfirmDialog(this, message, (dialog, s) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("房源发布中，请稍后...");
            customProgressDialog.show();
            postSignInHouse(postJson);
        });

    }

    /**
     * A success toast closes the screen, either returning a true result to the caller
     * (fromResource) or opening the house list first.
     */
    private void signInRespose(String response) {
        PostHouseResult postHouseResult = new Gson().fromJson(response, PostHouseResult.class);
        if (postHouseResult.isStatus()) {
            ToastUtils.showShort(HouseMessageModifyActivity.this, "房源发布成功！");
            if (fromResource) {
                setResult(true);
            } else {
                AppHelper.showMyHouseActivity(this);
            }
            finish();
        } else {
            // A null code is treated as an empty string so the switch can't throw; codes 201, 202
            // and 203 lead to the login screen.
            switch (postHouseResult.getCode() == null ? "" : postHouseResult.getCode()) {
                case "201"://过期
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "202"://没有登录
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "203"://登录异常
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    // The flags are written into the launching bundle, but showConfirmDialog shows
                    // only the message.
                    bundle.putBoolean("result", false);
                    bundle.putString("checkCode", null);
                    showConfirmDialog((postHouseResult.getMsg() == null || postHouseResult.getMsg().equals("")) ? "发布失败" : postHouseResult.getMsg(), bundle);
            }
        }
    }

    private void showLoginDialog(String message) {
        DialogHelper.getConfirmDialog(this, message, (dialog, which) -> AppHelper.showLoginActivity(HouseMessageModifyActivity.this));
    }

    private void showConfirmDialog(String message, final Bundle bundle) {
        DialogHelper.getMessageDialog(this, message);
    }

    /**
     * Layout click handler for the support chips: toggles selection, text colour and membership in
     * attachConditionsList by the chip's text.
     */
    public void attachConditions(View view) {
        TextView tv = (TextView) view;
        if (tv.isSelected()) {
            attachConditionsList.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
            tv.setSelected(false);
        } else {
            attachConditionsList.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setSelected(true);
        }
    }

    @Override
    public void onSubmit(View dialog, View cv, String unitPrice, String money, Integer id) {
        switch (dialog.getId()) {
            case R.id.rentPayForLayout:
                rentPayFor.setText(unitPrice + "-" + money);
                rentPayForString = unitPrice;
                rentPayForTypeString = money;
                rentPayForId = id;
                break;
            default:
                break;
        }

    }
}
