/*
 * Binds HouseListActivity's EmptyLayout and RecyclerView fields from its layout, with no click
 * handling. Both lookups are required and type-checked. A missing id, or an id that points to
 * another widget class, throws IllegalStateException at bind time.
 */
package com.galnelio.assets.rent.house.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class HouseListActivity_ViewBinding implements Unbinder {
  private HouseListActivity target;

  @UiThread
  public HouseListActivity_ViewBinding(HouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListActivity_ViewBinding(final HouseListActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and then nulls the target, so a repeated unbind is reported by the exception below
    // instead of passing unnoticed.
    HouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
