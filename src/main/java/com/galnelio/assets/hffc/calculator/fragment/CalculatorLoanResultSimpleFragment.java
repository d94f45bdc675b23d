/*
 * Shows loan calculation results as two tabs, both backed by CalculatorLoansResultFragment. Each
 * tab gets a copy of this fragment's arguments plus ARG_PAGE: 0 for equal-installment and 1 for
 * equal-principal repayment.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galnelio.assets.base.BaseViewPagerFragment;

/**
 * 贷款计算结果 分页
 */
public class CalculatorLoanResultSimpleFragment extends BaseViewPagerFragment {

    public static Fragment instantiate(Bundle arguments) {
        Fragment mInstance = new CalculatorLoanResultSimpleFragment();
        mInstance.setArguments(arguments);
        return mInstance;
    }

    public Bundle getBundle(int position) {
        Bundle bundle1 = new Bundle();
        // Each tab gets its own copy of the arguments, so setting one tab's page index leaves the
        // shared arguments and the other tab unchanged.
        bundle1.putAll(getArguments());
        bundle1.putInt("ARG_PAGE", position);
        return bundle1;
    }

    @Override
    protected PagerInfo[] getPagers() {
        return new PagerInfo[]{
                new PagerInfo("等额本息", CalculatorLoansResultFragment.class, getBundle(0)),
                new PagerInfo("等额本金", CalculatorLoansResultFragment.class, getBundle(1))
        };
    }
}
