/*
 * Connects an order page fragment's empty-state view and refresh list to its fields and nulls them
 * on unbind. There is no activity-style constructor, so the caller supplies the fragment's own
 * inflated root view.
 */
package com.galnelio.assets.personalcenter.order;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

import com.galnelio.assets.R;

public class OrderPageFragment_ViewBinding implements Unbinder {
  private OrderPageFragment target;

  /**
   * The source must be the view this fragment inflated, since both lookups are required and throw
   * when an id is missing.
   */
  @UiThread
  public OrderPageFragment_ViewBinding(final OrderPageFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPageFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.refreshLayout = null;
  }
}
