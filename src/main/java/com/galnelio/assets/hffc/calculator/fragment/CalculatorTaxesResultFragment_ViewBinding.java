/*
 * Binds the tax result fragment's pie chart and six text views from a given view tree into the
 * fragment's fields, and clears them again in unbind. The constructor must run on the UI thread.
 * The view it is given must hold every listed id. The target reference is the only state: it is
 * set on bind and nulled on the first unbind.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.piechart.TaxesPieChartView;

public class CalculatorTaxesResultFragment_ViewBinding implements Unbinder {
    private CalculatorTaxesResultFragment target;

    @UiThread
    public CalculatorTaxesResultFragment_ViewBinding(CalculatorTaxesResultFragment target, View source) {
        this.target = target;

        // Lookups run in field order and each result is written straight into the fragment, so the
        // fragment can use these fields once this constructor returns.
        target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", TaxesPieChartView.class);
        target.tvTaxesTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_taxes_total_money, "field 'tvTaxesTotalMoney'", TextView.class);
        target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
        target.tvYhs = Utils.findRequiredViewAsType(source, R.id.tv_yhs, "field 'tvYhs'", TextView.class);
        target.tvGzf = Utils.findRequiredViewAsType(source, R.id.tv_gzf, "field 'tvGzf'", TextView.class);
        target.tvCqsxf = Utils.findRequiredViewAsType(source, R.id.tv_cqsxf, "field 'tvCqsxf'", TextView.class);
        target.tvMmsxf = Utils.findRequiredViewAsType(source, R.id.tv_mmsxf, "field 'tvMmsxf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorTaxesResultFragment target = this.target;
        // A null target means unbind has already run, so a second call throws at once rather than
        // nulling fields again on a fragment this binding no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieChartView = null;
        target.tvTaxesTotalMoney = null;
        target.tvQs = null;
        target.tvYhs = null;
        target.tvGzf = null;
        target.tvCqsxf = null;
        target.tvMmsxf = null;
    }
}
