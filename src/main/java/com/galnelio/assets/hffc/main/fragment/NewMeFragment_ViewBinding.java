/*
 * Connects a NewMeFragment to the views in its inflated layout. The constructor looks up each view
 * by resource id and stores fourteen of them in the matching fragment fields. It routes taps on
 * thirteen views to the fragment's single onClick, which must tell them apart by view id. The
 * views that take clicks are also kept in this object's own fields. That lets unbind, called once
 * when the fragment's views go away, detach every listener and null every reference, after which
 * this binding cannot be used again.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NewMeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as its
   * already-cleared marker.
   */
  private NewMeFragment target;

  /**
   * Each ...Click field holds the raw view whose listener unbind must remove. tvBillPaymentClick
   * is the only one with no matching fragment field.
   */
  private View ivLogoSettingClick;
  private View tvNameClick;

  private View tvMyPropertyClick;

  private View tvListingVerificationClick;

  private View tvListingReleaseClick;

  private View tvLeaseContractClick;

  private View tvRentDemandClick;

  private View tvCertificationManagerClick;

  private View tvBankCardClick;

  private View tvCollectClick;

  private View tvShareClick;

  private View tvFeedBackClick;

  private View tvBillPaymentClick;

  /**
   * Must run on the main thread. If an id is missing from source, findRequiredView throws and
   * names the field or method in its message, so a layout edit that drops or renames one of these
   * ids fails here rather than later as a null field.
   */
  @UiThread
  public NewMeFragment_ViewBinding(final NewMeFragment target, View source) {
    this.target = target;

    View view;
    // textTitle, and tvTel further down, are display-only: they get a fragment field but no click
    // listener, so unbind has nothing to detach for them.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // One view object serves as both the fragment field and the listener holder kept in
    // ivLogoSettingClick. castView checks its type first and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_logo_setting, "field 'ivLogoSetting' and method 'onClick'");
    target.ivLogoSetting = Utils.castView(view, R.id.iv_logo_setting, "field 'ivLogoSetting'", ImageView.class);
    ivLogoSettingClick = view;
    // The debouncing base class absorbs repeated taps in quick succession before calling doClick.
    // doClick passes the tapped view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTel is bound like textTitle: as a typed field only, with no listener.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myProperty, "field 'tvMyProperty' and method 'onClick'");
    target.tvMyProperty = Utils.castView(view, R.id.tv_myProperty, "field 'tvMyProperty'", TextView.class);
    tvMyPropertyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ListingVerification, "field 'tvListingVerification' and method 'onClick'");
    target.tvListingVerification = Utils.castView(view, R.id.tv_ListingVerification, "field 'tvListingVerification'", TextView.class);
    tvListingVerificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ListingRelease, "field 'tvListingRelease' and method 'onClick'");
    target.tvListingRelease = Utils.castView(view, R.id.tv_ListingRelease, "field 'tvListingRelease'", TextView.class);
    tvListingReleaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaseContract, "field 'tvLeaseContract' and method 'onClick'");
    target.tvLeaseContract = Utils.castView(view, R.id.tv_leaseContract, "field 'tvLeaseContract'", TextView.class);
    tvLeaseContractClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rentDemand, "field 'tvRentDemand' and method 'onClick'");
    target.tvRentDemand = Utils.castView(view, R.id.tv_rentDemand, "field 'tvRentDemand'", TextView.class);
    tvRentDemandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificationManager, "field 'tvCertificationManager' and method 'onClick'");
    target.tvCertificationManager = Utils.castView(view, R.id.tv_certificationManager, "field 'tvCertificationManager'", TextView.class);
    tvCertificationManagerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onClick'");
    target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    tvBankCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'onClick'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    tvFeedBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_billPayment is looked up only to receive clicks. The fragment has no field for it, so
    // unbind detaches its listener but nulls no target field.
    view = Utils.findRequiredView(source, R.id.tv_billPayment, "method 'onClick'");
    tvBillPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges any overriding subclass to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a second call throw IllegalStateException
    // instead of running again over nulled fields.
    NewMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be released while the fragment object
    // itself lives on.
    target.textTitle = null;
    target.ivLogoSetting = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvMyProperty = null;
    target.tvListingVerification = null;
    target.tvListingRelease = null;
    target.tvLeaseContract = null;
    target.tvRentDemand = null;
    target.tvCertificationManager = null;
    target.tvBankCard = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvFeedBack = null;

    // Each anonymous listener captured the final target parameter. Removing the listener breaks
    // the path from the view back to the fragment, and the view is then dropped from this object
    // too.
    ivLogoSettingClick.setOnClickListener(null);
    ivLogoSettingClick = null;
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
    tvMyPropertyClick.setOnClickListener(null);
    tvMyPropertyClick = null;
    tvListingVerificationClick.setOnClickListener(null);
    tvListingVerificationClick = null;
    tvListingReleaseClick.setOnClickListener(null);
    tvListingReleaseClick = null;
    tvLeaseContractClick.setOnClickListener(null);
    tvLeaseContractClick = null;
    tvRentDemandClick.setOnClickListener(null);
    tvRentDemandClick = null;
    tvCertificationManagerClick.setOnClickListener(null);
    tvCertificationManagerClick = null;
    tvBankCardClick.setOnClickListener(null);
    tvBankCardClick = null;
    tvCollectClick.setOnClickListener(null);
    tvCollectClick = null;
    tvShareClick.setOnClickListener(null);
    tvShareClick = null;
    tvFeedBackClick.setOnClickListener(null);
    tvFeedBackClick = null;
    tvBillPaymentClick.setOnClickListener(null);
    tvBillPaymentClick = null;
  }
}
