/*
 * Binds the contract web screen in three ways: a WebView and a LinearLayout as plain fields, three
 * Buttons as fields that also get click listeners, and button_forward as a listener only. All four
 * clickable views forward to the same onClick, which has to tell them apart by view id. unbind
 * nulls the five fields, detaches all four listeners and throws if it is called a second time.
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

public class ContractWebViewActivity_ViewBinding implements Unbinder {
  private ContractWebViewActivity target;

  /**
   * Each of these four fields keeps one clicked view so unbind can detach its listener. They are
   * filled in the same order the listeners are attached.
   */
  private View view7f0902cc;

  private View view7f090120;

  private View view7f0903f3;

  private View view7f0900c1;

  @UiThread
  public ContractWebViewActivity_ViewBinding(ContractWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractWebViewActivity_ViewBinding(final ContractWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The view is looked up once as a plain View to attach the listener, then cast to Button for
    // the field, so the field and the listener refer to the same view. A view of another type
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.modify, "field 'modify' and method 'onClick'");
    target.modify = Utils.castView(view, R.id.modify, "field 'modify'", Button.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // createContract and signContract follow the same pattern. Each listener passes the clicked
    // view, so onClick can see which button fired.
    view = Utils.findRequiredView(source, R.id.createContract, "field 'createContract' and method 'onClick'");
    target.createContract = Utils.castView(view, R.id.createContract, "field 'createContract'", Button.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signContract, "field 'signContract' and method 'onClick'");
    target.signContract = Utils.castView(view, R.id.signContract, "field 'signContract'", Button.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // button_forward gets a listener but no field. The debouncing listeners share one pending
    // state, so a tap on one button right after another may be dropped.
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    view7f0900c1 = view;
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
    ContractWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.modify = null;
    target.createContract = null;
    target.signContract = null;
    target.layout = null;

    // Each stored view is dereferenced without a check, which depends on the constructor having
    // set all four before any unbind.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
