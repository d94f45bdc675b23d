/*
 * Connects the bill list activity's empty-state view and RecyclerView fields to its layout, and
 * nulls them on unbind. Each lookup is required, so a layout missing either id fails at binding
 * time.
 */
package com.galnelio.assets.personalcenter.rentPay.leasingCompany;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.empty.EmptyLayout;

import com.galnelio.assets.R;

public class LeaseCompanyBillListActivity_ViewBinding implements Unbinder {
  private LeaseCompanyBillListActivity target;

  @UiThread
  public LeaseCompanyBillListActivity_ViewBinding(LeaseCompanyBillListActivity target) {
    // Searches the decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseCompanyBillListActivity_ViewBinding(final LeaseCompanyBillListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or not an EmptyLayout.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseCompanyBillListActivity target = this.target;
    // Unbind works once; later calls throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
  }
}
