/*
 * Collects a shared-rent listing (area, listing dates, rooms, payment cycle, payment method,
 * included fees, facilities, description), checks it and posts it as JSON to the server. initData
 * reads the launching extras and requests rental parameters, and initView wires the room list and
 * the area field. Rooms are added or edited on a detail screen whose result comes back through
 * onActivityResult. The monthly rent is never typed: getMoney sums it from the rooms, and the
 * payment-cycle label is rebuilt whenever the rooms change. Release checks every field, builds a
 * SignInHouseBean, asks for confirmation, posts with a progress dialog, and signInRespose then
 * either finishes or shows a login or failure dialog.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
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
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.RadioGroupSelectedDialog;
import com.galnelio.assets.custom.dialog.RoommatesDeleteDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedEditDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.RoommatesAdapter;
import com.galnelio.assets.rent.lessor.bean.PostHouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.RandomTitle;
import com.galnelio.assets.util.TextWatcherUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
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
import java.util.List;

import okhttp3.Call;

/**
 * Serves as its own click, item-click and long-click listener, so the room adapter and the
 * ButterKnife-bound layouts all call back into this one object.
 */
public class RoommatesActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener, BaseRecyclerViewAdapter.OnItemClickListener {

    private View dialogView;

    @BindView(R.id.rentSize)
    EditText rentSize;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.stDateLayout)
    LinearLayout stDateLayout;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.enDateLayout)
    LinearLayout enDateLayout;
    @BindView(R.id.leaseMode)
    TextView leaseMode;
    @BindView(R.id.leaseModeLayout)
    LinearLayout leaseModeLayout;
    @BindView(R.id.rentPayFor)
    TextView rentPayFor;
    @BindView(R.id.rentPayForLayout)
    LinearLayout rentPayForLayout;
    @BindView(R.id.payMethod)
    TextView payMethod;
    @BindView(R.id.payMethodLayout)
    LinearLayout payMethodLayout;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.costLayout)
    LinearLayout costLayout;
    @BindView(R.id.houseDescribe)
    EditText houseDescribe;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addRoommates)
    TextView addRoommates;

    SimpleDateFormat sdfDate; // 用来格式化日期的一个类
    private Bundle bundle;
    /**
     * Upper bound for the entered rent area, taken from the extras; when null or empty the area
     * check at release is skipped.
     */
    private String buildSize;
    /**
     * Stays null unless the launcher supplied it, and is sent as upperHandContractId only when
     * non-null.
     */
    private String contractId;
    /**
     * Read from the "myHouse" extra; on success it picks between returning a result to the caller
     * and opening the my-house screen.
     */
    private boolean fromResource;
    /**
     * Null until the payment-cycle dialog reports a non-null id; release is refused while it is
     * null.
     */
    private Integer rentPayForId;
    /**
     * Label of the chosen payment cycle; once set, every room change rewrites rentPayFor as "<rent
     * sum>-<label>".
     */
    private String rentPayForTypeString;
    private String rentPayForString;

    /**
     * Texts of the facility tags currently selected; attachConditions keeps it in step with each
     * tag's selected state.
     */
    private List<String> attachConditionsList = new ArrayList<>();
    /**
     * Stays null until the postParams callback stores a result; the payment-cycle click does
     * nothing while it is null.
     */
    private RentParamsBean.Result data;    // 网络获取的出租条件实体
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private ParamsDataBaseOperate dataBaseOperate;
    /**
     * Two fixed decimals, so "85.5" becomes "85.50" and "90" becomes "90.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private SingleSelectedEditDialog singleSelectedEditDialog;

    @Override
    public int initLayout() {
        return R.layout.roommates;
    }

    @Override
    public String setTitleBar() {
        return "挂牌发布";
    }

    @Override
    public void initData() {
        // Kept as a field because release reads checkCode, community, buildFace and fitment from
        // it, and the failure path writes into it before handing it to the result screen.
        bundle = getIntent().getExtras();
        rentSize.setText(bundle.getString("buildSize"));
        buildSize = bundle.getString("buildSize");
        fromResource = bundle.getBoolean("myHouse");
        contractId = bundle.getString("contractId", null);

        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        // The start date defaults to today; its tag holds the millisecond value that release
        // compares against enDate's tag.
        Long nowTime = Calendar.getInstance().getTimeInMillis();

        stDate.setText(sdfDate.format(nowTime));
        stDate.setTag(nowTime);

        // The lease mode is fixed here; tag 2 is what release parses and sends as leaseMode, and
        // the view is made unclickable.
        leaseMode.setText("合租");
        leaseMode.setTag(2);
        leaseMode.setClickable(false);

        // Payment-method options: id 1 for bank transfer, 0 for cash; release sends payMethod's
        // tag, or 1 when no tag is set.
        RentParamsBean paramsBean = new RentParamsBean();
        RentParamsBean.Detail detail_1 = paramsBean.new Detail(1, "银行转账");
        RentParamsBean.Detail detail_2 = paramsBean.new Detail(0, "现金支付");
        payMethodArrayList.add(detail_1);
        payMethodArrayList.add(detail_2);

        for (String anArray : rentIncludeArray) {
            RentParamsBean rentParamsBean1 = new RentParamsBean();
            RentParamsBean.Detail detail = rentParamsBean1.new Detail(null, anArray);
            rentIncludeArrayList.add(detail);
        }
        // Loads the rental parameters that the payment-cycle dialog needs.
        postParams();
    }

    @Override
    public void initView() {
        // The writable database is what postParams falls back to when the parameter request fails.
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        MyLayoutManager mGridLayoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.addItemDecoration(
                new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
        // The list given to the adapter is the same one onActivityResult and onItemClick work on,
        // so each change there is followed by notifyDataSetChanged.
        roommatesAdapter = new RoommatesAdapter(this, roommatesDetailBeenList);
        recyclerView.setAdapter(roommatesAdapter);
        roommatesAdapter.setOnItemClickListener(this);
        roommatesAdapter.setOnItemLongClickListener(this);
        rentSize.addTextChangedListener(new TextWatcherUtil(rentSize));

        rentSize.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // On focus loss a non-empty area is reformatted to two decimals, e.g. "85.5" to "85.50";
        // empty text returns early so parseDouble never receives "".
        rentSize.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (editText == null || editText.getText().toString() == null || editText.getText().toString().equals("")) {
                    return;
                }
                // 只有当EditText获取到焦点的时候才显示cursor
                if (!hasFocus) {
                    editText.setCursorVisible(false);
                    editText.setText(df.format(Double.parseDouble(editText.getText().toString().trim())));
                } else {
                    editText.setCursorVisible(true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only an OK result from the room detail screen, and copies the room type, size
        // and rent into a new bean.
        if (requestCode == RoommatesDetailActivity.ROOMMATESREQUESTCODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
                Bundle bundle = data.getExtras();
                roommatesDetailBean.setRoomStyleString(bundle.getString("roomStyleString"));
                roommatesDetailBean.setRoomSize(bundle.getString("roomSize"));
                // The "rentNum" extra is stored as roomNum, and getMoney sums that value as the
                // rent.
                roommatesDetailBean.setRoomNum(bundle.getString("rentNum"));
                // A position of -1 appends a new room; any other value replaces the row at that
                // index, which onItemClick supplied when editing.
                if (bundle.getInt("position") != -1) {
                    roommatesDetailBeenList.set(bundle.getInt("position"), roommatesDetailBean);
                    roommatesAdapter.notifyDataSetChanged();

                } else {
                    roommatesDetailBeenList.add(roommatesDetailBean);
                    if (roommatesAdapter != null) {
                        roommatesAdapter.notifyDataSetChanged();
                    }
                }

                // Refreshes the cycle label because the rent sum has changed, e.g. rooms at 1500
                // and 800 show "2300-<label>".
                if (rentPayForTypeString != null) {
                    rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);
                }

            }
        }
    }

    @OnClick({R.id.stDateLayout, R.id.enDateLayout, R.id.rentPayForLayout, R.id.payMethodLayout, R.id.costLayout, R.id.addRoommates, R.id.releaseBtn})
    @Override
    public void onClick(View view) {

        // Clearing focus fires the focus listener, so the area is reformatted before any dialog
        // opens or any check runs.
        if (rentSize != null) {
            rentSize.clearFocus();   //关闭输入控件获得的焦点
        }

        switch (view.getId()) {
            case R.id.stDateLayout:
                new PickTimeViewDialog(this, stDate).create();
                break;

            case R.id.enDateLayout:
                new PickTimeViewDialog(this, enDate).create();
                break;

            case R.id.rentPayForLayout:
                // The payment-cycle options come from the server parameters, so this click is
                // ignored until they have loaded.
                if (data == null) {
                    return;
                }
                singleSelectedDialog = new SingleSelectedDialog(this, data.getPaymentMode(), rentPayFor);
                singleSelectedDialog.create().show();
                singleSelectedDialog.setCallBackListener(new SingleSelectedDialog.CallBack() {
                    @Override
                    public void callback(String str, String id) {
                        // A null id leaves the previous rentPayForId in place while the label
                        // still updates.
                        if (id != null) {
                            rentPayForId = Integer.parseInt(id);
                        }
                        rentPayForTypeString = str;
                        rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);

                    }
                });
                break;

            case R.id.payMethodLayout:
                singleSelectedDialog = new SingleSelectedDialog(this, payMethodArrayList, payMethod);
                singleSelectedDialog.create().show();
                break;

            case R.id.costLayout:
                // The current cost text, split on commas, is passed as the preselected entries;
                // empty text yields a single empty string.
                arrayToList(cost.getText().toString().split(","));
                new RadioGroupSelectedDialog(this, listContents, rentIncludeArray, cost).create().show();
                break;

            case R.id.addRoommates:
                // An empty bundle means no position, which marks the detail screen as adding a new
                // room.
                AppHelper.showRoommatesDetailActivity(this, new Bundle());
                break;

            case R.id.releaseBtn:

                // Checks run in this order and the first failure shows a toast and stops; later
                // checks may assume earlier ones passed.
                if (!NetworkStateUtil.isNetWorkConnected(this)) {
                    ToastUtils.showShort(this, "请检查网络设置");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(this);
                    return;
                }
                if (stDate.getText().toString() == null || stDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入挂牌起始日期");
                    return;
                }
                if (enDate.getText().toString() == null || enDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入挂牌截止日期");
                    return;
                }

                // Compares the millisecond tags, so a start date after the end date is rejected;
                // the check is skipped if either tag is missing.
                if (stDate.getTag() != null && enDate.getTag() != null) {
                    if (Long.parseLong(stDate.getTag().toString()) > Long.parseLong(enDate.getTag().toString())) {
                        ToastUtils.showShort(this, "挂牌起始日期不能大于截止日期");
                        return;
                    }
                }
                if (rentSize.getText().toString() == null || rentSize.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入出租面积");
                    return;
                }
                if (buildSize != null && !buildSize.equals("")) {
                    // For example an area of 90 with a building size of 85 is rejected.
                    if (Double.parseDouble(rentSize.getText().toString()) > Double.parseDouble(buildSize)) {
                        ToastUtils.showShort(this, "挂牌面积不能大于出租面积");
                        return;
                    }
                }
                if (roommatesDetailBeenList == null || roommatesDetailBeenList.isEmpty()) {
                    ToastUtils.showShort(this, "请至少选择添加一个房间");
                    return;
                }

                if (rentPayForId == null) {
                    ToastUtils.showShort(this, "您还没有输入支付周期");
                    return;
                }
                if (payMethod.getText().toString() == null || payMethod.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择支付方式");
                    return;
                }
                // Applies to the summed room rents; a total of 100000 exceeds 99999.99 and is
                // refused.
                if (Double.parseDouble(getMoney()) < 0.00 || Double.parseDouble(getMoney()) > 99999.99) {
                    ToastUtils.showShort(this, "您输入的租金数额过大或者过小");
                    return;
                }


                SignInHouseBean signInHouseBean = new SignInHouseBean();
                // The area is sent with two decimals whatever the user typed.
                signInHouseBean.setLeaseArea(df.format(Double.parseDouble(rentSize.getText().toString().trim())));  //出租面积
                signInHouseBean.setLeaseMoney(getMoney());
                signInHouseBean.setStartDate(stDate.getText().toString());
                signInHouseBean.setEndDate(enDate.getText().toString());
                signInHouseBean.setPaymentMode(rentPayForId);
                signInHouseBean.setCheckCode(bundle.getString("checkCode"));
                signInHouseBean.setRentInclude(cost.getText().toString());

                // 房屋租赁方式
                signInHouseBean.setLeaseMode(Integer.parseInt(leaseMode.getTag().toString()));

                if (attachConditionsList != null && attachConditionsList.size() != 0) {
                    // 房屋附属设施
                    signInHouseBean.setHouseSupport(ListFormat.getListContents(attachConditionsList));
                }

                // The title is assembled from the community, rent per month, area, orientation,
                // fitment and payment-cycle label found in the extras and fields.
                signInHouseBean.setTitle(RandomTitle.create("", bundle.getString("community"), getMoney() + "元/月", rentSize.getText().toString() + "㎡", bundle.getString("buildFace"), bundle.getString("fitment"),
                        rentPayForTypeString));

                signInHouseBean.setContent(houseDescribe.getText().toString());
                // 支付方式
                signInHouseBean.setIsnotWebpayment(Integer.parseInt(payMethod.getTag() == null ? "1" : payMethod.getTag().toString()));

                // 数据来源
                signInHouseBean.setDataSource(2);

                if (contractId != null) {
                    signInHouseBean.setUpperHandContractId(contractId);
                }
                // 合租房间实体
                signInHouseBean.setLeaseRoomDTO(roommatesDetailBeenList);

                // The JSON is serialized here, and the confirm dialog posts that exact string.
                showSureDialog("确定发布房源吗？", new Gson().toJson(signInHouseBean));
                break;

        }

    }


    /**
     * Launches this screen; the bundle must carry the extras initData and release read, such as
     * buildSize, myHouse and checkCode.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RoommatesActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Toggles a facility tag: a selected tag is removed from the list and dimmed, an unselected
     * one is added and turned white, so a text is never added twice.
     */
    public void attachConditions(View view) {
        TextView textView = (TextView) view;
        if (textView.isSelected()) {
            attachConditionsList.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
            textView.setSelected(false);
        } else {
            attachConditionsList.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setSelected(true);
        }
    }

    private RoommatesAdapter roommatesAdapter;
    private RoommatesDeleteDialog roommatesDeleteDialog;

    @Override
    public void onItemLongClick(View view, final int position) {
        // The delete dialog receives the adapter and position; its callback refreshes the rent
        // label whether or not the deletion succeeded.
        roommatesDeleteDialog = new RoommatesDeleteDialog(this, roommatesAdapter, position);
        roommatesDeleteDialog.call();
        roommatesDeleteDialog.setCallBack(new RoommatesDeleteDialog.CallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (rentPayForTypeString != null) {
                    rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {

        // The size check guards against stale positions; the chosen bean and its index go to the
        // detail screen, and its result replaces that row.
        if (roommatesDetailBeenList != null && roommatesDetailBeenList.size() > position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", roommatesDetailBeenList.get(position));
            bundle.putInt("position", position);
            AppHelper.showRoommatesDetailActivity(this, bundle);
        }

    }

    /**
     * 租赁费用
     */
    private String[] rentIncludeArray = {"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};
    private List<RentParamsBean.Detail> rentIncludeArrayList = new ArrayList<RentParamsBean.Detail>();

    /**
     * 出租方式
     */
    private List<RentParamsBean.Detail> leaseModeArrayList = new ArrayList<>();

    /**
     * 支付方式
     */
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();

    private SingleSelectedDialog singleSelectedDialog;

    private List<String> listContents = new ArrayList<>();

    // 转化成list集合
    private void arrayToList(String[] filters) {
        // Clears first so the list holds only the current split and the previous selection is not
        // carried over.
        listContents.clear();
        Collections.addAll(listContents, filters);
    }

    private List<RoommatesDetailBean> roommatesDetailBeenList = new ArrayList<>();

    /**
     * 计算合租租金
     */
    private String getMoney() {
        long money = 0;
        try {
            for (RoommatesDetailBean bean : roommatesDetailBeenList) {
                if (bean.getRoomNum() != null) {
                    money += Integer.parseInt(bean.getRoomNum());
                }
            }
            rentPayForString = money + "";

        } catch (Exception e) {
            e.printStackTrace();
        }

        return money + "";
    }


    /**
     * 获取出租参数
     */
    private void postParams() {
        GetParams get = new GetParams();
        get.post(this, new GetParams.CallBackListener() {
            @Override
            public void callBack(String msg, boolean doSuccess, String code, RentParamsBean.Result result) {
                if (!doSuccess) {
                    result = dataBaseOperate.findAll();
                    setParams(result);
                } else {
                    setParams(result);
                }
            }
        });
    }

    /**
     * 发布房源
     */
    private void postSignInHouse(String json) {
        // Posts the listing JSON; onAfter closes the progress dialog after either an error or a
        // response.
        OkhttpsHelper.post("LeaseHouse/ReleaseHouseV2", json, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RoommatesActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                signInRespose(response);
            }

            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }
        });
    }

    private void setParams(RentParamsBean.Result result) {
        this.data = result;
    }

    /**
     * 发布房源加载动画
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * 发布房源确认对话框
     */
    private void showSureDialog(String dialogMessage, final String json) {
        // The progress dialog opens before the request and is closed in onAfter of
        // postSignInHouse.
        DialogHelper.getConfirmDialog(this, dialogMessage, (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("房源发布中，请稍后...");
            customProgressDialog.show();
            postSignInHouse(json);
        });
    }

    /**
     * 登录提示对话框
     */
    private void showLoginDialog(String dialogMessage) {
        // Confirming opens the login screen; the listing is not resent.
        DialogHelper.getConfirmDialog(this, dialogMessage, (dialog, which) -> AppHelper.showLoginActivity(this));
    }

    /**
     * 发布结果对话框
     */
    private void showConfirmDialog(String dialogMessage, final Bundle bundle) {
        // Confirming opens the rental result screen with the given bundle and closes this screen.
        DialogHelper.getMessageDialog(this, dialogMessage, false, (dialog, which) -> {
            AppHelper.showRentalResultActivity(this, bundle);
            finish();
        });
    }


    /**
     * 发布房源结果返回
     */
    private void signInRespose(String response) {
        Gson gson = new Gson();
        PostHouseResult signInHouseResultBean = gson.fromJson(response, PostHouseResult.class);
        if (signInHouseResultBean.isStatus()) {
            ToastUtils.showShort(RoommatesActivity.this, "房源发布成功！");
            if (fromResource) {
                setResult(true);
            } else {
                AppHelper.showMyHouseActivity(this);
            }
            finish();
        } else {
            switch (signInHouseResultBean.getCode() == null ? "" : signInHouseResultBean.getCode()) {
                case "202":
                    // 弹出登录对话框
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "201":
                    //跳转到登录界面
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "203":
                    //跳转到登录界面
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    // The launching bundle is changed in place, and the result screen receives
                    // result false with a null checkCode.
                    bundle.putBoolean("result", false);
                    bundle.putString("checkCode", null);

                    if (signInHouseResultBean.getMsg() != null && !signInHouseResultBean.getMsg().equals("")) {
                        showConfirmDialog(signInHouseResultBean.getMsg(), bundle);
                    } else {
                        showConfirmDialog("发布失败", bundle);
                    }

                    break;
            }
            // Runs after every failure branch, so the server message is also shown as a toast.
            ToastUtils.showShort(RoommatesActivity.this, signInHouseResultBean.getMsg());
        }
    }

    /**
     * Returns RESULT_OK to the caller and puts the "result" flag into the launching intent's
     * extras.
     */
    private void setResult(boolean res) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", res);
        this.setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
    }

}
