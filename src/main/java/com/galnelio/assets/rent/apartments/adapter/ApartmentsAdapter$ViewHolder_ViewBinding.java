/*
 * Connects an ApartmentsAdapter.ViewHolder to its row layout. The constructor finds six child
 * views of the source view by resource ID and stores them in the holder's fields. unbind later
 * clears those same fields, and it can succeed only once per binding.
 */
package com.galnelio.assets.rent.apartments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ApartmentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, which lets a second unbind call
   * be detected.
   */
  private ApartmentsAdapter.ViewHolder target;

  @UiThread
  public ApartmentsAdapter$ViewHolder_ViewBinding(ApartmentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view with that ID and type to exist. The quoted field name labels the
    // error raised when it does not.
    target.showPic = Utils.findRequiredViewAsType(source, R.id.showPic, "field 'showPic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.apartmentsStyle = Utils.findRequiredViewAsType(source, R.id.apartmentsStyle, "field 'apartmentsStyle'", TextView.class);
    target.apartmentsPlace = Utils.findRequiredViewAsType(source, R.id.apartmentsPlace, "field 'apartmentsPlace'", TextView.class);
    target.payforMoney = Utils.findRequiredViewAsType(source, R.id.payforMoney, "field 'payforMoney'", TextView.class);
    target.moneyTips = Utils.findRequiredViewAsType(source, R.id.moneyTips, "field 'moneyTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showPic = null;
    target.title = null;
    target.apartmentsStyle = null;
    target.apartmentsPlace = null;
    target.payforMoney = null;
    target.moneyTips = null;
  }
}
