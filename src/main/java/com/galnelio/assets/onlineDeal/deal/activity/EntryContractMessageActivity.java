/*
 * Android screen that collects the terms of an online deal's contract and hands the assembled
 * contract bean to OnlineDealContractWebViewActivity. The user fills blank-style clauses, radio
 * choices, parking-space details, the transfer price and one of four payment schedules. initData
 * reads the launch extras and, when flag is 2, fills the views from the existing contract.
 * initView wires the blank views and money fields. Each completed blank is written into the shared
 * contractDto at once through onFillComplete, while the remaining view values are copied in only
 * when "next step" passes validation. A successful result from the started screen is passed back
 * to this screen's caller, and this screen then closes.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.blanktextview.FillBlankTextView;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.format.MoneyToUpCase;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 合同录入
 */

public class EntryContractMessageActivity extends BaseActivity implements FillBlankTextView.OnFillBlanksCompleteListener {

    /**
     * Launch extras, or an empty Bundle when the intent carries none, so the lookups below return
     * null or defaults instead of failing.
     */
    private Bundle bundle;
    /**
     * Dictionary data from the extras; when null, the lists below stay null and the structure
     * picker does nothing.
     */
    private RentParamsBean.Result paramData;
    /**
     * Contract being edited. onFillComplete, the payment-method callback and the next-step handler
     * all write into it. It is attached to onlineContractBean only in the next-step handler.
     */
    private OnlineContractBean.ContractDto contractDto;
    /**
     * Each dialog is built anew on every click that opens it.
     */
    private SingleSelectedDialog payMothedDialog, parkingSpaceUseDialog, parkingSpaceStructureDialog;
    /**
     * Container that is serialized into the next activity's extras. initData creates it when the
     * extras have none.
     */
    private OnlineContractBean onlineContractBean;


