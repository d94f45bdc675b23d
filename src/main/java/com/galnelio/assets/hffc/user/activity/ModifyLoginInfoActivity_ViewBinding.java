/*
 * Connects the three views of the modify-login-info layout to the activity's fields and sends each
 * of their clicks to the activity's single onClick, which tells them apart by view id. The
 * constructor looks up and casts each view, failing with the given description if one is missing
 * or of the wrong type. It keeps each clicked view so unbind can later detach its listener and
 * drop every reference.
 */
package com.galnelio.assets.hffc.user.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ModifyLoginInfoActivity_ViewBinding implements Unbinder {
  private ModifyLoginInfoActivity target;

  private View gesturesPasswordClickView;
  private View tvModifyPasswordClickView;
  private View tvModifyTelClickView;

  @UiThread
  public ModifyLoginInfoActivity_ViewBinding(ModifyLoginInfoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginInfoActivity_ViewBinding(final ModifyLoginInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gesturesPassword, "field 'gesturesPassword' and method 'onClick'");
    target.gesturesPassword = Utils.castView(view, R.id.gesturesPassword, "field 'gesturesPassword'", ToggleButton.class);
    gesturesPasswordClickView = view;
    // DebouncingOnClickListener is the Butterknife listener that drops rapid repeat clicks before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_password, "field 'tvModifyPassword' and method 'onClick'");
    target.tvModifyPassword = Utils.castView(view, R.id.tv_modify_password, "field 'tvModifyPassword'", TextView.class);
    tvModifyPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_tel, "field 'tvModifyTel' and method 'onClick'");
    target.tvModifyTel = Utils.castView(view, R.id.tv_modify_tel, "field 'tvModifyTel'", TextView.class);
    tvModifyTelClickView = view;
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
    ModifyLoginInfoActivity target = this.target;
    // A second unbind throws; target is nulled right after this check so that any later call trips
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gesturesPassword = null;
    target.tvModifyPassword = null;
    target.tvModifyTel = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    gesturesPasswordClickView.setOnClickListener(null);
    gesturesPasswordClickView = null;
    tvModifyPasswordClickView.setOnClickListener(null);
    tvModifyPasswordClickView = null;
    tvModifyTelClickView.setOnClickListener(null);
    tvModifyTelClickView = null;
  }
}
