/*
 * Binds the iv_logo_setting view of SendSolicitingListActivity so that its clicks reach the
 * activity's onClick, and undoes that on unbind. The raw view is kept so unbind can detach its
 * listener.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SendSolicitingListActivity_ViewBinding implements Unbinder {
  private SendSolicitingListActivity target;

  private View ivLogoSettingView;

  /**
   * The one-argument form searches the window decor view of the activity.
   */
  @UiThread
  public SendSolicitingListActivity_ViewBinding(SendSolicitingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSolicitingListActivity_ViewBinding(final SendSolicitingListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks iv_logo_setting. The debounced listener forwards
    // each click it accepts.
    view = Utils.findRequiredView(source, R.id.iv_logo_setting, "method 'onClick'");
    ivLogoSettingView = view;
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
    SendSolicitingListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivLogoSettingView.setOnClickListener(null);
    ivLogoSettingView = null;
  }
}
