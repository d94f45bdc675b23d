/*
 * Connects a SecurityHouseDetailAdapter.ViewHolder to its four TextViews by id through
 * ButterKnife, and releases them again in unbind.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SecurityHouseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecurityHouseDetailAdapter.ViewHolder target;

  @UiThread
  public SecurityHouseDetailAdapter$ViewHolder_ViewBinding(SecurityHouseDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from the row layout
    // or is not a TextView. This makes a mismatch between the layout and the holder fail as soon
    // as binding runs.
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvFloorsUp = Utils.findRequiredViewAsType(source, R.id.tv_floors_up, "field 'tvFloorsUp'", TextView.class);
    target.tvFloorsUnderGd = Utils.findRequiredViewAsType(source, R.id.tv_floors_under_gd, "field 'tvFloorsUnderGd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityHouseDetailAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuild = null;
    target.tvHouseNum = null;
    target.tvFloorsUp = null;
    target.tvFloorsUnderGd = null;
  }
}
