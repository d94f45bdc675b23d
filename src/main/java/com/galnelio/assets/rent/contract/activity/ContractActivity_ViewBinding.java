/*
 * Connects a ContractActivity to its layout views and later breaks that link again, as a
 * ButterKnife Unbinder. The constructor looks up each view by resource id under a root view, casts
 * it to the type of the matching activity field and stores it there. Seventeen clickable views
 * also get a debouncing click listener that forwards to the activity's single onClick(View), which
 * must therefore tell the views apart by id. Those clickable views are also kept in this binding's
 * own fields so that unbind() can detach their listeners. unbind() may run only once, and
 * afterwards every bound field on the activity is null.
 */
package com.galnelio.assets.rent.contract.activity;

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

public class ContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and the null value is then the marker that the
   * bindings were already cleared.
   */
  private ContractActivity target;

  /**
   * Each view* field keeps the exact View that a click listener was attached to, so unbind() can
   * remove that listener. Views that are only assigned, such as recyclerView or the EditTexts,
   * have no field here because nothing has to be detached from them.
   */
  private View viewStDate;

  private View viewEnDate;

  private View viewInDate;

  private View viewRentContents;

  private View viewIsMaintenance;

  private View viewIsSublet;

  private View viewPayMethodCycle;

  private View viewCashDate;

  private View viewPayMethod;

  private View viewHousingPurposes;

  private View viewNextStepBtn;

  private View viewCardType;

  private View viewContractRemove;

  private View viewBreakContract;

  private View viewConfictDeail;

  private View viewRestitution;

  private View viewAddPeople;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is found once as a plain View, cast to the
    // field type, remembered in its view* field and then given a listener.
    View view;
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step. The description string only goes into the exception message when the view is missing
    // or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and onClick, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.stDate, "field 'stDate' and method 'onClick'");
    target.stDate = Utils.castView(view, R.id.stDate, "field 'stDate'", TextView.class);
    viewStDate = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // re-enabled it after the first one, so a double tap triggers onClick once. doClick passes on
    // the tapped view, which lets the activity switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enDate, "field 'enDate' and method 'onClick'");
    target.enDate = Utils.castView(view, R.id.enDate, "field 'enDate'", TextView.class);
    viewEnDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inDate, "field 'inDate' and method 'onClick'");
    target.inDate = Utils.castView(view, R.id.inDate, "field 'inDate'", TextView.class);
    viewInDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rentContents, "field 'rentContents' and method 'onClick'");
    target.rentContents = Utils.castView(view, R.id.rentContents, "field 'rentContents'", TextView.class);
    viewRentContents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isMaintenance, "field 'isMaintenance' and method 'onClick'");
    target.isMaintenance = Utils.castView(view, R.id.isMaintenance, "field 'isMaintenance'", TextView.class);
    viewIsMaintenance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isSublet, "field 'isSublet' and method 'onClick'");
    target.isSublet = Utils.castView(view, R.id.isSublet, "field 'isSublet'", TextView.class);
    viewIsSublet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payMethodCycle, "field 'payMethodCycle' and method 'onClick'");
    target.payMethodCycle = Utils.castView(view, R.id.payMethodCycle, "field 'payMethodCycle'", TextView.class);
    viewPayMethodCycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashDate, "field 'cashDate' and method 'onClick'");
    target.cashDate = Utils.castView(view, R.id.cashDate, "field 'cashDate'", TextView.class);
    viewCashDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payMethod, "field 'payMethod' and method 'onClick'");
    target.payMethod = Utils.castView(view, R.id.payMethod, "field 'payMethod'", TextView.class);
    viewPayMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id uses an underscore while the field is camel case. Renaming either side means
    // changing its own reference on these lines.
    view = Utils.findRequiredView(source, R.id.housing_purposes, "field 'housingPurposes' and method 'onClick'");
    target.housingPurposes = Utils.castView(view, R.id.housing_purposes, "field 'housingPurposes'", TextView.class);
    viewHousingPurposes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // monthlyRent is bound as a TextView but gets no listener, unlike the fields around it.
    target.monthlyRent = Utils.findRequiredViewAsType(source, R.id.monthly_rent, "field 'monthlyRent'", TextView.class);
    // rentAmount and foregiftAmount are cast to EditText, so the layout must declare these ids as
    // EditText or a subclass of it. A plain TextView would make the cast throw at bind time.
    target.rentAmount = Utils.findRequiredViewAsType(source, R.id.rentAmount, "field 'rentAmount'", EditText.class);
    target.foregiftAmount = Utils.findRequiredViewAsType(source, R.id.foregiftAmount, "field 'foregiftAmount'", EditText.class);
    // nextStepBtn is the only view cast to Button. It still shares the same onClick as the text
    // fields, so the activity must tell it apart by id.
    view = Utils.findRequiredView(source, R.id.nextStepBtn, "field 'nextStepBtn' and method 'onClick'");
    target.nextStepBtn = Utils.castView(view, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
    viewNextStepBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payDate = Utils.findRequiredViewAsType(source, R.id.payDate, "field 'payDate'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cardType, "field 'cardType' and method 'onClick'");
    target.cardType = Utils.castView(view, R.id.cardType, "field 'cardType'", TextView.class);
    viewCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contractRemove, "field 'contractRemove' and method 'onClick'");
    target.contractRemove = Utils.castView(view, R.id.contractRemove, "field 'contractRemove'", TextView.class);
    viewContractRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.breakContract, "field 'breakContract' and method 'onClick'");
    target.breakContract = Utils.castView(view, R.id.breakContract, "field 'breakContract'", TextView.class);
    viewBreakContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confictDeail, "field 'confictDeail' and method 'onClick'");
    target.confictDeail = Utils.castView(view, R.id.confictDeail, "field 'confictDeail'", TextView.class);
    viewConfictDeail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.advanceDay = Utils.findRequiredViewAsType(source, R.id.advanceDay, "field 'advanceDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.restitution, "field 'restitution' and method 'onClick'");
    target.restitution = Utils.castView(view, R.id.restitution, "field 'restitution'", TextView.class);
    viewRestitution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each line pairs an R.id constant with an activity field explicitly. Renaming the field or
    // the id only requires changing its own reference on that line.
    target.LessorSaleHouseTellDay = Utils.findRequiredViewAsType(source, R.id.LessorSaleHouseTellDay, "field 'LessorSaleHouseTellDay'", EditText.class);
    target.LesseeSaleHouseRespDay = Utils.findRequiredViewAsType(source, R.id.LesseeSaleHouseRespDay, "field 'LesseeSaleHouseRespDay'", EditText.class);
    target.HouseCertificateShareName = Utils.findRequiredViewAsType(source, R.id.HouseCertificateShareName, "field 'HouseCertificateShareName'", EditText.class);
    target.ContractCopyNumber = Utils.findRequiredViewAsType(source, R.id.ContractCopyNumber, "field 'ContractCopyNumber'", EditText.class);
    target.ContractNumOnePart = Utils.findRequiredViewAsType(source, R.id.ContractNumOnePart, "field 'ContractNumOnePart'", EditText.class);
    target.ContractClauseCustom = Utils.findRequiredViewAsType(source, R.id.ContractClauseCustom, "field 'ContractClauseCustom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPeople, "field 'addPeople' and method 'onClick'");
    target.addPeople = Utils.castView(view, R.id.addPeople, "field 'addPeople'", TextView.class);
    viewAddPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ContractSignAddress = Utils.findRequiredViewAsType(source, R.id.ContractSignAddress, "field 'ContractSignAddress'", EditText.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind() to call this version, so the listeners
   * are still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    // A second call throws instead of passing silently, because the first call nulled target.
    // Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above trips on any repeated
    // call.
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree. After this
    // point the activity must not use these fields.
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
    target.housingPurposes = null;
    target.monthlyRent = null;
    target.rentAmount = null;
    target.foregiftAmount = null;
    target.nextStepBtn = null;
    target.payDate = null;
    target.name = null;
    target.cardType = null;
    target.cardNum = null;
    target.phoneNum = null;
    target.contractRemove = null;
    target.breakContract = null;
    target.confictDeail = null;
    target.advanceDay = null;
    target.restitution = null;
    target.LessorSaleHouseTellDay = null;
    target.LesseeSaleHouseRespDay = null;
    target.HouseCertificateShareName = null;
    target.ContractCopyNumber = null;
    target.ContractNumOnePart = null;
    target.ContractClauseCustom = null;
    target.addPeople = null;
    target.ContractSignAddress = null;

    // Each anonymous listener holds the activity as target. Clearing the listeners and the stored
    // views breaks the view-to-activity reference that would otherwise outlive unbinding.
    viewStDate.setOnClickListener(null);
    viewStDate = null;
    viewEnDate.setOnClickListener(null);
    viewEnDate = null;
    viewInDate.setOnClickListener(null);
    viewInDate = null;
    viewRentContents.setOnClickListener(null);
    viewRentContents = null;
    viewIsMaintenance.setOnClickListener(null);
    viewIsMaintenance = null;
    viewIsSublet.setOnClickListener(null);
    viewIsSublet = null;
    viewPayMethodCycle.setOnClickListener(null);
    viewPayMethodCycle = null;
    viewCashDate.setOnClickListener(null);
    viewCashDate = null;
    viewPayMethod.setOnClickListener(null);
    viewPayMethod = null;
    viewHousingPurposes.setOnClickListener(null);
    viewHousingPurposes = null;
    viewNextStepBtn.setOnClickListener(null);
    viewNextStepBtn = null;
    viewCardType.setOnClickListener(null);
    viewCardType = null;
    viewContractRemove.setOnClickListener(null);
    viewContractRemove = null;
    viewBreakContract.setOnClickListener(null);
    viewBreakContract = null;
    viewConfictDeail.setOnClickListener(null);
    viewConfictDeail = null;
    viewRestitution.setOnClickListener(null);
    viewRestitution = null;
    viewAddPeople.setOnClickListener(null);
    viewAddPeople = null;
  }
}
