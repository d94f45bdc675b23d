/*
 * Connects a PriceCorrectionAdapter.ViewHolder to its three child views by id through ButterKnife,
 * and releases them again through unbind.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class PriceCorrectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceCorrectionAdapter.ViewHolder target;

  @UiThread
  public PriceCorrectionAdapter$ViewHolder_ViewBinding(PriceCorrectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvHouseSize = Utils.findRequiredViewAsType(source, R.id.tv_house_size, "field 'tvHouseSize'", TextView.class);
    target.imageConfirmed = Utils.findRequiredViewAsType(source, R.id.image_confirmed, "field 'imageConfirmed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceCorrectionAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseArea = null;
    target.tvHouseSize = null;
    target.imageConfirmed = null;
  }
}
