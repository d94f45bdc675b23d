/*
 * Binds the single SwipeRecyclerView of SubletActivity into refreshLayout, searching the window's
 * decor view unless a source view is passed, and nulls it in unbind. The lookup is required and
 * type-checked, so a missing or differently typed R.id.refreshLayout view throws at bind time. A
 * second unbind throws as well.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

import com.galnelio.assets.R;

public class SubletActivity_ViewBinding implements Unbinder {
  private SubletActivity target;

  @UiThread
  public SubletActivity_ViewBinding(SubletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubletActivity_ViewBinding(final SubletActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
