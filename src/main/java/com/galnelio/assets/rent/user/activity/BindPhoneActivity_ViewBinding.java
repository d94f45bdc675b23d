/*
 * Binds BindPhoneActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the submit button and the resend label to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind later nulls the fields and
 * detaches both listeners. It can succeed only once, because a second call finds target cleared
 * and throws.
 */
package com.galnelio.assets.rent.user.activity;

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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View loginSubmitView;

  private View phoneNumberView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing from the layout or has the
    // wrong type.
    target.infoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'infoEdit'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", LinearLayout.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onClick'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    loginSubmitView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, which otherwise
    // could start duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumbe' and method 'onClick'");
    target.phoneNumbe = Utils.castView(view, R.id.phone_number, "field 'phoneNumbe'", TextView.class);
    phoneNumberView = view;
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
    BindPhoneActivity target = this.target;
    // Clearing target first marks the binding as released, so a repeated unbind stops here instead
    // of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoEdit = null;
    target.editPhone = null;
    target.codeEdit = null;
    target.editCode = null;
    target.llLayout = null;
    target.loginSubmit = null;
    target.phoneNumbe = null;

    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
  }
}
