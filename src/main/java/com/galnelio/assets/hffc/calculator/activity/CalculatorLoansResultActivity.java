/*
 * Opens the loan result screen. show() copies the caller's bundle into the intent extras, and
 * initView passes those extras to CalculatorLoanResultSimpleFragment in the content container.
 */
package com.galnelio.assets.hffc.calculator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.calculator.fragment.CalculatorLoanResultSimpleFragment;

/**
 * 房贷计算结果：等额本息、等额本金两个标签页（CalculatorLoanResultSimpleFragment）。
 * bundle 由 CalculatorLoansFragment 给出：ARG_PAGE_CALCULATOR、month、totalMoney、monthMoney、money。
 */
public class CalculatorLoansResultActivity extends BaseActivity {

    /**
     * This screen only forwards the bundle; the keys inside it are read by the fragment.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CalculatorLoansResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "计算结果";
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace rather than add, so if initView runs again the container still holds only one
        // result fragment instead of stacked copies.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, CalculatorLoanResultSimpleFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
