/*
 * Connects the views of CertificationActivity's layout to its fields and routes clicks to its
 * onClick. The constructor looks up each required view by id in the given root, casts it and
 * assigns it to the target; for the three clickable views it also keeps the view and attaches a
 * debouncing listener. unbind reverses this: it nulls the target's fields, detaches the listeners
 * and drops its own references, and may be called only once.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View buttonForwardView;
  private View certificationSubmitView;
  private View typeClassView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.imageBackward = Utils.findRequiredViewAsType(source, R.id.image_backward, "field 'imageBackward'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
    buttonForwardView = view;
    // DebouncingOnClickListener drops a tap that arrives while the previous one is still being
    // handled, which cuts down repeated submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_submit, "field 'certificationSubmit' and method 'onClick'");
    target.certificationSubmit = Utils.castView(view, R.id.certification_submit, "field 'certificationSubmit'", Button.class);
    certificationSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeClass, "field 'typeClass' and method 'onClick'");
    target.typeClass = Utils.castView(view, R.id.typeClass, "field 'typeClass'", RelativeLayout.class);
    typeClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    target.certificateTextView = Utils.findRequiredViewAsType(source, R.id.certificateTextView, "field 'certificateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackward = null;
    target.textTitle = null;
    target.buttonForward = null;
    target.certificationSubmit = null;
    target.typeClass = null;
    target.cardNum = null;
    target.certificateTextView = null;

    // Removing the listeners stops these views from calling into a target whose fields are now
    // null.
    buttonForwardView.setOnClickListener(null);
    buttonForwardView = null;
    certificationSubmitView.setOnClickListener(null);
    certificationSubmitView = null;
    typeClassView.setOnClickListener(null);
    typeClassView = null;
  }
}
