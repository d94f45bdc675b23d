/*
 * Looks up the four TextViews of a fund-flow row inside `source` and stores them on the detail
 * adapter's view holder. `unbind` clears those same fields so the holder stops referencing the
 * row. A binding can be cleared only once.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AssetsResDetailNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetsResDetailNewAdapter.ViewHolder target;

  @UiThread
  public AssetsResDetailNewAdapter$ViewHolder_ViewBinding(AssetsResDetailNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if `source` lacks the id or the view is not a TextView, so
    // the row layout must contain all four ids.
    target.happenedTime = Utils.findRequiredViewAsType(source, R.id.happenedTime, "field 'happenedTime'", TextView.class);
    target.happenedCount = Utils.findRequiredViewAsType(source, R.id.happenedCount, "field 'happenedCount'", TextView.class);
    target.lastCount = Utils.findRequiredViewAsType(source, R.id.lastCount, "field 'lastCount'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsResDetailNewAdapter.ViewHolder target = this.target;
    // `target` becomes null on the first `unbind`, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.happenedTime = null;
    target.happenedCount = null;
    target.lastCount = null;
    target.remark = null;
  }
}
