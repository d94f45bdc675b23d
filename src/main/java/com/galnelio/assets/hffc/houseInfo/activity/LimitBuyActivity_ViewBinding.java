/*
 * Binds h_area, the list and the empty-state layout of LimitBuyActivity into its fields. unbind
 * nulls all three and throws if it is called again.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class LimitBuyActivity_ViewBinding implements Unbinder {
  private LimitBuyActivity target;

  @UiThread
  public LimitBuyActivity_ViewBinding(LimitBuyActivity target) {
    // Searches from the decor view, so this runs only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitBuyActivity_ViewBinding(final LimitBuyActivity target, View source) {
    this.target = target;

    // h_area is bound as a plain View, so any view type with that id satisfies the check.
    target.hArea = Utils.findRequiredViewAsType(source, R.id.h_area, "field 'hArea'", View.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled here, the next unbind call throws at the check above.
    this.target = null;

    target.hArea = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
  }
}
