/*
 * Binds RenewContractWebViewActivity's WebView, a LinearLayout, the modify, createContract and
 * signContract buttons and the button_forward view. All four clickable views send taps to the same
 * onClick, so the activity must distinguish them by id. Only three of them are also set as
 * activity fields. The button_forward view is held solely by this binding. unbind clears fields
 * and listeners and throws if repeated.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RenewContractWebViewActivity_ViewBinding implements Unbinder {
  private RenewContractWebViewActivity target;

  private View modifyView;
  private View createContractView;
  private View signContractView;
  /**
   * Kept only here because button_forward is bound for its click and never as an activity field.
   */
  private View view_button_forward;

  @UiThread
  public RenewContractWebViewActivity_ViewBinding(RenewContractWebViewActivity target) {
    // The search root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewContractWebViewActivity_ViewBinding(final RenewContractWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modify, "field 'modify' and method 'onClick'");
    target.modify = Utils.castView(view, R.id.modify, "field 'modify'", Button.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createContract, "field 'createContract' and method 'onClick'");
    target.createContract = Utils.castView(view, R.id.createContract, "field 'createContract'", Button.class);
    createContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signContract, "field 'signContract' and method 'onClick'");
    target.signContract = Utils.castView(view, R.id.signContract, "field 'signContract'", Button.class);
    signContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, since no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    view_button_forward = view;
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
    RenewContractWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any later unbind throw.
    this.target = null;

    target.webView = null;
    target.layout = null;
    target.modify = null;
    target.createContract = null;
    target.signContract = null;

    modifyView.setOnClickListener(null);
    modifyView = null;
    createContractView.setOnClickListener(null);
    createContractView = null;
    signContractView.setOnClickListener(null);
    signContractView = null;
    // Released here because the activity has no field for this button; without it the listener
    // would keep the activity reachable from the view.
    view_button_forward.setOnClickListener(null);
    view_button_forward = null;
  }
}
