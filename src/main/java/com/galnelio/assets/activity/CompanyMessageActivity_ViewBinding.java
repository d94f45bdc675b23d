/*
 * Injects the SwipeRecyclerView with id refreshLayout into a CompanyMessageActivity and clears it
 * again on unbind. The lookup searches under a given root view, and each binding object may be
 * unbound only once.
 */
package com.galnelio.assets.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

import com.galnelio.assets.R;

public class CompanyMessageActivity_ViewBinding implements Unbinder {
  private CompanyMessageActivity target;

  @UiThread
  public CompanyMessageActivity_ViewBinding(CompanyMessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMessageActivity_ViewBinding(final CompanyMessageActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
