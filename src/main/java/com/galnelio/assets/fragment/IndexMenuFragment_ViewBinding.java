/*
 * Finds the recyclerView id in the fragment's root view and stores it in
 * IndexMenuFragment.mRecyclerView. unbind clears that field again and throws if it is called a
 * second time.
 */
package com.galnelio.assets.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class IndexMenuFragment_ViewBinding implements Unbinder {
  private IndexMenuFragment target;

  @UiThread
  public IndexMenuFragment_ViewBinding(IndexMenuFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
