/*
 * Fills AssetsResDetailNewActivity's empty-state layout and RecyclerView fields from a view tree
 * and clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that tree. It must therefore run after the content view is set, or the lookups throw.
 */
package com.galnelio.assets.houseFunds.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class AssetsResDetailNewActivity_ViewBinding implements Unbinder {
  private AssetsResDetailNewActivity target;

  @UiThread
  public AssetsResDetailNewActivity_ViewBinding(AssetsResDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsResDetailNewActivity_ViewBinding(final AssetsResDetailNewActivity target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResDetailNewActivity target = this.target;
    // Unbind is single-use; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
  }
}
