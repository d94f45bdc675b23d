/*
 * Shows the loan calculator as three tabs: commercial, housing-fund and combined loans. Each tab
 * is a CalculatorLoansFragment that gets this fragment's arguments plus ARG_PAGE_CALCULATOR, set
 * to 0, 1 or 2 in tab order.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galnelio.assets.base.BaseViewPagerFragment;

public class CalculatorLoanSimpleFragment extends BaseViewPagerFragment {

    public static Fragment instantiate(Bundle arguments) {
        Fragment mInstance = new CalculatorLoanSimpleFragment();
        mInstance.setArguments(arguments);
        return mInstance;
    }

    /**
     * Builds a fresh bundle per tab, so each tab's index stays separate from the others and from
     * this fragment's own arguments.
     */
    public Bundle getBundle(int position) {
        Bundle bundle1 = new Bundle();
        bundle1.putAll(getArguments());
        bundle1.putInt("ARG_PAGE_CALCULATOR", position);
        return bundle1;
    }

    @Override
    protected PagerInfo[] getPagers() {
        return new PagerInfo[]{
                new PagerInfo("商业贷款", CalculatorLoansFragment.class, getBundle(0)),
                new PagerInfo("公积金贷款", CalculatorLoansFragment.class, getBundle(1)),
                new PagerInfo("组合贷款", CalculatorLoansFragment.class, getBundle(2))
        };
    }

}
