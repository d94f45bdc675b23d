/*
 * Connects DealQueryFragment's recycler view, empty layout and h_area view to the inflated layout,
 * and clears those references again in unbind.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class DealQueryFragment_ViewBinding implements Unbinder {
  private DealQueryFragment target;

  @UiThread
  public DealQueryFragment_ViewBinding(final DealQueryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so layout mismatches surface at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.hArea = Utils.findRequiredViewAsType(source, R.id.h_area, "field 'hArea'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealQueryFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.hArea = null;
  }
}
