/*
 * Connects the widgets of an AddNonRewardActivity screen to the activity's fields and sends clicks
 * on eight of them to the activity's single onClick method. The two-argument constructor finds
 * each id under the given root view, casts it to the widget type the field declares and stores it
 * on the target. For every clickable widget it also keeps its own reference, so unbind can still
 * detach the listener after the target's fields have been cleared. unbind reverses both steps and
 * may run only once per binding, because a second call throws.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AddNonRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is how unbind
   * recognises that the bindings were already released.
   */
  private AddNonRewardActivity target;

  /**
   * These hold the same view objects as the matching target fields, kept here so unbind can remove
   * their click listeners after it has nulled the target's fields.
   */
  private View lessorCardTypeView;
  private View cardTypeView;
  private View regionView;
  private View streetView;
  private View stDateView;
  private View enDateView;
  private View payMethodCycleView;
  private View nextStepBtnView;

  @UiThread
  public AddNonRewardActivity_ViewBinding(AddNonRewardActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNonRewardActivity_ViewBinding(final AddNonRewardActivity target, View source) {
    // target is final in this constructor because the anonymous listeners below capture it.
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not an EditText, and puts
    // the quoted description into the error message.
    target.lessorName = Utils.findRequiredViewAsType(source, R.id.lessor_name, "field 'lessorName'", EditText.class);
    // A clickable widget is looked up once as a plain View, cast for the field, and the uncast
    // reference is then saved for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.lessor_cardType, "field 'lessorCardType' and method 'onClick'");
    target.lessorCardType = Utils.castView(view, R.id.lessor_cardType, "field 'lessorCardType'", TextView.class);
    lessorCardTypeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after a handled click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which has to tell the widgets apart by the id
        // of the view it receives.
        target.onClick(p0);
      }
    });
    target.lessorCardNum = Utils.findRequiredViewAsType(source, R.id.lessor_cardNum, "field 'lessorCardNum'", EditText.class);
    target.lessorPhoneNum = Utils.findRequiredViewAsType(source, R.id.lessor_phoneNum, "field 'lessorPhoneNum'", EditText.class);
    // addPeople is bound as a field only and gets no click listener.
    target.addPeople = Utils.findRequiredViewAsType(source, R.id.addPeople, "field 'addPeople'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.region, "field 'region' and method 'onClick'");
    target.region = Utils.castView(view, R.id.region, "field 'region'", TextView.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.street, "field 'street' and method 'onClick'");
    target.street = Utils.castView(view, R.id.street, "field 'street'", TextView.class);
    streetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.payMethodCycle, "field 'payMethodCycle' and method 'onClick'");
    target.payMethodCycle = Utils.castView(view, R.id.payMethodCycle, "field 'payMethodCycle'", TextView.class);
    payMethodCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.monthlyRent = Utils.findRequiredViewAsType(source, R.id.monthly_rent, "field 'monthlyRent'", EditText.class);
    target.foregiftAmount = Utils.findRequiredViewAsType(source, R.id.foregiftAmount, "field 'foregiftAmount'", EditText.class);
    target.rentAmount = Utils.findRequiredViewAsType(source, R.id.rentAmount, "field 'rentAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextStepBtn, "field 'nextStepBtn' and method 'onClick'");
    // nextStepBtn is the only widget here cast to Button; the other clickable ones are TextViews.
    target.nextStepBtn = Utils.castView(view, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
    nextStepBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llAll is the last lookup; if any earlier id is missing, the constructor throws before it
    // reaches this line.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy the target and clear the field before resetting anything, so a repeated unbind fails
    // the null check instead of running twice.
    AddNonRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.lessorName = null;
    target.lessorCardType = null;
    target.lessorCardNum = null;
    target.lessorPhoneNum = null;
    target.addPeople = null;
    target.name = null;
    target.cardType = null;
    target.cardNum = null;
    target.phoneNum = null;
    target.region = null;
    target.street = null;
    target.address = null;
    target.area = null;
    target.stDate = null;
    target.enDate = null;
    target.payMethodCycle = null;
    target.monthlyRent = null;
    target.foregiftAmount = null;
    target.rentAmount = null;
    target.nextStepBtn = null;
    target.llAll = null;

    // The saved references are all non-null here, because the constructor set every one of them
    // before this binding could exist.
    lessorCardTypeView.setOnClickListener(null);
    lessorCardTypeView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    streetView.setOnClickListener(null);
    streetView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
    enDateView.setOnClickListener(null);
    enDateView = null;
    payMethodCycleView.setOnClickListener(null);
    payMethodCycleView = null;
    nextStepBtnView.setOnClickListener(null);
    nextStepBtnView = null;
  }
}
