/*
 * Connects an AwardApplyActivity to the views of its layout and routes clicks on three of them to
 * the activity's onClick, then undoes both on unbind. The constructor looks each view up by id
 * under a root view, casts it to the field's declared type and assigns it to the activity. It
 * keeps the three clickable views in this binder so their listeners can be removed later. unbind
 * clears the target first, so it works once and a second call throws IllegalStateException.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AwardApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AwardApplyActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the icon logo has no
   * matching field on the activity.
   */
  private View buttonApplyView;
  private View tvBackView;
  private View iconLogoView;

  @UiThread
  public AwardApplyActivity_ViewBinding(AwardApplyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardApplyActivity_ViewBinding(final AwardApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvAwardTips = Utils.findRequiredViewAsType(source, R.id.tv_award_tips, "field 'tvAwardTips'", TextView.class);
    target.tvRuleTips = Utils.findRequiredViewAsType(source, R.id.tv_rule_tips, "field 'tvRuleTips'", TextView.class);
    target.tvLessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tvLessor'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvSysMonth = Utils.findRequiredViewAsType(source, R.id.tv_sys_month, "field 'tvSysMonth'", TextView.class);
    // The apply button is both a field and a click source, so it is found once as a plain View,
    // kept for unbind, and then cast.
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'buttonApply' and method 'onClick'");
    target.buttonApply = Utils.castView(view, R.id.button_apply, "field 'buttonApply'", Button.class);
    buttonApplyView = view;
    // Every listener forwards to the same target.onClick, so that method has to tell the clicked
    // view apart, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBankAcltion = Utils.findRequiredViewAsType(source, R.id.et_bank_acltion, "field 'etBankAcltion'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerView_image, "field 'recyclerViewImage'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    // Only a listener is attached here; nothing on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.icon_logo, "method 'onClick'");
    iconLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binder is marked unbound even if a later step fails.
    this.target = null;

    target.tvAwardTips = null;
    target.tvRuleTips = null;
    target.tvLessor = null;
    target.tvCardNo = null;
    target.tvHouseArea = null;
    target.tvStartDate = null;
    target.tvMoney = null;
    target.tvHouseType = null;
    target.tvSysMonth = null;
    target.buttonApply = null;
    target.etBankAcltion = null;
    target.etBankName = null;
    target.tvBack = null;
    target.etDescribe = null;
    target.recyclerViewImage = null;
    target.mScrollView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    buttonApplyView.setOnClickListener(null);
    buttonApplyView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    iconLogoView.setOnClickListener(null);
    iconLogoView = null;
  }
}
