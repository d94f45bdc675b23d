/*
 * Wires BankCardAddActivity's input fields, layout and two buttons to the activity, looking every
 * view up under one root view. Each lookup is required, so the constructor must run after the
 * activity's content view holds all these ids. Both buttons send their clicks to the activity's
 * single onClick. unbind undoes the work: it clears the activity's fields and detaches both
 * listeners, and it can run only once.
 */
package com.galnelio.assets.personalcenter.bankCard;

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

public class BankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null afterwards marks the binding as already
   * released.
   */
  private BankCardAddActivity target;

  /**
   * Held only so unbind can detach the click listener installed on this view.
   */
  private View registerSubmitView;
  private View phoneNumberButtonView;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.bankCardNum, "field 'bankCardNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.register_submit, "field 'registerSubmit' and method 'onClick'");
    target.registerSubmit = Utils.castView(view, R.id.register_submit, "field 'registerSubmit'", Button.class);
    registerSubmitView = view;
    // The debouncing listener suppresses rapid repeated taps. This button and phone_number_button
    // share the activity's onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCardNo = Utils.findRequiredViewAsType(source, R.id.idCardNo, "field 'idCardNo'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_number_button, "field 'phoneNumberButton' and method 'onClick'");
    target.phoneNumberButton = Utils.castView(view, R.id.phone_number_button, "field 'phoneNumberButton'", TextView.class);
    phoneNumberButtonView = view;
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
    BankCardAddActivity target = this.target;
    // Only the first call proceeds; a repeat throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardNum = null;
    target.registerSubmit = null;
    target.name = null;
    target.idCardNo = null;
    target.editLayout = null;
    target.etPhoneNumber = null;
    target.codeEdit = null;
    target.phoneNumberButton = null;

    // Removing the listeners drops the anonymous classes, which still hold the activity.
    registerSubmitView.setOnClickListener(null);
    registerSubmitView = null;
    phoneNumberButtonView.setOnClickListener(null);
    phoneNumberButtonView = null;
  }
}
