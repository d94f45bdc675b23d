/*
 * Shows the fee breakdown built by CalculatorTaxesFragment. initData reads the
 * CalculatorTaxesResultBean under "itemData" and sets each amount, passed through
 * NumberUtil.decimalFormat with 元 appended. It then hands five fee strings to TaxesPieChartView.
 * Any failure, including a missing bean, is caught and shown as a toast.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.piechart.TaxesPieChartView;
import com.galnelio.assets.hffc.calculator.bean.CalculatorTaxesResultBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.log.ToastUtils;

/**
 * 税费计算详情 子fragment
 */
public class CalculatorTaxesResultFragment extends BaseFragment {

    private Bundle bundle;
    /**
     * Null when the arguments hold no "itemData"; the resulting exception is caught in initData.
     */
    private CalculatorTaxesResultBean calculatorTaxesResultBean;

    @BindView(R.id.pieChartView)
    TaxesPieChartView pieChartView;
    @BindView(R.id.tv_taxes_total_money)
    TextView tvTaxesTotalMoney;
    @BindView(R.id.tv_qs)
    TextView tvQs;
    @BindView(R.id.tv_yhs)
    TextView tvYhs;
    @BindView(R.id.tv_cqsxf)
    TextView tvCqsxf;
    @BindView(R.id.tv_mmsxf)
    TextView tvMmsxf;
    @BindView(R.id.tv_gzf)
    TextView tvGzf;

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new CalculatorTaxesResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.calculator_taxes_result_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        bundle = getArguments() == null ? new Bundle() : getArguments();
        calculatorTaxesResultBean = (CalculatorTaxesResultBean) bundle.getSerializable("itemData");
        try {
            // getTaxes holds unit price × area, so this line shows the total price, not the sum of
            // the fees.
            tvTaxesTotalMoney.setText(NumberUtil.decimalFormat(calculatorTaxesResultBean.getTaxes()) + "元");
            tvQs.setText(NumberUtil.decimalFormat(calculatorTaxesResultBean.getTaxesQs()) + "元");
            tvYhs.setText(NumberUtil.decimalFormat(calculatorTaxesResultBean.getTaxesYhs()) + "元");
            tvCqsxf.setText(NumberUtil.decimalFormat(calculatorTaxesResultBean.getTaxesCqsxf()) + "元");
            tvMmsxf.setText(NumberUtil.decimalFormat(calculatorTaxesResultBean.getTaxesMmsxf()) + "元");
            tvGzf.setText(NumberUtil.decimalFormat(calculatorTaxesResultBean.getTaxesGzf()) + "元");
            // The pie gets the five fee strings in this order: Qs, Yhs, Cqsxf, Mmsxf, Gzf. The
            // total from getTaxes is not passed.
            pieChartView.drawCircle(calculatorTaxesResultBean.getTaxesQs(),
                    calculatorTaxesResultBean.getTaxesYhs(),
                    calculatorTaxesResultBean.getTaxesCqsxf(),
                    calculatorTaxesResultBean.getTaxesMmsxf(),
                    calculatorTaxesResultBean.getTaxesGzf(), true);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getActivity(), "数据计算错误");
        }
    }
}
