/*
 * Shows CalculatorTaxesFragment in the shared content container and forwards the launching
 * intent's extras to it.
 */
package com.galnelio.assets.hffc.calculator.activity;

import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.calculator.fragment.CalculatorTaxesFragment;

/**
 * 税费计算：输入单价和面积（CalculatorTaxesFragment）。
 */
public class CalculatorTaxesActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "税费计算";
    }

    @Override
    public void initView() {
        // Falls back to an empty Bundle when the intent carries no extras, so the fragment is
        // never given null.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, CalculatorTaxesFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
