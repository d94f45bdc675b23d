/*
 * Shows CalculatorLoanSimpleFragment in the shared single-container layout and passes on the
 * extras from the launching intent.
 */
package com.galnelio.assets.hffc.calculator.activity;

import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.calculator.fragment.CalculatorLoanSimpleFragment;

/**
 * 房贷计算：商业贷款、公积金贷款、组合贷款三个标签页（CalculatorLoanSimpleFragment）。
 */
public class CalculatorLoansActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "房贷计算";
    }

    @Override
    public void initView() {
        // getExtras() is null when nothing was put on the intent, so an empty Bundle stands in and
        // the fragment always gets a non-null argument.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, CalculatorLoanSimpleFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
