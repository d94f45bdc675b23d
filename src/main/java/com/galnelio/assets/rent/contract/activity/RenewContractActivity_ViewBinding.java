/*
 * Binds the renewal form of RenewContractActivity: text and edit fields, the date and
 * payment-cycle pickers, a people list and the next-step button. Seven views are both fields and
 * click targets, and all of them feed the activity's single onClick, so that method must tell them
 * apart by view id. The binding keeps its own reference to each clickable view so unbind can
 * detach their listeners after the activity's fields have been nulled. Calling unbind a second
 * time throws instead of doing nothing.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RenewContractActivity_ViewBinding implements Unbinder {
  private RenewContractActivity target;

  /**
   * Holds the seven views that got a click listener; each is set once in the constructor and
   * cleared in unbind.
   */
  private View cardTypeView;
  private View stDateView;
  private View enDateView;
  private View inDateView;
  private View payMethodCycleView;
  private View nextStepBtnView;
  private View cashDateView;

  @UiThread
  public RenewContractActivity_ViewBinding(RenewContractActivity target) {
    // The decor view is the search root, so this needs the activity's content view already set;
    // any missing id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewContractActivity_ViewBinding(final RenewContractActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.cardType, "field 'cardType' and method 'onClick'");
    // castView checks that the found view is a TextView before storing it, so if the layout
    // switches to another widget type, binding fails here rather than later.
    target.cardType = Utils.castView(view, R.id.cardType, "field 'cardType'", TextView.class);
    cardTypeView = view;
    // The debouncing listener ignores a second tap that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields: only looked up and cast, with no click handling.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stDate, "field 'stDate' and method 'onClick'");
    target.stDate = Utils.castView(view, R.id.stDate, "field 'stDate'", TextView.class);
    stDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.payMethodCycle, "field 'payMethodCycle' and method 'onClick'");
    target.payMethodCycle = Utils.castView(view, R.id.payMethodCycle, "field 'payMethodCycle'", TextView.class);
    payMethodCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addPeople = Utils.findRequiredViewAsType(source, R.id.addPeople, "field 'addPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextStepBtn, "field 'nextStepBtn' and method 'onClick'");
    target.nextStepBtn = Utils.castView(view, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
    nextStepBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rentAmount = Utils.findRequiredViewAsType(source, R.id.rentAmount, "field 'rentAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cashDate, "field 'cashDate' and method 'onClick'");
    target.cashDate = Utils.castView(view, R.id.cashDate, "field 'cashDate'", TextView.class);
    cashDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.foregiftAmount = Utils.findRequiredViewAsType(source, R.id.foregiftAmount, "field 'foregiftAmount'", EditText.class);
    target.HouseCertificateShareName = Utils.findRequiredViewAsType(source, R.id.HouseCertificateShareName, "field 'HouseCertificateShareName'", EditText.class);
    target.monthlyRent = Utils.findRequiredViewAsType(source, R.id.monthly_rent, "field 'monthlyRent'", EditText.class);
    // Required like the rest: the id must stay in the layout even if the row is hidden at run
    // time, or binding throws.
    target.LLHouseCertificateShareName = Utils.findRequiredViewAsType(source, R.id.ll_HouseCertificateShareName, "field 'LLHouseCertificateShareName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and then nulls the field first, so a second unbind hits the null check and
    // throws rather than touching released views.
    RenewContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.cardType = null;
    target.name = null;
    target.cardNum = null;
    target.phoneNum = null;
    target.stDate = null;
    target.enDate = null;
    target.inDate = null;
    target.payMethodCycle = null;
    target.recyclerView = null;
    target.addPeople = null;
    target.nextStepBtn = null;
    target.rentAmount = null;
    target.cashDate = null;
    target.foregiftAmount = null;
    target.HouseCertificateShareName = null;
    target.monthlyRent = null;
    target.LLHouseCertificateShareName = null;

    // Detaching the listeners drops the anonymous classes, whose captured reference to the
    // activity would otherwise keep it reachable from the views.
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
    enDateView.setOnClickListener(null);
    enDateView = null;
    inDateView.setOnClickListener(null);
    inDateView = null;
    payMethodCycleView.setOnClickListener(null);
    payMethodCycleView = null;
    nextStepBtnView.setOnClickListener(null);
    nextStepBtnView = null;
    cashDateView.setOnClickListener(null);
    cashDateView = null;
  }
}
