/*
 * Binds the removal screen's three EditText inputs into its fields and sends button_forward clicks
 * to its onClick through a debouncing listener. unbind nulls the fields, detaches the listener and
 * throws if it is called again. The single-argument form searches the activity's whole decor view.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ContractRemoveActivity_ViewBinding implements Unbinder {
  private ContractRemoveActivity target;

  /**
   * Holds button_forward only so unbind can detach its listener. The view has no field on the
   * activity.
   */
  private View view7f0900c1;

  @UiThread
  public ContractRemoveActivity_ViewBinding(ContractRemoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractRemoveActivity_ViewBinding(final ContractRemoveActivity target, View source) {
    this.target = target;

    View view;
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", EditText.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    // Each lookup throws IllegalStateException naming the quoted field or method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    view7f0900c1 = view;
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
    ContractRemoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day1 = null;
    target.day2 = null;
    target.money = null;

    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
