/*
 * Connects the two option rows of RiskVerificationActivity to its fields and sends their clicks to
 * its onClick through debouncing listeners. unbind reverses both and may run only once.
 */
package com.galnelio.assets.rent.user.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RiskVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private RiskVerificationActivity target;

  private View view7f0903a7;

  private View view7f0903b1;

  @UiThread
  public RiskVerificationActivity_ViewBinding(RiskVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskVerificationActivity_ViewBinding(final RiskVerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the description string is only used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.rl_face_authentication, "field 'rlFaceAuthentication' and method 'onClick'");
    target.rlFaceAuthentication = Utils.castView(view, R.id.rl_face_authentication, "field 'rlFaceAuthentication'", RelativeLayout.class);
    view7f0903a7 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not start two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sms_authentication, "field 'rlSmsAuthentication' and method 'onClick'");
    target.rlSmsAuthentication = Utils.castView(view, R.id.rl_sms_authentication, "field 'rlSmsAuthentication'", RelativeLayout.class);
    view7f0903b1 = view;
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
    RiskVerificationActivity target = this.target;
    // A second unbind call throws here instead of clearing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFaceAuthentication = null;
    target.rlSmsAuthentication = null;

    // Removing the listeners keeps the views from holding on to the activity after unbinding.
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
