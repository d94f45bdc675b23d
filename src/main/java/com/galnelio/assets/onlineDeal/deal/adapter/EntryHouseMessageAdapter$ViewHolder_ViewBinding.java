/*
 * Wires the seven views of one EntryHouseMessageAdapter row into its holder's fields and clears
 * them again. The constructor looks up each view by id in the row's root view. unbind nulls the
 * same fields so the holder stops referencing them.
 */
package com.galnelio.assets.onlineDeal.deal.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class EntryHouseMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntryHouseMessageAdapter.ViewHolder target;

  /**
   * Each lookup is required: a view whose id is missing, or whose type differs, makes the
   * constructor fail rather than leave a null field behind.
   */
  @UiThread
  public EntryHouseMessageAdapter$ViewHolder_ViewBinding(EntryHouseMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPropertyTip = Utils.findRequiredViewAsType(source, R.id.tv_property_tip, "field 'tvPropertyTip'", TextView.class);
    target.etPropertyOwner = Utils.findRequiredViewAsType(source, R.id.et_property_owner, "field 'etPropertyOwner'", EditText.class);
    target.tvCardTip = Utils.findRequiredViewAsType(source, R.id.tv_card_tip, "field 'tvCardTip'", TextView.class);
    target.etCertificateNo = Utils.findRequiredViewAsType(source, R.id.et_certificate_no, "field 'etCertificateNo'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryHouseMessageAdapter.ViewHolder target = this.target;
    // Dropping the target before clearing makes a second unbind call throw instead of running
    // twice over the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyTip = null;
    target.etPropertyOwner = null;
    target.tvCardTip = null;
    target.etCertificateNo = null;
    target.tvCardType = null;
    target.etTel = null;
    target.llTel = null;
  }
}
