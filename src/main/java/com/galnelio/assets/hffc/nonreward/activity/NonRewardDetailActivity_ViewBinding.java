/*
 * Connects nineteen TextViews of NonRewardDetailActivity to its fields and gives a click listener
 * only to the tv_fh view, which forwards to the activity's onClick. The constructor finds and
 * casts each id under the root view and keeps a separate reference to tv_fh for its listener.
 * unbind clears the fields and removes that listener, and it throws if called again after the
 * bindings were released.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NonRewardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private NonRewardDetailActivity target;

  /**
   * Kept so unbind can detach the listener after target.tvFh has been nulled.
   */
  private View tvFhView;

  @UiThread
  public NonRewardDetailActivity_ViewBinding(NonRewardDetailActivity target) {
    // Searches the whole window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonRewardDetailActivity_ViewBinding(final NonRewardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view is not a TextView, naming the field in
    // the message.
    target.lessorName = Utils.findRequiredViewAsType(source, R.id.lessor_name, "field 'lessorName'", TextView.class);
    target.lessorCardType = Utils.findRequiredViewAsType(source, R.id.lessor_cardType, "field 'lessorCardType'", TextView.class);
    target.lessorCardNum = Utils.findRequiredViewAsType(source, R.id.lessor_cardNum, "field 'lessorCardNum'", TextView.class);
    target.lessorPhoneNum = Utils.findRequiredViewAsType(source, R.id.lessor_phoneNum, "field 'lessorPhoneNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
    target.enDate = Utils.findRequiredViewAsType(source, R.id.enDate, "field 'enDate'", TextView.class);
    target.payMethodCycle = Utils.findRequiredViewAsType(source, R.id.payMethodCycle, "field 'payMethodCycle'", TextView.class);
    target.monthlyRent = Utils.findRequiredViewAsType(source, R.id.monthly_rent, "field 'monthlyRent'", TextView.class);
    target.foregiftAmount = Utils.findRequiredViewAsType(source, R.id.foregiftAmount, "field 'foregiftAmount'", TextView.class);
    target.rentAmount = Utils.findRequiredViewAsType(source, R.id.rentAmount, "field 'rentAmount'", TextView.class);
    // tv_fh is looked up last and is the only view that is both stored as a field and made
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_fh, "field 'tvFh' and method 'onClick'");
    target.tvFh = Utils.castView(view, R.id.tv_fh, "field 'tvFh'", TextView.class);
    tvFhView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables it, so a quick
    // double tap calls finish once.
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
    NonRewardDetailActivity target = this.target;
    // Copying and clearing the target first makes a second unbind call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the released activity's views be freed.
    target.lessorName = null;
    target.lessorCardType = null;
    target.lessorCardNum = null;
    target.lessorPhoneNum = null;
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
    target.tvFh = null;

    // tvFhView is non-null here because the constructor always assigns it before unbind can
    // succeed.
    tvFhView.setOnClickListener(null);
    tvFhView = null;
  }
}
