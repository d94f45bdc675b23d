/*
 * Looks up the progress bar and web view of an InformWebViewActivity and routes clicks on the back
 * button to its onClick. The button is also kept in a field here, so unbind can still detach its
 * listener after the activity's fields have been nulled.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class InformWebViewActivity_ViewBinding implements Unbinder {
  private InformWebViewActivity target;

  private View viewButtonBackward;

  @UiThread
  public InformWebViewActivity_ViewBinding(InformWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformWebViewActivity_ViewBinding(final InformWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the message, if the id is absent or the
    // view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // button_backward comes from BaseActivity's title bar.
    view = Utils.findRequiredView(source, R.id.button_backward, "method 'onClick'");
    viewButtonBackward = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick is called.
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
    InformWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable.
    viewButtonBackward.setOnClickListener(null);
    viewButtonBackward = null;
  }
}
