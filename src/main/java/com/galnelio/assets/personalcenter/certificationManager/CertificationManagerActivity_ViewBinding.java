/*
 * Looks up the views of CertificationManagerActivity by id, stores them in the activity's fields,
 * and sends clicks on six views to its OnClick(View) through ButterKnife's
 * DebouncingOnClickListener. The two-argument constructor does every lookup against a given root
 * view, and the one-argument form passes the activity window's decor view as that root. unbind()
 * undoes the binding by nulling the activity's fields and detaching each listener, and it may run
 * only once. rl_material is bound as a field with no listener, while button_backward gets a
 * listener but no field.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class CertificationManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CertificationManagerActivity target;

  /**
   * These hold the clickable views apart from the target's fields so unbind can still detach
   * listeners after it has cleared those fields; button_backward is reachable only through its
   * reference here.
   */
  private View submitBtnView;
  private View faceBtnView;
  private View bankCardBtnView;
  private View bntMaterialView;
  private View tvMaterialView;
  private View buttonBackwardView;

  @UiThread
  public CertificationManagerActivity_ViewBinding(CertificationManagerActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationManagerActivity target = this.target;
    // A repeated call fails at once instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.faceBtn = null;
    target.bankCardBtn = null;
    target.bntMaterial = null;
    target.rlMaterial = null;
    target.tvMaterial = null;

    // Clearing each listener removes the anonymous listener's captured reference to the activity,
    // so the views no longer keep it reachable.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    faceBtnView.setOnClickListener(null);
    faceBtnView = null;
    bankCardBtnView.setOnClickListener(null);
    bankCardBtnView = null;
    bntMaterialView.setOnClickListener(null);
    bntMaterialView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
  }

  @UiThread
  public CertificationManagerActivity_ViewBinding(final CertificationManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // the layout, and castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'OnClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // All six listeners forward the clicked view to the same OnClick, so that method must tell the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceBtn, "field 'faceBtn' and method 'OnClick'");
    target.faceBtn = Utils.castView(view, R.id.faceBtn, "field 'faceBtn'", Button.class);
    faceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCardBtn, "field 'bankCardBtn' and method 'OnClick'");
    target.bankCardBtn = Utils.castView(view, R.id.bankCardBtn, "field 'bankCardBtn'", Button.class);
    bankCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_material, "field 'bntMaterial' and method 'OnClick'");
    target.bntMaterial = Utils.castView(view, R.id.bnt_material, "field 'bntMaterial'", Button.class);
    bntMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A type-checked lookup only: no listener is set, so unbind just nulls the field.
    target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rlMaterial'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'OnClick'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The description names only the method because no field is assigned for this view.
    view = Utils.findRequiredView(source, R.id.button_backward, "method 'OnClick'");
    buttonBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }
}
