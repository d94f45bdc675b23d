/*
 * Collects the lessee's details and lease terms for a lease-company contract. Whatever the
 * server's contract template already holds is filled in and locked, and the finished contract is
 * handed on as JSON for preview. initData reads the house ids from the launching intent and starts
 * two independent loads: card-type parameters (from the network, else the local parameter
 * database) and the contract template. Both loads end in setCardType, so the card type is resolved
 * by whichever arrives last. Taps open pickers and selection dialogs that write into the bound
 * views, and co-tenants come back from AddRentPeopleActivity. The next-step button validates,
 * getResult copies the views onto the template object, and the preview screen's positive result
 * closes this screen.
 */
package com.galnelio.assets.personalcenter.contract.leaseCompany;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.DeleteDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.RadioGroupSelectedDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.contract.activity.AddRentPeopleActivity;
import com.galnelio.assets.rent.contract.adapter.AddPeopleAdapter;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.LeaseCompanyUtils;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Acts as the listener for the card-type ListView, the co-tenant adapter's click and long-click,
 * and the start and end date pickers.
 */
public class LeaseCompanyContractActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener, PickTimeViewDialog.OnPickTimeViewSelectListener {

    @BindView(R.id.ContractClauseCustom)
    EditText ContractClauseCustom;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rentAmount)
    TextView rentAmount;
    @BindView(R.id.foregiftAmount)
    TextView foregiftAmount;
    @BindView(R.id.payMethod)
    TextView payMethod;
    @BindView(R.id.deposit_payMethod)
    TextView depositPayMethod;
    @BindView(R.id.isSublet)
    TextView isSublet;
    @BindView(R.id.isMaintenance)
    TextView isMaintenance;
    @BindView(R.id.payMethodCycle)
    TextView payMethodCycle;
    @BindView(R.id.advanceDay)
    EditText advanceDay;
    @BindView(R.id.payDate)
    EditText payDate;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.inDate)
    TextView inDate;
    @BindView(R.id.cashDate)
    TextView cashDate;
    @BindView(R.id.rentContents)
    TextView rentContents;
    @BindView(R.id.addPeople)
    TextView addPeople;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;
    @BindView(R.id.LessorSaleHouseTellDay)
    EditText LessorSaleHouseTellDay;
    @BindView(R.id.LesseeSaleHouseRespDay)
    EditText LesseeSaleHouseRespDay;
    @BindView(R.id.ContractNumOnePart)
    EditText ContractNumOnePart;
    @BindView(R.id.ContractCopyNumber)
    EditText ContractCopyNumber;
    @BindView(R.id.ContractSignAddress)
    EditText ContractSignAddress;

    private int houseType = 1;   //1整租 2合租

    // 输入姓名的匹配
    Pattern namePattern = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    private static final int ADD_PEOPLE = 0;  //添加同住人返回
    /**
     * Request code for the preview screen; its "result" extra decides whether this screen closes.
     */
    private static final int CREAT_CONTRACT = 5;
    private PickTimeViewDialog pickTimeViewDialog;
    private SingleSelectedDialog singleSelectedDialog;

    /**
     * Current entries of the rent-contents field, passed to the multi-select dialog as its
     * preselection.
     */
    private List<String> listContents = new ArrayList<>();
    /**
     * Card-type names for the card-type list dialog; this stays null until the parameters have
     * loaded, and the card-type tap is ignored until then.
     */
    private String[] strings;
    /**
     * Parameter set from GetParams or the local database; the next-step and pay-cycle taps do
     * nothing while it is null.
     */
    private RentParamsBean.Result data;
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private ParamsDataBaseOperate dataBaseOperate;
    /**
     * Expense items; an item's 1-based position is the number written into the cost-bearing lists,
     * so reordering this array changes the numbers sent.
     */
    private String[] includeArray = {"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};
    /**
     * Scratch list, refilled from the rent-contents text by each cost-bearing call.
     */
    private List<String> includeArrayList = new ArrayList<>();
    /**
     * Yes/no options with ids 1 and 0, the same values updateView reads for sublet and decoration.
     */
    private List<RentParamsBean.Detail> surerrayList = new ArrayList<>();
    /**
     * Payment options with ids 1 (bank transfer) and 0 (cash), matching what updateView maps back
     * to text.
     */
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();
    /**
     * Card-type dialog built by showCustomRadioGroupDialog; onItemClick dismisses it and expects
     * it to exist.
     */
    private Dialog customDialog;
    private AddPeopleAdapter addPeopleAdapter;
    /**
     * Co-tenants in display order; positions are the ones passed to and returned from
     * AddRentPeopleActivity.
     */
    private List<LeaseContract.Data> addPeopleList;
    private DeleteDialog deleteDialog;
    private Long releaseId;                //发布id(整租) (合租 传空)
    private Long roomId;                   //房间ID(整租 传空) (合租 传房间id)
    private Long HouseId;	                //房源ID
    /**
     * Contract template from the server; getResult writes the form onto this same object, so
     * fields the form does not set keep the template's values.
     */
    private LeaseContract result;
    private Integer id;

    private String money;
    /**
     * Rent figure passed in as text; it is the base for the deposit and for the rent over the
     * chosen period.
     */
    private String leaseMoney;
    private String text;
    private String other;
    /**
     * Id of the chosen card type, set by matching the card-type text or taken from the template.
     */
    private Integer idNum;
    /**
     * Parallel to foregiftLow: the entry at index i maps to foregiftLow[i], so both arrays must
     * keep the same length and order.
     */
    private static final String[] foregiftUp = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "一年", "两年", "二年"};  //押金开头
    private static final int[] foregiftLow = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 12, 24, 24};  //相对应的数字

    private String day1, day2, day3, day4, percent1, percent2, percent3, percent4, peichang, biaozhun;
    DecimalFormat df = new DecimalFormat("#.00");//保留两位小数

    @Override
    public int initLayout() {
        return R.layout.lease_company_contract;
    }

    @Override
    public String setTitleBar() {
        return "合同签订";
    }

    private void arrayToList(String[] str) {
        // String.split on an empty field yields one empty string, which becomes a single empty
        // entry here.
        listContents.clear();
        Collections.addAll(listContents, str);
    }

    private String getCostBearLessee() {
        // Returns the 1-based numbers of expense items not named in the rent-contents text, which
        // the lessee bears. For 水费,电费 the lessee gets 3 through 11. Names must equal whole
        // comma-separated parts, so a space after a comma makes that item count as absent.
        includeArrayToList(rentContents.getText().toString().split(","));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < includeArray.length; i++) {
            if (!includeArrayList.contains(includeArray[i]))
                list.add(i + 1 + "");
        }
        return ListFormat.getListContents(list);
    }

    private String getCostBearLessor() {
        // Complement of getCostBearLessee: the numbers of the items named in the text, which the
        // lessor bears; for 水费,电费 these are 1 and 2.
        includeArrayToList(rentContents.getText().toString().split(","));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < includeArray.length; i++) {
            if (includeArrayList.contains(includeArray[i]))
                list.add(i + 1 + "");
        }
        return ListFormat.getListContents(list);
    }

    //由选择的支付周期得出对应的押金倍数
    private int getForegift(String str) {
        // The default multiplier 3 is returned for empty text, text without 付, or a prefix not
        // found in foregiftUp.
        int num = 3; // 默认值
        if (StringUtil.isNotEmpty(str) && str.contains("付")) {
            try {
                // For 押二付一 the part before 付 is 押二; removing 押 leaves 二, found at index 1, so the
                // multiplier is foregiftLow[1] = 2. 一年 gives 12, and 两年 or 二年 give 24.
                str = str.split("付")[0].replace("押", "");
                TLog.show("数组：" + Arrays.asList(foregiftUp));
                TLog.show("str：" + str);
                if (Arrays.asList(foregiftUp).contains(str)) {
                    num = foregiftLow[Arrays.asList(foregiftUp).indexOf(str)];
                }
            } catch (Exception e) {
                TLog.show("e:" + e);
                e.printStackTrace();
            }
        }
        return num;
    }

    @Override
    public void initData() {
        RentParamsBean rentParamsBean = new RentParamsBean();
        // Option ids 1 and 0 are what the selection dialogs and updateView treat as yes/no and as
        // bank transfer/cash.
        RentParamsBean.Detail detail = rentParamsBean.new Detail(1, "是");
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(0, "否");
        surerrayList.add(detail);
        surerrayList.add(detail1);
        RentParamsBean rentParamsBean2 = new RentParamsBean();
        RentParamsBean.Detail detail2 = rentParamsBean2.new Detail(1, "银行转账");
        RentParamsBean.Detail detail3 = rentParamsBean2.new Detail(0, "现金支付");
        payMethodArrayList.add(detail2);
        payMethodArrayList.add(detail3);

        // Missing ids fall back to -1 and houseType falls back to 1; the ids are later sent as
        // text, so -1 reaches the server as "-1". The intent must carry extras, as show()
        // provides.
        releaseId = getIntent().getExtras().getLong("releaseId", -1);
        HouseId = getIntent().getExtras().getLong("HouseId", -1);
        roomId = getIntent().getExtras().getLong("roomId", -1);
        houseType = getIntent().getExtras().getInt("houseType", 1);
        leaseMoney = getIntent().getExtras().getString("leaseMoney", null);

        // The two loads run independently, and their callbacks may finish in either order.
        getParams_2();
        houseDetailQuery();
    }

    @Override
    public void initView() {
        addPeopleList = new ArrayList<>();
        // Limits the ID number to digits and these uppercase letters until a card type is chosen
        // in onItemClick.
        cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHJKLMNPQRTUWXY"));
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        // Opened here for getParams_2's fallback, which reads from it when the network request
        // fails.
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        // Vertical scrolling is turned off, so the co-tenant list does not scroll by itself.
        MyLayoutManager manager = new MyLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_PEOPLE:
                // Only a confirmed result with data changes the list; cancelling leaves it as it
                // is.
                if (resultCode == RESULT_OK && data != null) {
                    LeaseContract leaseContract = new LeaseContract();
                    LeaseContract.Data people = leaseContract.new Data();
                    Bundle bundle = data.getExtras();
                    people.setName(bundle.getString("name"));
                    people.setCardNo(bundle.getString("cardNum"));
                    people.setMobile(bundle.getString("phoneNum"));
                    people.setCardType(bundle.getInt("CardType"));
                    people.setCardTypeString(bundle.getString("cardTypeString"));

                    // A position other than -1 comes from editing an existing row through
                    // onItemClick, so the adapter already exists here; -1 appends a new co-tenant.
                    if (bundle.getInt("position") != -1) {
                        addPeopleList.set(bundle.getInt("position"), people);

                        addPeopleAdapter.notifyDataSetChanged();
                    } else {
                        addPeopleList.add(people);
                        // The adapter is created on the first added co-tenant, so the list stays
                        // empty until then.
                        if (addPeopleAdapter == null) {
                            addPeopleAdapter = new AddPeopleAdapter(this, addPeopleList);
                            recyclerView.setAdapter(addPeopleAdapter);
                        } else {
                            addPeopleAdapter.notifyDataSetChanged();
                        }
                    }
                    // Listeners are set again after every change, which also covers a freshly
                    // created adapter.
                    addPeopleAdapter.setOnItemClickListener(this);
                    addPeopleAdapter.setOnItemLongClickListener(this);
                }
                break;
            case CREAT_CONTRACT:
                // Closes this screen only when the preview reports a true "result"; any other
                // return keeps the form for further edits.
                if (data != null && data.getBooleanExtra("result", false)) {
                    this.finish();
                }

        }
    }

    @Override
    @OnClick({R.id.stDate, R.id.enDate, R.id.cardType, R.id.payMethodCycle, R.id.cashDate, R.id.nextStepBtn, R.id.rentContents, R.id.addPeople, R.id.inDate, R.id.isMaintenance, R.id.isSublet, R.id.payMethod, R.id.deposit_payMethod})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.stDate:
                // Only the start and end pickers register this activity as listener, so only they
                // recompute the rent amount in onPickSelected.
                pickTimeViewDialog = new PickTimeViewDialog(this, stDate);
                pickTimeViewDialog.create();
                pickTimeViewDialog.setOnPickTimeViewSelectListener(this);
                break;
            case R.id.enDate:
                pickTimeViewDialog = new PickTimeViewDialog(this, enDate);
                pickTimeViewDialog.create();
                pickTimeViewDialog.setOnPickTimeViewSelectListener(this);
                break;
            case R.id.cashDate:
                // The deposit and delivery dates only fill their TextView, with no recalculation.
                new PickTimeViewDialog(this, cashDate).create();
                break;
            case R.id.inDate:
                new PickTimeViewDialog(this, inDate).create();
                break;
            case R.id.isMaintenance:
                singleSelectedDialog = new SingleSelectedDialog(this, surerrayList, isMaintenance);
                singleSelectedDialog.create().show();
                break;
            case R.id.isSublet:
                singleSelectedDialog = new SingleSelectedDialog(this, surerrayList, isSublet);
                singleSelectedDialog.create().show();
                break;
            case R.id.cardType:
                // Ignored until setParams has filled the card-type name list.
                if (strings == null) return;
                showCustomRadioGroupDialog();
                break;
            case R.id.rentContents:
                // Passes the current comma-separated contents as the preselection; the dialog
                // writes its choice back into rentContents.
                arrayToList(rentContents.getText().toString().split(","));
                RadioGroupSelectedDialog singleSelectedRadioGroupDialog = new RadioGroupSelectedDialog(this, listContents, includeArray, rentContents);
                singleSelectedRadioGroupDialog.create().show();
                break;
            case R.id.addPeople:
                Intent intent = new Intent(this, AddRentPeopleActivity.class);
                // Opened without a position extra, unlike the edit path in onItemClick.
                startActivityForResult(intent, ADD_PEOPLE);
                break;
            case R.id.nextStepBtn:
                // The card-type lookup needs the parameters, so the tap does nothing until they
                // load.
                if (data == null) return;

                // Maps the displayed card-type name back to its id; with no match, idNum keeps its
                // earlier value.
                for (RentParamsBean.Detail item : data.getCardType()) {
                    if (item.getName().equals(cardType.getText().toString()))
                        idNum = item.getId();  //证件类型
                }
                if (name.getText().toString().equals("") || name.getText().toString() == null) {
                    ToastUtils.showShort(this, "请输入姓名");
                    return;
                }
                // namePattern accepts either CJK characters only or lowercase Latin words joined
                // by single spaces with an optional trailing space; "li ming" passes and "Li Ming"
                // does not.
                if (!namePattern.matcher(name.getText().toString()).matches()) {
                    ToastUtils.showShort(this, "您输入的姓名不规范");
                    return;
                }
                if (!ConstantUtils.isMobile(phoneNum.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                    return;
                }
                // The checks run in this order, and the first failure shows its toast and stops,
                // so the user sees one message at a time.
                if (stDate.getText().toString() == null || stDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没没有输入起始日期");
                    return;
                }
                if (enDate.getText().toString() == null || enDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没没有输入截止日期");
                    return;
                }
                if (stDate.getText().toString().equals(enDate.getText().toString())) {
                    ToastUtils.showShort(this, "租赁起始日期和结束日期不能为同一天");
                    return;
                }
                // Dates are compared as strings, which orders them correctly only when the picker
                // writes fixed-width, year-first text such as yyyy-MM-dd.
                if (stDate.getText().toString().compareTo(enDate.getText().toString()) > 0) {
                    ToastUtils.showShort(this, "租赁结束日期不能早于起始日期");
                    return;
                }
                if (inDate.getText().toString() == null || inDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没没有输入出租人交付日期");
                    return;
                }
                if (rentAmount.getText().toString() == null || rentAmount.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有输入租金金额");
                    return;
                }
                if (LessorSaleHouseTellDay.getText().toString() == null || LessorSaleHouseTellDay.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有输入出租人提前告知房屋出售天数");
                    return;
                }
                if (LesseeSaleHouseRespDay.getText().toString() == null || LesseeSaleHouseRespDay.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入承租人回复出售房屋信息天数");
                    return;
                }
                if (ContractNumOnePart.getText().toString() == null || ContractNumOnePart.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入合同各方持有合同份数");
                    return;
                }
                if (ContractSignAddress.getText().toString() == null || ContractSignAddress.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入合同签订地点");
                    return;
                }
                if (ContractCopyNumber.getText().toString() == null || ContractCopyNumber.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入合同总分数");
                    return;
                }

                if (payMethodCycle.getText().toString() == null || payMethodCycle.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有填写支付周期");
                    return;
                }
                if (payMethod.getText().toString() == null || payMethod.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有填写租金支付方式");
                    return;
                }
                if (cashDate.getText().toString() == null || cashDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有选择押金支付时间");
                    return;
                }
                if (foregiftAmount.getText().toString() == null || foregiftAmount.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(this, "你还没有填写押金金额");
                    return;
                }
                // All required fields are present at this point; getResult runs only after the
                // user confirms.
                showMessageDialog();

                break;
            case R.id.deposit_payMethod:
                singleSelectedDialog = new SingleSelectedDialog(this, payMethodArrayList, depositPayMethod);
                singleSelectedDialog.create().show();
                break;
            case R.id.payMethod:
                singleSelectedDialog = new SingleSelectedDialog(this, payMethodArrayList, payMethod);
                singleSelectedDialog.create().show();
                break;
            case R.id.payMethodCycle:
                if (data == null) return;
                // Cycle options come from the loaded parameters; choosing one also recomputes the
                // deposit below.
                singleSelectedDialog = new SingleSelectedDialog(this, data.getSubScribePayModel(), payMethodCycle);
                singleSelectedDialog.create().show();
                singleSelectedDialog.setCallBackListener((str, tag) -> {
                    try {
                        // The deposit is leaseMoney times the multiplier from getForegift; rent
                        // 2000 with 押二付一 gives 2000 × 2 = 4000 before formatting. A non-numeric
                        // leaseMoney is caught and leaves the deposit unchanged.
                        foregiftAmount.setText(NumberUtil.decimalFormat(Double.parseDouble(leaseMoney) * getForegift(str) + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;

        }
    }

    private void showMessageDialog() {  //预览合同
        DialogHelper.getConfirmDialog(this, "确定预览合同？", (dialog, which) -> getResult());
    }

    private void getResult() {   //组织合同报文
        // Reuses the server template when it has loaded, so template-only fields such as the
        // lessor data go into the JSON; without one, a bare contract is built.
        if (result == null) {
            result = new LeaseContract();
        }
        result.setDataSource(2);
        result.setLesseeName(name.getText().toString());  //承租人姓名
        result.setLesseeCardType(idNum);                  //承租人证件类型
        result.setLesseeMobile(phoneNum.getText().toString());  //承租人手机号
        result.setLesseeCardNo(cardNum.getText().toString());   //承租人证件号
        result.setHouseLocation(null);                          //房屋坐落

        if (addPeopleList != null) {
            // Counts the lessee plus the co-tenants: two co-tenants give 3.
            result.setHousePeopleNumber(addPeopleList.size() + 1);   //房屋实际居住人数
        }

        result.setRentPayCycle(payMethodCycle.getText().toString()); //租金支付周期
        // Tags hold the numeric option id; with no tag, the template's value is kept.
        if (payMethod.getTag() != null) {
            result.setRentPayMethod(Integer.parseInt(payMethod.getTag().toString()));   //租金支付方式
        }
        if (depositPayMethod.getTag() != null) {
            result.setForegiftPayMethod(Integer.parseInt(depositPayMethod.getTag().toString()));    // 押金支付方式
        }

        result.setLeaseDateStart(stDate.getText().toString());            //租赁期限起始日期
        result.setRentPayRemark(payDate.getText().toString());                  //租金支付日
        result.setLeaseDateEnd(enDate.getText().toString());                    //租赁期限结束日期
        result.setForegiftLastPayDate(cashDate.getText().toString());           //押金最晚支付日期
        // Both amounts were checked non-empty before; their text must parse as a number.
        result.setRentAmount(Double.parseDouble(rentAmount.getText().toString()));                      //租金金额
        result.setForegiftAmount(Double.parseDouble(foregiftAmount.getText().toString()));               //押金金额
        // An empty or missing tag is sent as null rather than as a default.
        if (isSublet.getTag() != null && !isSublet.getTag().toString().equals("")) {
            result.setHouseCanSublet(Integer.parseInt(isSublet.getTag().toString()));     //租赁住房是否允许转租
        } else result.setHouseCanSublet(null);

        if (isMaintenance.getTag() != null && !isMaintenance.getTag().toString().equals(""))
            result.setHouseCanDecorate(Integer.parseInt(isMaintenance.getTag().toString()));         //是否允许装修改造租赁住房

        else result.setHouseCanDecorate(null);

        // Optional field: an empty one sends null instead of being parsed.
        if (!advanceDay.getText().toString().equals(""))
            result.setReletAdvanceDay(Integer.parseInt(advanceDay.getText().toString()));            //续租申请提前时间
        else result.setReletAdvanceDay(null);

        // Whole-rent contracts carry releaseId and shared ones carry roomId; the other id is left
        // as the template had it.
        if (houseType == 1) {
            result.setReleaseId(releaseId);         //发布id(整租)
        } else result.setRoomId(roomId);              //房间ID(合租)
        result.setHouseId(HouseId);                           //房源ID
        result.setHouseDeliverDate(inDate.getText().toString());     //出租人出租住房交付日期
        //居住人员信息
        result.setCotenants(addPeopleList);
        // getText().toString() is never null, so these always parse; the earlier checks ensure
        // they are non-empty.
        result.setLessorSaleHouseTellDay(LessorSaleHouseTellDay.getText().toString() == null ? null : Integer.parseInt(LessorSaleHouseTellDay.getText().toString()));
        result.setLesseeSaleHouseRespDay(LesseeSaleHouseRespDay.getText().toString() == null ? null : Integer.parseInt(LesseeSaleHouseRespDay.getText().toString()));
        result.setContractNumOnePart(ContractNumOnePart.getText().toString());
        result.setContractCopyNumber(ContractCopyNumber.getText().toString());
        result.setContractClauseCustom(ContractClauseCustom.getText().toString());
        result.setContractSignAddress(ContractSignAddress.getText().toString());
        // Both lists come from the same rent-contents text, so each expense number from 1 to 11
        // lands in exactly one of them.
        result.setCostBearLessor(getCostBearLessor());
        result.setCostBearLessee(getCostBearLessee());

        Intent intent = new Intent(this, LeaseCompanyContractWebViewActivity.class);
        Gson gson = new Gson();
        // The whole contract travels as JSON; the preview's answer arrives in onActivityResult
        // under CREAT_CONTRACT.
        intent.putExtra("houseJson", gson.toJson(result));
        intent.putExtra("contractFlag", 1);

        startActivityForResult(intent, CREAT_CONTRACT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Fired by the card-type list; customDialog was set when that list was shown.
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
        TextView textView = (TextView) view;
        cardType.setText(textView.getText().toString());
        // 居民身份证 limits input to digits and X; any other type switches the field to plain text
        // input.
        if (textView.getText().toString().equals("居民身份证")) {
            cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        } else {
            cardNum.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void updateView() {
        // Runs after the template has loaded; each template value that is present fills its field
        // and locks it.
        if (result == null) return;
        // String.valueOf turns a null field into "null", which setDefault treats as absent.
        setDefault(String.valueOf(result.getContractClauseCustom()), ContractClauseCustom);
        setDefault(String.valueOf(result.getContractCopyNumber()), ContractCopyNumber);
        setDefault(String.valueOf(result.getContractNumOnePart()), ContractNumOnePart);
        setDefault(String.valueOf(result.getLessorSaleHouseTellDay()), LessorSaleHouseTellDay);
        setDefault(String.valueOf(result.getLesseeSaleHouseRespDay()), LesseeSaleHouseRespDay);
        setDefault(String.valueOf(result.getContractSignAddress()), ContractSignAddress);
        setDefault(String.valueOf(result.getReletAdvanceDay()), advanceDay);
        setDefault(String.valueOf(result.getLesseeName()), name);
        setDefault(String.valueOf(result.getLesseeCardNo()), cardNum);
        setDefault(String.valueOf(result.getLesseeMobile()), phoneNum);

        // The tag stores the template's option id for getResult; a 1 or 0 fixes the text and makes
        // the view unclickable, and anything else leaves it selectable.
        payMethod.setTag(result.getRentPayMethod());
        if (result.getRentPayMethod() != null && result.getRentPayMethod() == 1) {
            payMethod.setText("银行转账");
            payMethod.setClickable(false);
        } else if (result.getRentPayMethod() != null && result.getRentPayMethod() == 0) {
            payMethod.setText("现金支付");
            payMethod.setClickable(false);
        } else payMethod.setClickable(true);
        depositPayMethod.setTag(result.getForegiftPayMethod());
        if (result.getForegiftPayMethod() != null && result.getForegiftPayMethod() == 1) {
            depositPayMethod.setText("银行转账");
            depositPayMethod.setClickable(false);
        } else if (result.getForegiftPayMethod() != null && result.getForegiftPayMethod() == 0) {
            depositPayMethod.setText("现金支付");
            depositPayMethod.setClickable(false);
        } else depositPayMethod.setClickable(true);
        //是否允许装修改造租赁住房
        if (result.getHouseCanDecorate() != null && result.getHouseCanDecorate() == 1) {
            isMaintenance.setText("是");
            isMaintenance.setClickable(false);
        } else if (result.getHouseCanDecorate() != null && result.getHouseCanDecorate() == 0) {
            isMaintenance.setText("否");
            isMaintenance.setClickable(false);
        } else isMaintenance.setClickable(true);
        //是否允许转租
        if (result.getHouseCanSublet() != null && result.getHouseCanSublet() == 1) {
            isSublet.setText("是");
            isSublet.setClickable(false);
        } else if (result.getHouseCanSublet() != null && result.getHouseCanSublet() == 0) {
            isSublet.setText("否");
            isSublet.setClickable(false);
        } else isSublet.setClickable(true);
        // Resolves the card type if the parameters are already in; otherwise setParams does it
        // later.
        setCardType();
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        boolean matches = pattern.matcher(leaseMoney).matches();
        if (!matches) {
            ToastUtils.showShort(this, "租金不合法");
            return;
        }
        double rentAmount = Double.parseDouble(leaseMoney);
        // The deposit follows the template's pay cycle; an unknown or empty cycle uses the default
        // multiplier 3.
        foregiftAmount.setText(NumberUtil.decimalFormat(rentAmount * getForegift(result.getRentPayCycle()) + ""));
    }

    private void setDefault(String temp, EditText mEditText) {
        // Locks a field only when the template has a real value; dropping focus, enabling and the
        // key listener keeps it read-only.
        if (temp != null && !temp.equals("") && !temp.equals("null")) {
            mEditText.setText(temp);  //合同模板文字
            mEditText.setEnabled(false);
            mEditText.setFocusable(false);
            mEditText.setKeyListener(null);
            mEditText.addTextChangedListener(null);
        }
    }

    private void includeArrayToList(String[] str) {
        // Refills includeArrayList from the split text for the cost-bearing lookups.
        includeArrayList.clear();
        Collections.addAll(includeArrayList, str);
    }

    private void showCustomRadioGroupDialog() {
        // A new dialog is built on each tap, listing the card-type names prepared by setParams.
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setOnItemClickListener(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, strings));
        customDialog.setContentView(listView);
        //获取Dialog所在的窗体
        Window window = customDialog.getWindow();
        //设置Dialog的宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //获得窗体的属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog width is set to 80% of the screen width: on a display 1080 pixels wide, that
        // is 864 pixels.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        //设置窗口宽度为屏幕的0.8
        attributes.width = (int) (d.getWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        customDialog.show();
    }

    @Override
    public void onItemClick(View view, int position) {

        // Opens the co-tenant form prefilled with the tapped entry; the position comes back, so
        // onActivityResult replaces that row.
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", addPeopleList.get(position));
        bundle.putInt("position", position);
        Intent intent = new Intent(this, AddRentPeopleActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, ADD_PEOPLE);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Deletion is handled by DeleteDialog, which gets the adapter and the row position.
        deleteDialog = new DeleteDialog(this, addPeopleAdapter, position);
        deleteDialog.create();
    }

    @Override
    public void onPickSelected(String time, long longTime, View view) {
        // Rent is recalculated only when leaseMoney matches this numeric pattern; otherwise a
        // toast shows and the amount stays as it was.
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        boolean matches = pattern.matcher(leaseMoney).matches();
        if (!matches) {
            ToastUtils.showShort(this, "租金不合法");
            return;
        }
        // Runs only for the start or end picker, and only once both dates are set;
        // LeaseCompanyUtils derives the rent for that period from leaseMoney.
        if ((view == stDate || view == enDate) && StringUtil.isNotEmpty(enDate.getText().toString()) && StringUtil.isNotEmpty(stDate.getText().toString()))
            rentAmount.setText(LeaseCompanyUtils.getRentMoney(this, stDate.getText().toString(), enDate.getText().toString(), leaseMoney));
    }

    private void setCardType() {
        // Called from both setParams and updateView, it does nothing until both the parameters and
        // the template exist, so the later of the two loads sets the card type.
        if (data != null && result != null) {
            if (data.getCardType() != null && result.getLesseeCardType() != null) {
                for (RentParamsBean.Detail i : data.getCardType()) {
                    if (i.getId() == result.getLesseeCardType()) {
                        idNum = i.getId();
                        cardType.setText(i.getName());
                    }
                }
            }
        }
    }

    private void setParams(RentParamsBean.Result data) {
        this.data = data;
        // Card-type names are prepared for the list dialog, then the type is resolved against the
        // template if that is already present.
        strings = ListFormat.decodeName(data.getCardType());
        setCardType();
    }

    private void getParams_2() {
        new GetParams().post(this, (msg, status, code, data) -> {
            // A failed request falls back to the parameters stored in the local database.
            if (!status) {
                RentParamsBean.Result param = dataBaseOperate.findAll();
                setParams(param);
            } else {
                setParams(data);
            }
        });
    }

    private void houseDetailQuery() {
        Map<String, String> param = new HashMap<>();
        // Ids go as text; whole-rent sends releaseId with a null roomId, and shared rent does the
        // reverse.
        param.put("houseId", String.valueOf(HouseId));
        if (houseType == 1) {
            param.put("releaseId", String.valueOf(releaseId));
            param.put("roomId", null);
        } else {
            param.put("releaseId", null);
            param.put("roomId", String.valueOf(roomId));
        }

        OkhttpsHelper.get("LeaseSubScribe/SignSubScribeHouse", param, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LeaseCompanyContractActivity.this, "网络状态不佳，请稍后再试！");

            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("租赁公司合同模板：" + response);
                try {
                    ResultBean<LeaseContract> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<LeaseContract>>() {
                    }.getType());
                    // On success the template replaces result, its protected fields are decrypted,
                    // and then the form is filled.
                    if (resultBean.isStatus()) {
                        result = resultBean.getData();
                        RSAPrivateKey priKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                        // Each of the eight fields is decrypted on its own. One that fails keeps
                        // the text as received, the others are still decrypted, and updateView
                        // still runs.
                        try {
                            result.setLessorCardNo(RSAUtils.decryptFieldOrKeep(result.getLessorCardNo(), priKey));
                            result.setLessorMobile(RSAUtils.decryptFieldOrKeep(result.getLessorMobile(), priKey));
                            result.setLesseeCardNo(RSAUtils.decryptFieldOrKeep(result.getLesseeCardNo(), priKey));
                            result.setLesseeMobile(RSAUtils.decryptFieldOrKeep(result.getLesseeMobile(), priKey));
                            result.setLesseeOperatorCardNo(RSAUtils.decryptFieldOrKeep(result.getLesseeOperatorCardNo(), priKey));
                            result.setLesseeOperatorMobile(RSAUtils.decryptFieldOrKeep(result.getLesseeOperatorMobile(), priKey));
                            result.setLessorOperatorCardNo(RSAUtils.decryptFieldOrKeep(result.getLessorOperatorCardNo(), priKey));
                            result.setLessorOperatorMobile(RSAUtils.decryptFieldOrKeep(result.getLessorOperatorMobile(), priKey));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updateView();
                    } else {
                        // Codes 201, 202 and 203 send the user to log in; any other failure shows
                        // the server message and closes the screen once confirmed.
                        switch (resultBean.getCode() + "") {
                            case "201":
                                showLoginMessageDialog("登录已过期，请重新登录", 3);
                                break;
                            case "202":
                                showLoginMessageDialog("您还没有登录，请前往登录", 3);
                                break;
                            case "203":
                                showLoginMessageDialog("登录信息异常，请重新登录", 3);
                                break;
                            default:
                                DialogHelper.getMessageDialog(LeaseCompanyContractActivity.this, resultBean.getMsg(), (dialog, which) -> finish());
                        }
                    }
                } catch (Exception e) {
                    // A parse or processing failure leaves the form unfilled and only shows a
                    // toast.
                    e.printStackTrace();
                    ToastUtils.showShort(LeaseCompanyContractActivity.this, "数据加载异常，请稍后再试！");
                }
            }
        });
    }

    /**
     * Entry point; the bundle must carry releaseId, HouseId, roomId, houseType and leaseMoney, as
     * read in initData.
     */
    public static void show(Context from, Bundle bundle) {
        Intent intent = new Intent(from, LeaseCompanyContractActivity.class);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen comes back to the front, for example after
        // the preview or the co-tenant form.
        try {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
