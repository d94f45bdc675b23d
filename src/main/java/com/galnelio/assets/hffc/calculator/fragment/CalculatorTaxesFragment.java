/*
 * Computes property purchase fees from a unit price and an area entered by the user. The submit
 * handler validates both fields and computes the total price and each fee item. It stores them as
 * strings in a CalculatorTaxesResultBean and opens CalculatorTaxesResultActivity with the bean
 * under "itemData", the key CalculatorTaxesResultFragment reads. A progress dialog is shown during
 * this synchronous work and is dismissed in finally, whether it succeeds or not.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.calculator.activity.CalculatorTaxesResultActivity;
import com.galnelio.assets.hffc.calculator.bean.CalculatorTaxesResultBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;

/**
 * 楼盘计算税费
 */
public class CalculatorTaxesFragment extends BaseFragment {

    private Bundle bundle;
    @BindView(R.id.edit_unit_price)
    EditText editUnitPrice;
    @BindView(R.id.edit_area)
    EditText editArea;
    /**
     * Kept across clicks; see the reuse check in onClick.
     */
    private CustomProgressDialog customProgressDialog;

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new CalculatorTaxesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.calculator_taxes_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Arguments, or an empty bundle when there are none.
        bundle = getArguments() == null ? new Bundle() : getArguments();
    }

    @OnClick({R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                //防止快速点击
                if (!fastClick(2000)) {
                    return;
                }
                //1、校验输入
                if (StringUtil.isEmpty(editUnitPrice.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请填写单价");
                    return;
                }
                // Input is accepted when either ConstantUtils check passes; it is rejected only
                // when both fail.
                if (!ConstantUtils.isDOUBLE_NEGATIVE(editUnitPrice.getText().toString()) &&
                        !ConstantUtils.isINTEGER_NEGATIVE(editUnitPrice.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请输入正确的单价");
                    return;
                }
                if (StringUtil.isEmpty(editArea.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请填写面积");
                    return;
                }
                if (!ConstantUtils.isDOUBLE_NEGATIVE(editArea.getText().toString()) &&
                        !ConstantUtils.isINTEGER_NEGATIVE(editArea.getText().toString())) {
                    ToastUtils.showShort(getActivity(), "请输入正确的面积");
                    return;
                }
                //2、初始化dialog
                try {
                    // A dialog that is still showing is reused; otherwise a new one is created.
                    if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    }
                    customProgressDialog
                            .setMessage("正在计算，请稍后...");
                    customProgressDialog.show();

                    //----计算逻辑
                    Bundle bundle = new Bundle();
                    CalculatorTaxesResultBean calculatorTaxesResultBean = new CalculatorTaxesResultBean();
                    // 总价 = 单价 × 面积；1.5%、0.3%、0.3% 按总价计，固定 5 元，2.5 元每平米
                    calculatorTaxesResultBean.setTaxes(Double.parseDouble(editUnitPrice.getText().toString()) * Double.parseDouble(editArea.getText().toString()) + "");
                    // Example: unit price 20000 and area 100 give a total of 2000000.0, so this
                    // item is about 30000 and the two 0.003 items are about 6000 each.
                    calculatorTaxesResultBean.setTaxesQs((Double.parseDouble(calculatorTaxesResultBean.getTaxes()) * 0.015) + "");
                    calculatorTaxesResultBean.setTaxesYhs("5");
                    calculatorTaxesResultBean.setTaxesGzf((Double.parseDouble(calculatorTaxesResultBean.getTaxes()) * 0.003) + "");
                    calculatorTaxesResultBean.setTaxesCqsxf((Double.parseDouble(calculatorTaxesResultBean.getTaxes()) * 0.003) + "");
                    // This item depends only on the area: 100 × 2.5 = 250.0.
                    calculatorTaxesResultBean.setTaxesMmsxf((Double.parseDouble(editArea.getText().toString()) * 2.5) + "");

                    // The key "itemData" must match the one CalculatorTaxesResultFragment reads.
                    bundle.putSerializable("itemData", calculatorTaxesResultBean);
                    CalculatorTaxesResultActivity.show(getActivity(), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "计算出现错误");
                    TLog.show("计算错误:" + e);
                } finally {
                    // Runs on success and on failure, so the dialog is never left open after the
                    // click.
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                }

                break;
        }
    }
}
