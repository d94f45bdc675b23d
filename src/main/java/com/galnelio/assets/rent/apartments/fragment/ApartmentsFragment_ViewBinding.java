/*
 * Connects the apartment list fragment's refresh list field to its layout and nulls it on unbind.
 */
package com.galnelio.assets.rent.apartments.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

import com.galnelio.assets.R;

public class ApartmentsFragment_ViewBinding implements Unbinder {
  private ApartmentsFragment target;

  /**
   * The source is the fragment's inflated root view; the lookup throws if refreshLayout is missing
   * or not a SwipeRecyclerView.
   */
  @UiThread
  public ApartmentsFragment_ViewBinding(final ApartmentsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentsFragment target = this.target;
    // Guards against a second unbind, which throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
