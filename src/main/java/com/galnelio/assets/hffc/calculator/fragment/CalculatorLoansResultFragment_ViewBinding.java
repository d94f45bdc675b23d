/*
 * Binds the loan result fragment's annotated view fields to views found by id under a given root,
 * and clears them again. The constructor assigns each field through Butterknife's Utils, which
 * throws when an id is missing or has the wrong type. unbind nulls the same fields and the stored
 * target, and a second call throws.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.piechart.PieChartView;

public class CalculatorLoansResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CalculatorLoansResultFragment target;

  /**
   * source must contain every id listed below, or construction fails on the first one missing.
   */
  @UiThread
  public CalculatorLoansResultFragment_ViewBinding(CalculatorLoansResultFragment target,
      View source) {
    this.target = target;

    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    target.tvLoanTips = Utils.findRequiredViewAsType(source, R.id.tv_loan_tips, "field 'tvLoanTips'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvInterestTips = Utils.findRequiredViewAsType(source, R.id.tv_interest_tips, "field 'tvInterestTips'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvLoansTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_loans_total_money, "field 'tvLoansTotalMoney'", TextView.class);
    target.tvLoansMoney = Utils.findRequiredViewAsType(source, R.id.tv_loans_money, "field 'tvLoansMoney'", TextView.class);
    target.tvInterestMoney = Utils.findRequiredViewAsType(source, R.id.tv_interest_money, "field 'tvInterestMoney'", TextView.class);
    target.tvLoansMonth = Utils.findRequiredViewAsType(source, R.id.tv_loans_month, "field 'tvLoansMonth'", TextView.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llMonthMoney = Utils.findRequiredViewAsType(source, R.id.ll_month_money, "field 'llMonthMoney'", LinearLayout.class);
    // vLine is declared as a plain View, so no type cast is requested.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorLoansResultFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call hits the guard above.
    this.target = null;

    target.pieChartView = null;
    target.tvLoanTips = null;
    target.llTop = null;
    target.tvInterestTips = null;
    target.llBottom = null;
    target.tvLoansTotalMoney = null;
    target.tvLoansMoney = null;
    target.tvInterestMoney = null;
    target.tvLoansMonth = null;
    target.tvMonthMoney = null;
    target.mRecyclerView = null;
    target.llMonthMoney = null;
    target.vLine = null;
    target.tvShowDetail = null;
  }
}
