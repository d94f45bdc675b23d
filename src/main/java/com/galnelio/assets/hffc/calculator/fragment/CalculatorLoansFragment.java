/*
 * Runs one tab of a loan calculator, chosen by the int stored under ARG_PAGE: page 0 and page 1
 * each handle a single loan with a different default rate, and page 2 adds a second amount and
 * rate and shows their rows. initData fills page-specific defaults and labels. initView loads the
 * picker lists and watches the house-price field. The picker dialogs write into TextViews whose
 * tags the code later reads as numbers. On submit the inputs are checked in order, and amounts are
 * multiplied by 10000. The results of CalculatorLoansUtil are put in a Bundle and passed to
 * CalculatorLoansResultActivity.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.enumbean.LoansMethodEnum;
import com.galnelio.assets.enumbean.LoansYearsEnum;
import com.galnelio.assets.hffc.calculator.activity.CalculatorLoansResultActivity;
import com.galnelio.assets.hffc.calculator.util.CalculatorLoansUtil;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款计算器
 */
public class CalculatorLoansFragment extends BaseFragment implements TextWatcher {
    /**
     * Key for the page index, read from the fragment arguments and also copied into the result
     * Bundle so the result screen gets the same page.
     */
    public static final String ARG_PAGE = "ARG_PAGE_CALCULATOR";//用于区分当前是哪页
    /**
     * Expected values are 0, 1 or 2; any other value matches no branch in initData, so no defaults
     * or labels are set.
     */
    private int mPage = 0;//标签页

