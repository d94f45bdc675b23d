/*
 * Connects an EntryBuyerMessageAdapter.ViewHolder to the views of one item layout. The constructor
 * looks up each view by id and stores it in the holder's matching field. Later, unbind nulls those
 * same fields so the holder no longer references the views.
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

public class EntryBuyerMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private EntryBuyerMessageAdapter.ViewHolder target;

  @UiThread
  public EntryBuyerMessageAdapter$ViewHolder_ViewBinding(EntryBuyerMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class. A layout lacking any of these nine views therefore cannot be
    // bound.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etBuyer = Utils.findRequiredViewAsType(source, R.id.et_buyer, "field 'etBuyer'", EditText.class);
    target.etCertificateNo = Utils.findRequiredViewAsType(source, R.id.et_certificate_no, "field 'etCertificateNo'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvRegistration = Utils.findRequiredViewAsType(source, R.id.tv_registration, "field 'tvRegistration'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvPublicType = Utils.findRequiredViewAsType(source, R.id.tv_public_type, "field 'tvPublicType'", TextView.class);
    target.etPublicNum = Utils.findRequiredViewAsType(source, R.id.et_public_num, "field 'etPublicNum'", EditText.class);
    target.llPublicNum = Utils.findRequiredViewAsType(source, R.id.ll_public_num, "field 'llPublicNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryBuyerMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second call throws instead of
    // clearing twice.
    this.target = null;

    target.tvTips = null;
    target.etBuyer = null;
    target.etCertificateNo = null;
    target.etTel = null;
    target.tvRegistration = null;
    target.tvCardType = null;
    target.tvPublicType = null;
    target.etPublicNum = null;
    target.llPublicNum = null;
  }
}
