/*
 * Binds the seven TextViews of SendHistoryListAdapter.ViewHolder by id. The constructor looks each
 * view up in the row and assigns it to the holder's field. unbind later nulls those fields so the
 * holder stops referencing the views. A binding can be unbound only once.
 */
package com.galnelio.assets.hffc.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SendHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendHistoryListAdapter.ViewHolder target;

  @UiThread
  public SendHistoryListAdapter$ViewHolder_ViewBinding(SendHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // is not a TextView.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDateTips = Utils.findRequiredViewAsType(source, R.id.tv_date_tips, "field 'tvDateTips'", TextView.class);
    target.tvUselessDate = Utils.findRequiredViewAsType(source, R.id.tv_useless_date, "field 'tvUselessDate'", TextView.class);
    target.tvStDate = Utils.findRequiredViewAsType(source, R.id.tv_st_date, "field 'tvStDate'", TextView.class);
    target.tvPasswordType = Utils.findRequiredViewAsType(source, R.id.tv_password_type, "field 'tvPasswordType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendHistoryListAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTel = null;
    target.tvPassword = null;
    target.tvState = null;
    target.tvDateTips = null;
    target.tvUselessDate = null;
    target.tvStDate = null;
    target.tvPasswordType = null;
  }
}