    //控件绑定
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.edit_total_money)
    EditText editTotalMoney;
    @BindView(R.id.tv_loans_years)
    TextView tvLoansYears;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.ll_house_money)
    LinearLayout llHouseMoney;
    @BindView(R.id.edit_house_money)
    EditText editHouseMoney;
    @BindView(R.id.tv_house_money_percent)
    TextView tvHouseMoneyPercent;
    @BindView(R.id.ll_house_money_percent)
    LinearLayout llHouseMoneyPercent;
    @BindView(R.id.tv_total_money_tip)
    TextView tvTotalMoneyTip;
    @BindView(R.id.tv_rate_tip)
    TextView tvRateTip;
    //公积金金额和利率
    @BindView(R.id.edit_blend_total_money)
    EditText editBlendTotalMoney;
    @BindView(R.id.et_blend_rate)
    EditText etBlendRate;
    @BindView(R.id.ll_blend_total_money)
    LinearLayout llBlendTotalMoney;
    @BindView(R.id.ll_blend_rate)
    LinearLayout llBlendRate;

    //下拉选框内容
    private List<RentParamsBean.Detail> years;//年限
    private List<RentParamsBean.Detail> methods;//计算方法
    private List<RentParamsBean.Detail> percent;//按房屋总价的百分比

    /**
     * Holds only the incoming arguments; the submit branch declares its own local Bundle for the
     * result screen.
     */
    private Bundle bundle;

    /**
     * Kept between clicks; a new dialog is created unless the stored one is still showing.
     */
    private CustomProgressDialog customProgressDialog;//计算弹窗


    /**
     * Attaches the caller's Bundle as arguments, so it should carry ARG_PAGE to choose the tab.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new CalculatorLoansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.calculator_loans_fragment;
    }

    @Override
    protected void initData() {
        // Missing arguments fall back to an empty Bundle, which makes mPage 0.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        mPage = bundle.getInt(ARG_PAGE, 0);
        if (mPage == 0) {
            etRate.setText("4.9");
            tvRateTip.setText("贷款利率");
            tvTotalMoneyTip.setText("贷款总额");
            llBlendTotalMoney.setVisibility(View.GONE);
            llBlendRate.setVisibility(View.GONE);
        } else if (mPage == 1) {
            etRate.setText("3.25");
            tvRateTip.setText("贷款利率");
            tvTotalMoneyTip.setText("贷款总额");
            llBlendTotalMoney.setVisibility(View.GONE);
            llBlendRate.setVisibility(View.GONE);
        } else if (mPage == 2) {
            etRate.setText("4.9");//商贷利率设置默认值
            etBlendRate.setText("3.25");
            tvRateTip.setText("商贷利率");
            tvTotalMoneyTip.setText("商业贷款");
            llBlendTotalMoney.setVisibility(View.VISIBLE);
            llBlendRate.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // 初始化选框
        years = LoansYearsEnum.toList();
        methods = LoansMethodEnum.toList();
        percent = LoansYearsEnum.toPercentList();


        // 默认按贷款金额
        tvMethod.setText(LoansMethodEnum.LoansMethod.按贷款金额.name());

        // Only the house-price field is watched, so typing directly into editTotalMoney does not
        // trigger any recalculation.
        editHouseMoney.addTextChangedListener(this);//房屋总价变化时自动计算贷款总额
    }


    @OnClick({R.id.tv_method, R.id.tv_loans_years, R.id.tv_house_money_percent, R.id.button_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_method://选择计算方法
                // The callback compares the chosen name with 按房屋总价 and shows the house-price rows
                // for that choice; any other choice hides them.
                final SingleSelectedDialog dialog = new SingleSelectedDialog(getActivity(), methods, tvMethod);
                dialog.create().show();
                dialog.setCallBackListener((callBackString, tag) -> {
                    if (callBackString.equals(LoansMethodEnum.LoansMethod.按房屋总价.name())) {
                        llHouseMoney.setVisibility(View.VISIBLE);
                        llHouseMoneyPercent.setVisibility(View.VISIBLE);
                    } else {
                        llHouseMoney.setVisibility(View.GONE);
                        llHouseMoneyPercent.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_loans_years://选择贷款年限
                // No callback is set; the chosen years are read later from tvLoansYears' tag on
                // submit.
                final SingleSelectedDialog selectDialog = new SingleSelectedDialog(getActivity(), years, tvLoansYears);
                selectDialog.create().show();
                break;
            case R.id.tv_house_money_percent://选择按房屋总价的比例
                final SingleSelectedDialog singleDialog = new SingleSelectedDialog(getActivity(), percent, tvHouseMoneyPercent);
                singleDialog.create().show();
                singleDialog.setCallBackListener((callBackString, tag) -> {
                    // Recomputes the total as soon as a percent is picked, using the same formula
                    // as onTextChanged. For example, house price 300 with tag 7 gives 300 * 7 / 10
                    // = 210, rounded and written into editTotalMoney.
                    if (tag != null && !StringUtil.isEmpty(editHouseMoney.getText().toString())) {
                        double total = Double.parseDouble(editHouseMoney.getText().toString())
                                * Double.parseDouble(tvHouseMoneyPercent.getTag().toString()) / 10.0;
                        editTotalMoney.setText(Math.round(total) + "");
                    }
                });
                break;
            case R.id.button_submit://点击确认开始计算
                // A second press within 2000 ms, as reported by fastClick, ends the click without
                // doing anything.
                if (!fastClick(2000L)) {
                    return;//避免重复点击
                }
                //输入提示
                if (StringUtil.isEmpty(editTotalMoney.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请填写" + (mPage == 2 ? "商业" : "") + "贷款金额");
                    return;
                }
                if (StringUtil.isEmpty(tvLoansYears.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请选择贷款年限");
                    return;
                }
                if (StringUtil.isEmpty(etRate.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请输入" + (mPage == 2 ? "商业" : "") + "贷款利率");
                    return;
                }
                // The rate is accepted if either ConstantUtils check passes.
                if (!ConstantUtils.isDOUBLE_NEGATIVE(etRate.getText().toString())
                        && !ConstantUtils.isINTEGER_NEGATIVE(etRate.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请输入正确的" + (mPage == 2 ? "商业" : "") + "贷款利率");
                    return;
                }
                // Rates are entered as percentages, so values above 100 are refused.
                if (Double.parseDouble(etRate.getText().toString()) > 100) {
                    ToastUtils.showShort(getActivity(), "请输入正确的" + (mPage == 2 ? "商业" : "") + "贷款利率");
                    return;
                }

                // The checks on the second loan run only on page 2, since its rows are hidden on
                // the other pages.
                if (mPage == 2) {//组合贷款时，增加对公积金金额和利率的判断
                    if (StringUtil.isEmpty(editBlendTotalMoney.getText().toString())) {
                        ToastUtils.showShort(getActivity(), "请填写公积金贷款金额");
                        return;
                    }
                    if (StringUtil.isEmpty(etBlendRate.getText().toString())) {
                        ToastUtils.showShort(getActivity(), "请选择公积金贷款利率");
                        return;
                    }
                    if (!ConstantUtils.isDOUBLE_NEGATIVE(etBlendRate.getText().toString())
                            && !ConstantUtils.isINTEGER_NEGATIVE(etBlendRate.getText().toString())) {
                        ToastUtils.showShort(getActivity(), "请输入正确的公积金贷款利率");
                        return;
                    }
                    if (Double.parseDouble(etBlendRate.getText().toString()) > 100) {
                        ToastUtils.showShort(getActivity(), "请输入正确的公积金贷款利率");
                        return;
                    }
                }

                //计算
                try {
                    // A dialog that is still showing is reused, which avoids stacking a second one
                    // over it.
                    if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    }
                    customProgressDialog.setMessage("正在计算，请稍后...");
                    customProgressDialog.show();

                    Bundle bundle = new Bundle();
                    bundle.putInt(ARG_PAGE, mPage);

                    // The years tag must parse as an integer; 30 years gives 360 months. A missing
                    // tag makes getTag() null, and the resulting exception is caught below.
                    int month = Integer.parseInt(tvLoansYears.getTag().toString()) * 12;//还款期限，月数
                    bundle.putInt("month", month);

                    // 贷款总额（万元换算为元）
                    int totalMoney = (int) Math.round(Double.parseDouble(editTotalMoney.getText().toString()) * 10000.0);//商业贷款
                    if (mPage == 2) {
                        totalMoney += (int) Math.round(Double.parseDouble(editBlendTotalMoney.getText().toString()) * 10000.0);//加上公积金贷款
                    }
                    bundle.putInt("totalMoney", totalMoney);

                    //月平均还款
                    String equalPrincipal = CalculatorLoansUtil.calculatorLoansOriginal(
                            Double.parseDouble(editTotalMoney.getText().toString()) * 10000.0,
                            month,
                            Double.parseDouble(etRate.getText().toString()) / 100 / 12);
                    double monthMoney = 0.0;
                    monthMoney += Double.parseDouble(equalPrincipal);
                    if (mPage == 2) {
                        String equalPrincipal1 = CalculatorLoansUtil.calculatorLoansOriginal(
                                Double.parseDouble(editBlendTotalMoney.getText().toString()) * 10000.0,
                                month,
                                Double.parseDouble(etBlendRate.getText().toString()) / 100 / 12);
                        monthMoney += Double.parseDouble(equalPrincipal1);
                    }
                    bundle.putDouble("monthMoney", monthMoney);

                    //逐月还款额
                    ArrayList<String> firstMonthMoney = CalculatorLoansUtil.calculatorLoansInterestRate(
                            Double.parseDouble(editTotalMoney.getText().toString()) * 10000.0,
                            month,
                            Double.parseDouble(etRate.getText().toString()) / 100 / 12);
                    // Stays empty unless page 2, so getBlendTotal receives an empty second list
                    // for single-loan pages.
                    ArrayList<String> firstMonthMoney2 = new ArrayList<>();//公积金
                    if (mPage == 2) {
                        firstMonthMoney2 = CalculatorLoansUtil.calculatorLoansInterestRate(
                                Double.parseDouble(editBlendTotalMoney.getText().toString()) * 10000.0,
                                month,
                                Double.parseDouble(etBlendRate.getText().toString()) / 100 / 12);
                    }
                    // getBlendTotal merges the two per-month lists into the list stored under
                    // "money".
                    bundle.putStringArrayList("money", CalculatorLoansUtil.getBlendTotal(firstMonthMoney, firstMonthMoney2));

                    CalculatorLoansResultActivity.show(getActivity(), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "计算出现错误");
                    TLog.show("计算错误:" + e);
                } finally {
                    // Runs on success and on failure. The dialog is shown and dismissed within
                    // this same click handler.
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                }
                break;
        }
    }


    /**
     * 根据房屋总价和所选比例自动计算贷款总额
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence != null && !StringUtil.isEmpty(charSequence.toString())) {
            if (tvHouseMoneyPercent.getTag() != null) {
                double total;
                try {
                    total = Double.parseDouble(charSequence.toString())
                            * Double.parseDouble(tvHouseMoneyPercent.getTag().toString()) / 10.0;
                } catch (NumberFormatException e) {
                    return;
                }
                editTotalMoney.setText(Math.round(total) + "");
            }
        }
    }

    /**
     * Required by TextWatcher; nothing is done before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Required by TextWatcher; all the work happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }
}
