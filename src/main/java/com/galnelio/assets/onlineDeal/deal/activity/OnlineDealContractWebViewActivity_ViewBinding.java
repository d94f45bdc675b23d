/*
 * Attaches an OnlineDealContractWebViewActivity's progress bar and web view to its fields with
 * ButterKnife and clears them in unbind. No click handlers are bound.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class OnlineDealContractWebViewActivity_ViewBinding implements Unbinder {
  private OnlineDealContractWebViewActivity target;

  @UiThread
  public OnlineDealContractWebViewActivity_ViewBinding(OnlineDealContractWebViewActivity target) {
    // The decor view is the search root, so both views have to exist somewhere in the activity's
    // window, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDealContractWebViewActivity_ViewBinding(final OnlineDealContractWebViewActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDealContractWebViewActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
