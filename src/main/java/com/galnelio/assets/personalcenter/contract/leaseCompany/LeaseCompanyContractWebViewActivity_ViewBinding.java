/*
 * Connects the contract web page activity's progress bar, web view and sign button to its fields,
 * and routes clicks on the sign button and the forward button to the one target.onClick. That
 * method therefore tells the two sources apart by view. unbind must run once, after which the
 * fields are null and both listeners are detached.
 */
package com.galnelio.assets.personalcenter.contract.leaseCompany;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LeaseCompanyContractWebViewActivity_ViewBinding implements Unbinder {
  private LeaseCompanyContractWebViewActivity target;

  /**
   * Both clicked views are kept here so unbind can remove their listeners, which hold a reference
   * to the activity.
   */
  private View signContractView;
  private View view_button_forward;

  @UiThread
  public LeaseCompanyContractWebViewActivity_ViewBinding(LeaseCompanyContractWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseCompanyContractWebViewActivity_ViewBinding(final LeaseCompanyContractWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The sign button is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.signContract, "field 'signContract' and method 'onClick'");
    target.signContract = Utils.castView(view, R.id.signContract, "field 'signContract'", Button.class);
    signContractView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // one tap does not start signing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The forward button has no field in the activity; it is only kept here for unbinding.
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
    LeaseCompanyContractWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.signContract = null;

    // Clearing listeners before dropping the views stops them from keeping the finished activity
    // reachable.
    signContractView.setOnClickListener(null);
    signContractView = null;
    view_button_forward.setOnClickListener(null);
    view_button_forward = null;
  }
}
