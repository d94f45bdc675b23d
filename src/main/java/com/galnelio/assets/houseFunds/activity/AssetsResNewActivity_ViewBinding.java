/*
 * Binds three views of AssetsResNewActivity by id: the empty layout, the RecyclerView and the
 * plain View hArea. Each lookup throws with the field name if the view is missing or mistyped, and
 * unbind nulls all three.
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

public class AssetsResNewActivity_ViewBinding implements Unbinder {
  private AssetsResNewActivity target;

  @UiThread
  public AssetsResNewActivity_ViewBinding(AssetsResNewActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set on
    // the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsResNewActivity_ViewBinding(final AssetsResNewActivity target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.hArea = Utils.findRequiredViewAsType(source, R.id.h_area, "field 'hArea'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.hArea = null;
  }
}
