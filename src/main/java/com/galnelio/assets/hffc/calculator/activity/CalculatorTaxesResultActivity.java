/*
 * Opens the tax result screen. show() puts the caller's bundle into the intent, and initView hands
 * those extras to CalculatorTaxesResultFragment in the content container.
 */
package com.galnelio.assets.hffc.calculator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.calculator.fragment.CalculatorTaxesResultFragment;

/**
 * 税费计算结果（CalculatorTaxesResultFragment），bundle 带 Serializable "itemData"。
 */
public class CalculatorTaxesResultActivity extends BaseActivity {

    /**
     * The bundle is passed through unchanged; only the fragment reads its "itemData" entry.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CalculatorTaxesResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "税费计算结果";
    }

    @Override
    public void initView() {
        // Missing extras become an empty Bundle. Using replace keeps one result fragment in the
        // container even if initView is called again.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, CalculatorTaxesResultFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
