/*
 * Fills five TextView fields of LookPasswordActivity from the tv_password, tv_tel,
 * tv_useless_date, tv_state and tv_date_tips ids in its window. unbind nulls all five and throws
 * if it is called twice.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LookPasswordActivity_ViewBinding implements Unbinder {
  private LookPasswordActivity target;

  @UiThread
  public LookPasswordActivity_ViewBinding(LookPasswordActivity target) {
    // Uses the decor view as the search root, so every id must exist in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPasswordActivity_ViewBinding(final LookPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is missing or is not a TextView.
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvUselessDate = Utils.findRequiredViewAsType(source, R.id.tv_useless_date, "field 'tvUselessDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDateTips = Utils.findRequiredViewAsType(source, R.id.tv_date_tips, "field 'tvDateTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a second unbind throws instead of
    // running again.
    this.target = null;

    target.tvPassword = null;
    target.tvTel = null;
    target.tvUselessDate = null;
    target.tvState = null;
    target.tvDateTips = null;
  }
}
