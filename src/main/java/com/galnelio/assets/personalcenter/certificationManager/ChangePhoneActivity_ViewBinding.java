/*
 * Binds ChangePhoneActivity's views by id and routes clicks to its onClick(View). phone_number,
 * code and complaintsDescribe are bound as EditText fields only. Three image views, the submit
 * button and phone_number_button each get both a field and a DebouncingOnClickListener, which
 * filters out rapid repeat taps. The constructor must run before the activity reads these fields,
 * and unbind() reverses every assignment exactly once.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * These keep the clickable views so their listeners can be removed in unbind after the
   * activity's fields are nulled.
   */
  private View imgPositiveView;
  private View imgBackView;
  private View imgHandHeldView;
  private View certificationSubmitView;
  private View phoneNumberButtonView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view gives the lookups the entire window hierarchy as their search root.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws instead of failing on the references that are already null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.code = null;
    target.imgPositive = null;
    target.imgBack = null;
    target.imgHandHeld = null;
    target.complaintsDescribe = null;
    target.certificationSubmit = null;
    target.phoneNumberButton = null;

    // Detaching listeners drops each one's captured reference to the activity.
    imgPositiveView.setOnClickListener(null);
    imgPositiveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgHandHeldView.setOnClickListener(null);
    imgHandHeldView = null;
    certificationSubmitView.setOnClickListener(null);
    certificationSubmitView = null;
    phoneNumberButtonView.setOnClickListener(null);
    phoneNumberButtonView = null;
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Input fields are looked up with a type check and no listener; a missing id or wrong type
    // throws at bind time.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_positive, "field 'imgPositive' and method 'onClick'");
    target.imgPositive = Utils.castView(view, R.id.img_positive, "field 'imgPositive'", ImageView.class);
    imgPositiveView = view;
    // All five listeners call the same onClick, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hand_held, "field 'imgHandHeld' and method 'onClick'");
    target.imgHandHeld = Utils.castView(view, R.id.img_hand_held, "field 'imgHandHeld'", ImageView.class);
    imgHandHeldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.complaintsDescribe = Utils.findRequiredViewAsType(source, R.id.complaintsDescribe, "field 'complaintsDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.certification_submit, "field 'certificationSubmit' and method 'onClick'");
    target.certificationSubmit = Utils.castView(view, R.id.certification_submit, "field 'certificationSubmit'", Button.class);
    certificationSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number_button, "field 'phoneNumberButton' and method 'onClick'");
    // Typed as TextView, so a plain TextView in the layout passes the castView check.
    target.phoneNumberButton = Utils.castView(view, R.id.phone_number_button, "field 'phoneNumberButton'", TextView.class);
    phoneNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
