/*
 * Wires the logo-setting icon of MyRepairActivity to its onClick method and removes that wiring on
 * unbind. Construct it on the UI thread after the layout is set, and call unbind once when the
 * activity goes away.
 */
package com.galnelio.assets.personalcenter.repair;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class MyRepairActivity_ViewBinding implements Unbinder {
  private MyRepairActivity target;

  private View logoSettingView;

  @UiThread
  public MyRepairActivity_ViewBinding(MyRepairActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRepairActivity_ViewBinding(final MyRepairActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_logo_setting, "method 'onClick'");
    logoSettingView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onClick once.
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
    MyRepairActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    logoSettingView.setOnClickListener(null);
    logoSettingView = null;
  }
}
