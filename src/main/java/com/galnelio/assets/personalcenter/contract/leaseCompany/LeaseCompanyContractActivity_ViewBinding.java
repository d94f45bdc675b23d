/*
 * Binds the lease-company contract form's views into the activity's fields and routes clicks from
 * thirteen of them to the activity's single onClick handler. The constructor looks up each view by
 * id under a root view, failing if one is missing or has the wrong type, and keeps a separate
 * reference to every clickable view. unbind later uses those references to detach the listeners,
 * clears every bound field, and drops the activity reference. unbind must run once, after binding;
 * a second call throws.
 */
package com.galnelio.assets.personalcenter.contract.leaseCompany;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LeaseCompanyContractActivity_ViewBinding implements Unbinder {

	/**
	 * Non-null while bound; unbind sets it to null, and that null is what makes a repeated unbind
	 * fail.
	 */
	private LeaseCompanyContractActivity target;
	/**
	 * Each of these holds a view that received a click listener, so unbind can remove that
	 * listener. Views bound without a listener have no such field.
	 */
	private View stDateView;
	private View enDateView;
	private View inDateView;
	private View rentContentsView;
	private View isMaintenanceView;
	private View isSubletView;
	private View payMethodCycleView;
	private View cashDateView;
	private View payMethodView;
	private View nextStepBtnView;
	private View cardTypeView;
	private View addPeopleView;
	private View depositPayMethodView;

	@UiThread
	public LeaseCompanyContractActivity_ViewBinding(LeaseCompanyContractActivity target) {
		// Binding from the window's decor view searches the whole activity layout for the ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LeaseCompanyContractActivity_ViewBinding(final LeaseCompanyContractActivity target, View source) {
		this.target = target;

		// A required lookup throws with the quoted field description if the id is absent from the
		// layout or the view has another type.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		View view;
		// The lookup and the cast are split so the untyped view can be stored and given a
		// listener. The description names both the field and onClick so a failure message points
		// at both uses.
		view = Utils.findRequiredView(source, R.id.stDate, "field 'stDate' and method 'onClick'");
		target.stDate = Utils.castView(view, R.id.stDate, "field 'stDate'", TextView.class);
		stDateView = view;
		// The debouncing listener drops a click that arrives while an earlier debounced click is
		// still being handled, which guards against double taps.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				// Every listener here forwards to the same onClick, so that method has to tell the
				// sources apart by the clicked view's id.
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.enDate, "field 'enDate' and method 'onClick'");
		target.enDate = Utils.castView(view, R.id.enDate, "field 'enDate'", TextView.class);
		enDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.inDate, "field 'inDate' and method 'onClick'");
		target.inDate = Utils.castView(view, R.id.inDate, "field 'inDate'", TextView.class);
		inDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rentContents, "field 'rentContents' and method 'onClick'");
		target.rentContents = Utils.castView(view, R.id.rentContents, "field 'rentContents'", TextView.class);
		rentContentsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.isMaintenance, "field 'isMaintenance' and method 'onClick'");
		target.isMaintenance = Utils.castView(view, R.id.isMaintenance, "field 'isMaintenance'", TextView.class);
		isMaintenanceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.isSublet, "field 'isSublet' and method 'onClick'");
		target.isSublet = Utils.castView(view, R.id.isSublet, "field 'isSublet'", TextView.class);
		isSubletView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.payMethodCycle, "field 'payMethodCycle' and method 'onClick'");
		target.payMethodCycle = Utils.castView(view, R.id.payMethodCycle, "field 'payMethodCycle'", TextView.class);
		payMethodCycleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cashDate, "field 'cashDate' and method 'onClick'");
		target.cashDate = Utils.castView(view, R.id.cashDate, "field 'cashDate'", TextView.class);
		cashDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.payMethod, "field 'payMethod' and method 'onClick'");
		target.payMethod = Utils.castView(view, R.id.payMethod, "field 'payMethod'", TextView.class);
		payMethodView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		// The two amount views are bound as plain fields and get no click listener.
		target.rentAmount = Utils.findRequiredViewAsType(source, R.id.rentAmount, "field 'rentAmount'", TextView.class);
		target.foregiftAmount = Utils.findRequiredViewAsType(source, R.id.foregiftAmount, "field 'foregiftAmount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.nextStepBtn, "field 'nextStepBtn' and method 'onClick'");
		target.nextStepBtn = Utils.castView(view, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
		nextStepBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		// These text inputs are only bound to fields; their contents are read by the activity
		// rather than delivered through a callback.
		target.payDate = Utils.findRequiredViewAsType(source, R.id.payDate, "field 'payDate'", EditText.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
		view = Utils.findRequiredView(source, R.id.cardType, "field 'cardType' and method 'onClick'");
		target.cardType = Utils.castView(view, R.id.cardType, "field 'cardType'", TextView.class);
		cardTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
		target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
		target.advanceDay = Utils.findRequiredViewAsType(source, R.id.advanceDay, "field 'advanceDay'", EditText.class);
		target.LessorSaleHouseTellDay = Utils.findRequiredViewAsType(source, R.id.LessorSaleHouseTellDay, "field 'LessorSaleHouseTellDay'",
				EditText.class);
		target.LesseeSaleHouseRespDay = Utils.findRequiredViewAsType(source, R.id.LesseeSaleHouseRespDay, "field 'LesseeSaleHouseRespDay'",
				EditText.class);
		target.ContractCopyNumber = Utils.findRequiredViewAsType(source, R.id.ContractCopyNumber, "field 'ContractCopyNumber'", EditText.class);
		target.ContractNumOnePart = Utils.findRequiredViewAsType(source, R.id.ContractNumOnePart, "field 'ContractNumOnePart'", EditText.class);
		target.ContractClauseCustom = Utils.findRequiredViewAsType(source, R.id.ContractClauseCustom, "field 'ContractClauseCustom'", EditText.class);
		view = Utils.findRequiredView(source, R.id.addPeople, "field 'addPeople' and method 'onClick'");
		target.addPeople = Utils.castView(view, R.id.addPeople, "field 'addPeople'", TextView.class);
		addPeopleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		// The layout id is deposit_payMethod while the field is depositPayMethod, so the id and
		// the field name do not match here.
		view = Utils.findRequiredView(source, R.id.deposit_payMethod, "field 'depositPayMethod' and method 'onClick'");
		target.depositPayMethod = Utils.castView(view, R.id.deposit_payMethod, "field 'depositPayMethod'", TextView.class);
		depositPayMethodView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		// This is the last required lookup; if any earlier one threw, the constructor stopped
		// partway and no later fields were set.
		target.ContractSignAddress = Utils.findRequiredViewAsType(source, R.id.ContractSignAddress, "field 'ContractSignAddress'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is read into a local and the field is cleared before any other work, so a
		// second unbind hits the check above instead of running again.
		LeaseCompanyContractActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every view field on the activity is nulled so the activity no longer holds the layout's
		// views once binding ends.
		target.recyclerView = null;
		target.stDate = null;
		target.enDate = null;
		target.inDate = null;
		target.rentContents = null;
		target.isMaintenance = null;
		target.isSublet = null;
		target.payMethodCycle = null;
		target.cashDate = null;
		target.payMethod = null;
		target.rentAmount = null;
		target.foregiftAmount = null;
		target.nextStepBtn = null;
		target.payDate = null;
		target.name = null;
		target.cardType = null;
		target.cardNum = null;
		target.phoneNum = null;
		target.advanceDay = null;
		target.LessorSaleHouseTellDay = null;
		target.LesseeSaleHouseRespDay = null;
		target.ContractCopyNumber = null;
		target.ContractNumOnePart = null;
		target.ContractClauseCustom = null;
		target.addPeople = null;
		target.depositPayMethod = null;
		target.ContractSignAddress = null;

		// Each anonymous listener captures the activity, so the listener is removed before the
		// stored view reference is dropped; this keeps the views from holding the activity.
		stDateView.setOnClickListener(null);
		stDateView = null;
		enDateView.setOnClickListener(null);
		enDateView = null;
		inDateView.setOnClickListener(null);
		inDateView = null;
		rentContentsView.setOnClickListener(null);
		rentContentsView = null;
		isMaintenanceView.setOnClickListener(null);
		isMaintenanceView = null;
		isSubletView.setOnClickListener(null);
		isSubletView = null;
		payMethodCycleView.setOnClickListener(null);
		payMethodCycleView = null;
		cashDateView.setOnClickListener(null);
		cashDateView = null;
		payMethodView.setOnClickListener(null);
		payMethodView = null;
		nextStepBtnView.setOnClickListener(null);
		nextStepBtnView = null;
		cardTypeView.setOnClickListener(null);
		cardTypeView = null;
		addPeopleView.setOnClickListener(null);
		addPeopleView = null;
		depositPayMethodView.setOnClickListener(null);
		depositPayMethodView = null;
	}
}
