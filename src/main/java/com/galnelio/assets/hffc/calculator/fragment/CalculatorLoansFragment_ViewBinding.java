/*
 * Connects the fragment to its layout. The constructor looks up each view by id and stores it in
 * the matching fragment field. It also routes clicks on the method, years, percent and submit
 * views to the fragment's onClick. unbind reverses this by clearing the fields and the click
 * listeners. It must be called only once per binding, because this.target is set to null and a
 * second call throws.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

/**
 * Keeps the clickable views in their own fields so unbind can remove their listeners, even from
 * the submit button, which has no field in the fragment.
 */
public class CalculatorLoansFragment_ViewBinding implements Unbinder {
	private CalculatorLoansFragment target;

	private View tvMethodView;
	private View tvLoansYearsView;
	private View tvHouseMoneyPercentView;
	private View buttonSubmitView;

	@UiThread
	public CalculatorLoansFragment_ViewBinding(final CalculatorLoansFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with a message naming the field and method when the id is absent
		// from the layout, so a layout edit that drops one of these ids breaks binding at
		// creation.
		view = Utils.findRequiredView(source, R.id.tv_method, "field 'tvMethod' and method 'onClick'");
		target.tvMethod = Utils.castView(view, R.id.tv_method, "field 'tvMethod'", TextView.class);
		tvMethodView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession before doClick
		// forwards the view to onClick, which then switches on the view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.editTotalMoney = Utils.findRequiredViewAsType(source, R.id.edit_total_money, "field 'editTotalMoney'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_loans_years, "field 'tvLoansYears' and method 'onClick'");
		target.tvLoansYears = Utils.castView(view, R.id.tv_loans_years, "field 'tvLoansYears'", TextView.class);
		tvLoansYearsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.etRate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
		target.editHouseMoney = Utils.findRequiredViewAsType(source, R.id.edit_house_money, "field 'editHouseMoney'", EditText.class);
		target.llHouseMoney = Utils.findRequiredViewAsType(source, R.id.ll_house_money, "field 'llHouseMoney'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_house_money_percent, "field 'tvHouseMoneyPercent' and method 'onClick'");
		target.tvHouseMoneyPercent = Utils.castView(view, R.id.tv_house_money_percent, "field 'tvHouseMoneyPercent'", TextView.class);
		tvHouseMoneyPercentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llHouseMoneyPercent = Utils.findRequiredViewAsType(source, R.id.ll_house_money_percent, "field 'llHouseMoneyPercent'", LinearLayout.class);
		target.tvTotalMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_total_money_tip, "field 'tvTotalMoneyTip'", TextView.class);
		target.tvRateTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_tip, "field 'tvRateTip'", TextView.class);
		target.editBlendTotalMoney = Utils.findRequiredViewAsType(source, R.id.edit_blend_total_money, "field 'editBlendTotalMoney'", EditText.class);
		target.etBlendRate = Utils.findRequiredViewAsType(source, R.id.et_blend_rate, "field 'etBlendRate'", EditText.class);
		target.llBlendTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_blend_total_money, "field 'llBlendTotalMoney'", LinearLayout.class);
		target.llBlendRate = Utils.findRequiredViewAsType(source, R.id.ll_blend_rate, "field 'llBlendRate'", LinearLayout.class);
		// The submit button is only wired to onClick; the fragment keeps no field for it.
		view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
		buttonSubmitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CalculatorLoansFragment target = this.target;
		// A binding that has already been cleared cannot be cleared again, so a repeated unbind
		// fails fast.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields releases the views from the fragment; any use of these fields after
		// unbind finds null.
		target.tvMethod = null;
		target.editTotalMoney = null;
		target.tvLoansYears = null;
		target.etRate = null;
		target.editHouseMoney = null;
		target.llHouseMoney = null;
		target.tvHouseMoneyPercent = null;
		target.llHouseMoneyPercent = null;
		target.tvTotalMoneyTip = null;
		target.tvRateTip = null;
		target.editBlendTotalMoney = null;
		target.etBlendRate = null;
		target.llBlendTotalMoney = null;
		target.llBlendRate = null;

		// Removing the listeners keeps the views from calling back into the fragment after the
		// binding is cleared.
		tvMethodView.setOnClickListener(null);
		tvMethodView = null;
		tvLoansYearsView.setOnClickListener(null);
		tvLoansYearsView = null;
		tvHouseMoneyPercentView.setOnClickListener(null);
		tvHouseMoneyPercentView = null;
		buttonSubmitView.setOnClickListener(null);
		buttonSubmitView = null;
	}
}