    //1:正常流程,2:签订合同修改流程
    private int flag = 1;
    @BindView(R.id.blank_make_empty)
    FillBlankTextView blankMakeEmpty;
    @BindView(R.id.blank_check_house_day)
    FillBlankTextView blankCheckHouseDay;
    @BindView(R.id.blank_J2Y_pc)
    FillBlankTextView blankJ2YPc;
    @BindView(R.id.blank_dj_day)
    FillBlankTextView blankDjDay;
    @BindView(R.id.blank_Y_noPay_method1)
    FillBlankTextView blankYNoPayMethod1;
    @BindView(R.id.blank_Y_noPay_method2)
    FillBlankTextView blankYNoPayMethod2;
    @BindView(R.id.blank_J_noPay_method1)
    FillBlankTextView blankJNoPayMethod1;
    @BindView(R.id.blank_J_noPay_method2)
    FillBlankTextView blankJNoPayMethod2;
    @BindView(R.id.blank_manager_department)
    FillBlankTextView blankManagerDepartment;
    @BindView(R.id.blank_contract_part)
    FillBlankTextView blankContractPart;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb_zy1)
    RadioButton rbZy1;
    @BindView(R.id.rb_zy2)
    RadioButton rbZy2;
    @BindView(R.id.et_parking_space_house_no)
    EditText etParkingSpaceHouseNo;
    @BindView(R.id.et_parking_space_size)
    EditText etParkingSpaceSize;
    @BindView(R.id.et_parking_space_build_no)
    EditText etParkingSpaceBuildNo;
    @BindView(R.id.tv_parking_space_structure)
    TextView tvParkingSpaceStructure;
    @BindView(R.id.et_parking_space_use)
    EditText etParkingSpaceUse;
    @BindView(R.id.et_lowercase_money)
    EditText etLowercaseMoney;
    @BindView(R.id.tv_upcase_money)
    TextView tvUpcaseMoney;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.ll_ycx)
    LinearLayout llYcx;
    @BindView(R.id.tv_ycx_payDate)
    TextView tvYcxPayDate;
    @BindView(R.id.ll_aj)
    LinearLayout llAj;
    @BindView(R.id.tv_aj_date1)
    TextView tvAjDate1;
    @BindView(R.id.et_aj_money1)
    EditText etAjMoney1;
    @BindView(R.id.tv_aj_date2)
    TextView tvAjDate2;
    @BindView(R.id.et_aj_money2)
    EditText etAjMoney2;
    @BindView(R.id.tv_aj_date3)
    TextView tvAjDate3;
    @BindView(R.id.et_aj_money3)
    EditText etAjMoney3;
    @BindView(R.id.ll_fq)
    LinearLayout llFq;
    @BindView(R.id.tv_fq_date1)
    TextView tvFqDate1;
    @BindView(R.id.et_fq_money1)
    EditText etFqMoney1;
    @BindView(R.id.tv_fq_date2)
    TextView tvFqDate2;
    @BindView(R.id.et_fq_money2)
    EditText etFqMoney2;
    @BindView(R.id.tv_fq_date3)
    TextView tvFqDate3;
    @BindView(R.id.et_fq_money3)
    EditText etFqMoney3;
    @BindView(R.id.ll_qt)
    LinearLayout llQt;
    @BindView(R.id.et_payMethod_other)
    EditText etPayMethodOther;
    @BindView(R.id.et_other1)
    EditText etOther1;
    @BindView(R.id.et_other2)
    EditText etOther2;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.next_step)
    Button nextStep;

    /**
     * Both lists come straight from paramData and stay null without it; the structure picker is
     * guarded by the paramData check.
     */
    private List<RentParamsBean.Detail> parkingSpaceUseList;
    private List<RentParamsBean.Detail> parkingSpaceStructureList;

    /**
     * Filled with four entries in initView. Their names must match, character for character, the
     * literals compared in initData, onClick and the payment-method callback.
     */
    private List<RentParamsBean.Detail> payMethodList = new ArrayList<>();

    private CustomProgressDialog customProgressDialog;

    /**
     * Tags the launch of the web view activity so onActivityResult can recognise its answer.
     */
    private static final int POST_CONTRACT_MESSAGE_REQUEST_CODE = 40003;

    /**
     * Gives an amount field its input filter and focus behaviour. A null field is skipped.
     */
    private void setMoneyEditInputListener(EditText et) {
        if (et == null) {
            return;
        }
        // setFilters replaces any filters already on the field, so a length limit from the layout
        // would be dropped.
        et.setFilters(new InputFilter[]{new MoneyValueFilter()});

        //失去焦点时格式化金额
        et.setOnFocusChangeListener((v, hasFocus) -> {
            EditText text = (EditText) v;
            // An empty field skips both branches, so nothing is formatted and the cursor
            // visibility keeps its last state.
            if (text == null || StringUtil.isEmpty(text.getText().toString())) {
                return;
            }
            if (!hasFocus) {
                text.setCursorVisible(false);
                text.setText(NumberUtil.decimalFormat(text.getText().toString()));
            } else {
                text.setCursorVisible(true);
            }
        });
    }

    /**
     * Static launcher. The caller is expected to put "paramData", "contractData" and "flag" into
     * the bundle, and these are the keys initData reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EntryContractMessageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        this.bundle = this.getIntent().getExtras() == null ? new Bundle() : this.getIntent().getExtras();
        paramData = (RentParamsBean.Result) bundle.getSerializable("paramData");
        onlineContractBean = (OnlineContractBean) bundle.getSerializable("contractData");
        flag = bundle.getInt("flag", 1);

        // The use and structure lists are only taken when the dictionary data was passed.
        if (paramData != null) {
            parkingSpaceUseList = paramData.getHouseUse();
            parkingSpaceStructureList = paramData.getHouseStruct();
        }
        // Reuses the existing contract when one was passed. Otherwise a new ContractDto is built
        // as an inner instance of the bean, which needs the bean first, so a missing bean is
        // created before it.
        if (onlineContractBean != null && onlineContractBean.getContractDto() != null) {
            contractDto = onlineContractBean.getContractDto();
        } else {
            if (onlineContractBean == null) {
                onlineContractBean = new OnlineContractBean();
            }
            contractDto = onlineContractBean.new ContractDto();
        }
        // Any exception during prefilling stops the remaining steps and shows a toast, while views
        // already set keep their values. For example, Double.parseDouble on a null or non-numeric
        // total throws here, and so does equals on a null pay type.
        try {
            if (flag == 2) {
                // Answers are listed in blank order within each view, and that order must match
                // the index mapping in onFillComplete. For example, blankJNoPayMethod2 receives
                // NinthDay2, NinthPay2 and NinthDay3 at indexes 0, 1 and 2.
                blankMakeEmpty.setAnswers(newArray(contractDto.getThirdDate()));
                blankCheckHouseDay.setAnswers(newArray(contractDto.getThirdDay()));
                blankJ2YPc.setAnswers(newArray(contractDto.getFourthPay()));
                blankDjDay.setAnswers(newArray(contractDto.getFifthDay()));
                blankYNoPayMethod1.setAnswers(newArray(contractDto.getEighthDay1(), contractDto.getEighthPay1()));
                blankYNoPayMethod2.setAnswers(newArray(contractDto.getEighthDay2(), contractDto.getEighthPay2()));
                blankJNoPayMethod1.setAnswers(newArray(contractDto.getNinthDay1(), contractDto.getNinthPay1()));
                blankJNoPayMethod2.setAnswers(newArray(contractDto.getNinthDay2(), contractDto.getNinthPay2(), contractDto.getNinthDay3()));
                blankManagerDepartment.setAnswers(newArray(contractDto.getEleventhName()));
                blankContractPart.setAnswers(newArray(contractDto.getContractnums(), contractDto.getThirteenthName()));
                // Both the Chinese-numeral and digit forms are accepted. On save, the cancel type
                // is written in numeral form and the dispute choice in digit form. A value
                // matching neither leaves both buttons unchecked.
                if (contractDto.getFifthCancelType() != null && (contractDto.getFifthCancelType().equals("一") || contractDto.getFifthCancelType().equals("1"))) {
                    rb1.setChecked(true);
                } else if (contractDto.getFifthCancelType() != null && (contractDto.getFifthCancelType().equals("二") || contractDto.getFifthCancelType().equals("2"))) {
                    rb2.setChecked(true);
                }
                if (contractDto.getTwelfthOne() != null && (contractDto.getTwelfthOne().equals("一") || contractDto.getTwelfthOne().equals("1"))) {
                    rbZy1.setChecked(true);
                } else if (contractDto.getTwelfthOne() != null && (contractDto.getTwelfthOne().equals("二") || contractDto.getTwelfthOne().equals("2"))) {
                    rbZy2.setChecked(true);
                }
                etParkingSpaceHouseNo.setText(contractDto.getConHouseNo());
                etParkingSpaceSize.setText(contractDto.getBuildArea());
                etParkingSpaceBuildNo.setText(contractDto.getConBuildNo());
                tvParkingSpaceStructure.setText(contractDto.getConStruct());
                etParkingSpaceUse.setText(contractDto.getConHouseUse());
                // The total is shown formatted, and the upper-case text is then set directly from
                // the stored value.
                etLowercaseMoney.setText(NumberUtil.decimalFormat(contractDto.getTotalValue()));
                tvUpcaseMoney.setText(MoneyToUpCase.change(Double.parseDouble(contractDto.getTotalValue())));
                tvPaymentMethod.setText(contractDto.getPayType());
                etOther1.setText(contractDto.getTenthOne());
                etOther2.setText(contractDto.getTenthTwo());
                // Only the section for the stored pay type is made visible; the other sections
                // keep their layout visibility. The later branches compare the view text, which
                // was set from the same value one line earlier.
                if (contractDto.getPayType().equals("一次性付款")) {
                    llYcx.setVisibility(View.VISIBLE);
                    tvYcxPayDate.setText(contractDto.getPay1Date());
                } else if (tvPaymentMethod.getText().toString().equals("按揭付款")) {
                    llAj.setVisibility(View.VISIBLE);
                    tvAjDate1.setText(contractDto.getPay3Date1());
                    etAjMoney1.setText(contractDto.getPay3Value1());
                    tvAjDate2.setText(contractDto.getPay3Date2());
                    etAjMoney2.setText(contractDto.getPay3Value2());
                    tvAjDate3.setText(contractDto.getPay3Date3());
                    etAjMoney3.setText(contractDto.getPay3Value3());
                } else if (tvPaymentMethod.getText().toString().equals("分期付款")) {
                    llFq.setVisibility(View.VISIBLE);
                    tvFqDate1.setText(contractDto.getPay2Date1());
                    etFqMoney1.setText(contractDto.getPay2Value1());
                    tvFqDate2.setText(contractDto.getPay2Date2());
                    etFqMoney2.setText(contractDto.getPay2Value2());
                    tvFqDate3.setText(contractDto.getPay2Date3());
                    etFqMoney3.setText(contractDto.getPay2Value3());
                } else if (tvPaymentMethod.getText().toString().equals("其他方式")) {
                    llQt.setVisibility(View.VISIBLE);
                    etPayMethodOther.setText(contractDto.getPayOther());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(this, "数据获取失败！");
        }
    }


    @Override
    public void initView() {
        // Each blank view takes its own layout text as the template for setData and reports
        // finished answers to this activity's onFillComplete.
        blankMakeEmpty.setData(blankMakeEmpty.getText().toString());
        blankMakeEmpty.setOnFillBlanksCompleteListener(this);

        blankCheckHouseDay.setData(blankCheckHouseDay.getText().toString());
        blankCheckHouseDay.setOnFillBlanksCompleteListener(this);

        blankContractPart.setData(blankContractPart.getText().toString());
        blankContractPart.setOnFillBlanksCompleteListener(this);

        blankDjDay.setData(blankDjDay.getText().toString());
        blankDjDay.setOnFillBlanksCompleteListener(this);

        blankJ2YPc.setData(blankJ2YPc.getText().toString());
        blankJ2YPc.setOnFillBlanksCompleteListener(this);

        blankJNoPayMethod1.setData(blankJNoPayMethod1.getText().toString());
        blankJNoPayMethod1.setOnFillBlanksCompleteListener(this);

        blankJNoPayMethod2.setData(blankJNoPayMethod2.getText().toString());
        blankJNoPayMethod2.setOnFillBlanksCompleteListener(this);

        blankYNoPayMethod1.setData(blankYNoPayMethod1.getText().toString());
        blankYNoPayMethod1.setOnFillBlanksCompleteListener(this);

        blankYNoPayMethod2.setData(blankYNoPayMethod2.getText().toString());
        blankYNoPayMethod2.setOnFillBlanksCompleteListener(this);

        blankManagerDepartment.setData(blankManagerDepartment.getText().toString());
        blankManagerDepartment.setOnFillBlanksCompleteListener(this);

        // The outer RentParamsBean instance exists only to construct the inner Detail objects; the
        // ids 0 to 3 follow the list order.
        RentParamsBean rentParamsBean = new RentParamsBean();
        payMethodList.add(rentParamsBean.new Detail(0, "一次性付款"));
        payMethodList.add(rentParamsBean.new Detail(1, "按揭付款"));
        payMethodList.add(rentParamsBean.new Detail(2, "分期付款"));
        payMethodList.add(rentParamsBean.new Detail(3, "其他方式"));

        // Only the total price field drives the upper-case amount. The other amount fields are
        // only filtered and reformatted.
        etLowercaseMoney.addTextChangedListener(textWatcher);
        setMoneyEditInputListener(etLowercaseMoney);
        setMoneyEditInputListener(etFqMoney1);
        setMoneyEditInputListener(etFqMoney2);
        setMoneyEditInputListener(etFqMoney3);
        setMoneyEditInputListener(etAjMoney1);
        setMoneyEditInputListener(etAjMoney2);
        setMoneyEditInputListener(etAjMoney3);
        // The parking-space size reuses the money filter and formatting, so it follows the same
        // decimal rules as the amounts.
        setMoneyEditInputListener(etParkingSpaceSize);
    }

    /**
     * Copies the varargs into a new list in argument order, keeping null elements. setAnswers
     * receives this list so that missing stored values stay in their positions.
     */
    public ArrayList<String> newArray(String... strings) {
        ArrayList<String> strings2 = new ArrayList<String>();
        Collections.addAll(strings2, strings);
        return strings2;
    }

    /**
     * Acts only on this screen's own request code, RESULT_OK and a true "result" extra. Any other
     * outcome leaves the screen open with contractDto intact, so the user can edit and submit
     * again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == POST_CONTRACT_MESSAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && null != data.getExtras() && data.getExtras().getBoolean("result", false)) {
                // Passes success back to this screen's caller on the original launch intent with
                // "result" set to true.
                setResult(Activity.RESULT_OK, getIntent().putExtra("result", true));
                // The button is disabled and greyed before finish so it cannot start the next
                // screen again while this one closes.
                nextStep.setEnabled(false);
                nextStep.setTextColor(ContextCompat.getColor(EntryContractMessageActivity.this, R.color.h_line_color));
                nextStep.setBackgroundColor(ContextCompat.getColor(EntryContractMessageActivity.this, R.color.nv_bg_color));
                finish();
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.entry_contract_activity;
    }

    @Override
    public String setTitleBar() {
        return "合同录入";
    }

    /**
     * One handler serves the payment-method picker, every date field, the structure picker and the
     * next-step button.
     */
    @OnClick({R.id.tv_payment_method, R.id.tv_aj_date1, R.id.tv_aj_date2, R.id.tv_aj_date3, R.id.tv_fq_date1,
            R.id.tv_fq_date2, R.id.tv_fq_date3, R.id.tv_ycx_payDate, R.id.next_step, R.id.tv_parking_space_structure
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_step:
                // Checks run in this order: price, payment method, then number of contract copies.
                // The copy count comes from blank index 0 of blankContractPart through
                // onFillComplete, not from a view read here. Each failure shows a toast and
                // returns.
                if (StringUtil.isEmpty(etLowercaseMoney.getText().toString())) {
                    ToastUtils.showShort(this, "请填写转让价格");
                    return;
                }
                if (StringUtil.isEmpty(tvPaymentMethod.getText().toString())) {
                    ToastUtils.showShort(this, "请选择付款方式");
                    return;
                }
                if (StringUtil.isEmpty(contractDto.getContractnums())) {
                    ToastUtils.showShort(this, "请填写合同份数");
                    return;
                }
                //解除方式选择
                if (rb1.isChecked() && !rb2.isChecked()) {
                    contractDto.setFifthCancelType("一");
                } else if (rb2.isChecked() && !rb1.isChecked()) {
                    contractDto.setFifthCancelType("二");
                }
                //争议解决方式选择
                if (rbZy1.isChecked() || rbZy2.isChecked()) {
                    if (rbZy1.isChecked() && !rbZy2.isChecked()) {
                        contractDto.setTwelfthOne("1");
                    } else if (rbZy2.isChecked() && !rbZy1.isChecked()) {
                        contractDto.setTwelfthOne("2");
                    }
                } else {
                    ToastUtils.showShort(this, "请选择争议解决方式");
                    return;
                }
                // These copies happen before the schedule checks below. If a schedule check fails,
                // the values stay written, and the next attempt overwrites them.
                contractDto.setConHouseNo(etParkingSpaceHouseNo.getText().toString());
                contractDto.setBuildArea(etParkingSpaceSize.getText().toString());
                contractDto.setConBuildNo(etParkingSpaceBuildNo.getText().toString());
                contractDto.setConStruct(tvParkingSpaceStructure.getText().toString());
                contractDto.setConHouseUse(etParkingSpaceUse.getText().toString());

                // The total is stored as the field's current text, which is reformatted only if
                // the field has lost focus. The upper-case text is whatever textWatcher last
                // produced.
                contractDto.setTotalValue(etLowercaseMoney.getText().toString());
                contractDto.setTotalValueUpcase(tvUpcaseMoney.getText().toString());
                contractDto.setPayType(tvPaymentMethod.getText().toString());
                // Only the selected schedule is validated and copied. Fields of other schedules
                // already in contractDto, such as prefilled ones, are left as they were. For
                // mortgage and instalments, no date or amount is required.
                if (tvPaymentMethod.getText().toString().equals("一次性付款")) {
                    if (StringUtil.isEmpty(tvYcxPayDate.getText().toString())) {
                        ToastUtils.showShort(this, "请选择一次性付款时间");
                        return;
                    }
                    contractDto.setPay1Date(tvYcxPayDate.getText().toString());
                } else if (tvPaymentMethod.getText().toString().equals("按揭付款")) {
                    contractDto.setPay3Date1(tvAjDate1.getText().toString());
                    // Amounts are passed through NumberUtil.decimalFormat even when their field
                    // never lost focus.
                    contractDto.setPay3Value1(NumberUtil.decimalFormat(etAjMoney1.getText().toString()));
                    contractDto.setPay3Date2(tvAjDate2.getText().toString());
                    contractDto.setPay3Value2(NumberUtil.decimalFormat(etAjMoney2.getText().toString()));
                    contractDto.setPay3Date3(tvAjDate3.getText().toString());
                    contractDto.setPay3Value3(NumberUtil.decimalFormat(etAjMoney3.getText().toString()));
                } else if (tvPaymentMethod.getText().toString().equals("分期付款")) {
                    contractDto.setPay2Date1(tvFqDate1.getText().toString());
                    contractDto.setPay2Value1(NumberUtil.decimalFormat(etFqMoney1.getText().toString()));
                    contractDto.setPay2Date2(tvFqDate2.getText().toString());
                    contractDto.setPay2Value2(NumberUtil.decimalFormat(etFqMoney2.getText().toString()));
                    contractDto.setPay2Date3(tvFqDate3.getText().toString());
                    contractDto.setPay2Value3(NumberUtil.decimalFormat(etFqMoney3.getText().toString()));
                } else if (tvPaymentMethod.getText().toString().equals("其他方式")) {
                    if (StringUtil.isEmpty(etPayMethodOther.getText().toString())) {
                        ToastUtils.showShort(this, "请输入其他方式内容");
                        return;
                    }
                    contractDto.setPayOther(etPayMethodOther.getText().toString());
                }
                contractDto.setTenthOne(etOther1.getText().toString());
                contractDto.setTenthTwo(etOther2.getText().toString());

                // Attaching the contract here makes a bean that initData created itself carry the
                // entered data.
                onlineContractBean.setContractDto(contractDto);

                // This local bundle shadows the field of the same name, so the launch extras are
                // not changed.
                Bundle bundle = new Bundle();
                bundle.putSerializable("contractData", onlineContractBean);
                bundle.putInt("flag", flag);
                Intent intent = new Intent(this, OnlineDealContractWebViewActivity.class);
                intent.putExtras(bundle);
                // Launched for a result, which onActivityResult handles with
                // POST_CONTRACT_MESSAGE_REQUEST_CODE.
                startActivityForResult(intent, POST_CONTRACT_MESSAGE_REQUEST_CODE);
                break;
            case R.id.tv_ycx_payDate:
                // Each date field opens a picker bound to that same TextView, and the next-step
                // handler reads the date back from the view's text.
                new PickTimeViewDialog(this, tvYcxPayDate).create();
                break;
            case R.id.tv_aj_date1:
                new PickTimeViewDialog(this, tvAjDate1).create();
                break;
            case R.id.tv_aj_date2:
                new PickTimeViewDialog(this, tvAjDate2).create();
                break;
            case R.id.tv_aj_date3:
                new PickTimeViewDialog(this, tvAjDate3).create();
                break;
            case R.id.tv_fq_date1:
                new PickTimeViewDialog(this, tvFqDate1).create();
                break;
            case R.id.tv_fq_date2:
                new PickTimeViewDialog(this, tvFqDate2).create();
                break;
            case R.id.tv_fq_date3:
                new PickTimeViewDialog(this, tvFqDate3).create();
                break;
            case R.id.tv_parking_space_structure:
                // Without dictionary data no structure picker opens, which also keeps the null
                // list away from the dialog.
                if (paramData == null) {
                    return;
                }
                parkingSpaceStructureDialog = new SingleSelectedDialog(EntryContractMessageActivity.this, parkingSpaceStructureList, tvParkingSpaceStructure);
                parkingSpaceStructureDialog.create().show();
                break;
            case R.id.tv_payment_method:
                // The picker writes into tvPaymentMethod. The listener is attached after show, and
                // its callback stores the choice in contractDto at once.
                payMothedDialog = new SingleSelectedDialog(this, payMethodList, tvPaymentMethod);
                payMothedDialog.create().show();
                payMothedDialog.setCallBackListener((callBackString, tag) -> {
                    contractDto.setPayType(callBackString);
                    // Exactly one of the four schedule sections is shown for a known name; any
                    // other string changes no visibility. Hidden sections keep their typed text,
                    // but the next-step handler only reads the visible method.
                    switch (callBackString) {
                        case "一次性付款":
                            llAj.setVisibility(View.GONE);
                            llFq.setVisibility(View.GONE);
                            llYcx.setVisibility(View.VISIBLE);
                            llQt.setVisibility(View.GONE);
                            break;
                        case "按揭付款":
                            llAj.setVisibility(View.VISIBLE);
                            llFq.setVisibility(View.GONE);
                            llYcx.setVisibility(View.GONE);
                            llQt.setVisibility(View.GONE);
                            break;
                        case "分期付款":
                            llAj.setVisibility(View.GONE);
                            llFq.setVisibility(View.VISIBLE);
                            llYcx.setVisibility(View.GONE);
                            llQt.setVisibility(View.GONE);
                            break;
                        case "其他方式":
                            llAj.setVisibility(View.GONE);
                            llFq.setVisibility(View.GONE);
                            llYcx.setVisibility(View.GONE);
                            llQt.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                });
                break;

        }
    }


    /**
     * Required by the listener interface; starting a blank needs no action here.
     */
    @Override
    public void onFillStart(FillBlankTextView fillBlankTextView) {

    }

    /**
     * Routes a finished blank to the matching contractDto field. The view is picked by identity,
     * and index is the blank's position within that view. Indexes outside the handled ones are
     * ignored, and exceptions are only printed.
     */
    @Override
    public void onFillComplete(FillBlankTextView fillBlankTextView, int index, String completeText) {
        try {
            if (fillBlankTextView == blankMakeEmpty) {
                contractDto.setThirdDate(completeText);
            } else if (fillBlankTextView == blankCheckHouseDay) {
                contractDto.setThirdDay(completeText);
            } else if (fillBlankTextView == blankJ2YPc) {
                contractDto.setFourthPay(completeText);
            } else if (fillBlankTextView == blankDjDay) {
                contractDto.setFifthDay(completeText);
            } else if (fillBlankTextView == blankYNoPayMethod1) {
                if (index == 0) {
                    contractDto.setEighthDay1(completeText);
                } else if (index == 1) {
                    contractDto.setEighthPay1(completeText);
                }
            } else if (fillBlankTextView == blankYNoPayMethod2) {
                if (index == 0) {
                    contractDto.setEighthDay2(completeText);
                } else if (index == 1) {
                    contractDto.setEighthPay2(completeText);
                }
            } else if (fillBlankTextView == blankJNoPayMethod1) {
                if (index == 0) {
                    contractDto.setNinthDay1(completeText);
                } else if (index == 1) {
                    contractDto.setNinthPay1(completeText);
                }
            } else if (fillBlankTextView == blankJNoPayMethod2) {
                // This is the only view with three blanks: day, payment, then a second day.
                if (index == 0) {
                    contractDto.setNinthDay2(completeText);
                } else if (index == 1) {
                    contractDto.setNinthPay2(completeText);
                } else if (index == 2) {
                    contractDto.setNinthDay3(completeText);
                }
            } else if (fillBlankTextView == blankManagerDepartment) {
                contractDto.setEleventhName(completeText);
            } else if (fillBlankTextView == blankContractPart) {
                // Index 0 holds the number of contract copies, which the next-step handler
                // requires to be non-empty.
                if (index == 0) {
                    contractDto.setContractnums(completeText);
                } else if (index == 1) {
                    contractDto.setThirteenthName(completeText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attached to the total price field only in initView; it keeps tvUpcaseMoney in step with that
     * field.
     */
    TextWatcher textWatcher = new TextWatcher() {
        // Unused interface callback; all of the work happens in onTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // This runs on every change, including setText from prefilling and from focus-loss
        // formatting. Empty text clears the upper-case amount. Other text that fails both checks
        // shows the toast, and the upper-case amount keeps its previous value.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StringUtil.isEmpty(s.toString())) {
                tvUpcaseMoney.setText("");
            } else if (ConstantUtils.isDOUBLE_NEGATIVE(s.toString()) ||
                    ConstantUtils.isINTEGER_NEGATIVE(s.toString())) {
                // parseDouble is reached only after one of the two ConstantUtils checks has
                // accepted the text. For example, typing "1200" updates the upper-case view with
                // MoneyToUpCase.change(1200.0).
                tvUpcaseMoney.setText(MoneyToUpCase.change(Double.parseDouble(s.toString())));
            } else {
                ToastUtils.showShort(EntryContractMessageActivity.this, "输入不合法");
            }
        }

        // Unused interface callback; the text is read in onTextChanged.
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
