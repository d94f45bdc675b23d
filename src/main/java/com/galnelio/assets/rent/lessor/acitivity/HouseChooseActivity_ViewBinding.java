/*
 * Binds HouseChooseActivity's RecyclerView and EmptyLayout, and sends taps on the iv_logo_setting
 * view to the activity's onClick. That clickable view is not stored on the activity. The binding
 * keeps it so unbind can detach the listener, which would otherwise hold the activity through its
 * captured reference. The constructor without a source view searches the decor view, so it must
 * run after the layout is set.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class HouseChooseActivity_ViewBinding implements Unbinder {
  private HouseChooseActivity target;

  private View view_iv_logo_setting;

  @UiThread
  public HouseChooseActivity_ViewBinding(HouseChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseChooseActivity_ViewBinding(final HouseChooseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_logo_setting, "method 'onClick'");
    view_iv_logo_setting = view;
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
    HouseChooseActivity target = this.target;
    // A null target means unbind already ran, so it throws rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;

    view_iv_logo_setting.setOnClickListener(null);
    view_iv_logo_setting = null;
  }
}
