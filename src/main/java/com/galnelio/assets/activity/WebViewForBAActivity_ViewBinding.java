/*
 * Binds a WebViewForBAActivity's title text, back and forward buttons, logo image, progress bar
 * and web view into the activity's fields. No click listeners are attached here, and unbind nulls
 * the six fields once.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class WebViewForBAActivity_ViewBinding implements Unbinder {
  private WebViewForBAActivity target;

  @UiThread
  public WebViewForBAActivity_ViewBinding(WebViewForBAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewForBAActivity_ViewBinding(final WebViewForBAActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // The back and forward buttons are bound as TextViews; a layout that uses another widget type
    // for these ids fails at bind time.
    target.buttonBackward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'buttonBackward'", TextView.class);
    target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", TextView.class);
    target.ivLogoSetting = Utils.findRequiredViewAsType(source, R.id.iv_logo_setting, "field 'ivLogoSetting'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each lookup throws, naming its field in the message, if the id is missing.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewForBAActivity target = this.target;
    // Guards against a second unbind. The reference is dropped before the fields are cleared, so
    // the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.buttonBackward = null;
    target.buttonForward = null;
    target.ivLogoSetting = null;
    target.progressBar = null;
    target.webView = null;
  }
}
