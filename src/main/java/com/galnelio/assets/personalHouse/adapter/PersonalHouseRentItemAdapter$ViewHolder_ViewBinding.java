/*
 * Connects a PersonalHouseRentItemAdapter.ViewHolder to the five TextViews of its row. The
 * constructor looks each one up in the source view by id and stores it in the matching holder
 * field, and unbind reverses this. The holder is kept until unbind, which may run only once.
 */
package com.galnelio.assets.personalHouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class PersonalHouseRentItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PersonalHouseRentItemAdapter.ViewHolder target;

  @UiThread
  public PersonalHouseRentItemAdapter$ViewHolder_ViewBinding(PersonalHouseRentItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from source, or a view that is not a TextView,
    // makes the constructor throw instead of leaving the field null.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvHouseRent = Utils.findRequiredViewAsType(source, R.id.tv_house_rent, "field 'tvHouseRent'", TextView.class);
    target.tvHouseAverageRent = Utils.findRequiredViewAsType(source, R.id.tv_house_average_rent, "field 'tvHouseAverageRent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHouseRentItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.tvArea = null;
    target.tvHouseNum = null;
    target.tvHouseArea = null;
    target.tvHouseRent = null;
    target.tvHouseAverageRent = null;
  }
}
