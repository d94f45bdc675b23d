/*
 * Binds DiscoverFragment's logo, back button, title, web view and progress bar to the inflated
 * layout. The back button's clicks go to the fragment's onClick. unbind clears the fragment's
 * fields and removes that listener, which is the only one set here.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * The back button view is stored so that unbind can detach its click listener.
   */
  private View viewButtonBackward;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.ivLogoSetting = Utils.findRequiredViewAsType(source, R.id.iv_logo_setting, "field 'ivLogoSetting'", ImageView.class);
    // The view is found once and used both as the buttonBackward TextView field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onClick'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", TextView.class);
    viewButtonBackward = view;
    // Debounced clicks are forwarded to target.onClick along with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // webView must be a WebView in the layout; otherwise binding throws with the field name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // Throws on a second unbind instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogoSetting = null;
    target.buttonBackward = null;
    target.textTitle = null;
    target.webView = null;
    target.progressBar = null;

    // Detaching the listener prevents clicks from reaching the fragment after unbind.
    viewButtonBackward.setOnClickListener(null);
    viewButtonBackward = null;
  }
}
