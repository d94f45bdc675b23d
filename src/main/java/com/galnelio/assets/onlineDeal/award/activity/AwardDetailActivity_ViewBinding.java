/*
 * Binds the nine views of AwardDetailActivity, eight text fields and one RecyclerView, into its
 * fields by id and releases them on unbind. Each lookup throws with the field's name if the id is
 * missing or the view is not of the expected type. The layout and these ids must therefore stay in
 * step.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AwardDetailActivity_ViewBinding implements Unbinder {
  private AwardDetailActivity target;

  @UiThread
  public AwardDetailActivity_ViewBinding(AwardDetailActivity target) {
    // Uses the window's decor view as the search root, which holds the activity's content only
    // after its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardDetailActivity_ViewBinding(final AwardDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tvLessor'", TextView.class);
    target.tvCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_no, "field 'tvCertificateNo'", TextView.class);
    target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    target.tvContractTotalDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_total_date, "field 'tvContractTotalDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardDetailActivity target = this.target;
    // Unbinding twice throws; the local copy lets the fields be nulled after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.tvTitle = null;
    target.tvLessor = null;
    target.tvCertificateNo = null;
    target.tvContractStartDate = null;
    target.tvContractTotalDate = null;
    target.tvMoney = null;
    target.tvSize = null;
    target.tvApplyDate = null;
    target.mRecyclerView = null;
  }
}
