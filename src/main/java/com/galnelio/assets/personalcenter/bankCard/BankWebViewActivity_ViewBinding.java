package com.galnelio.assets.personalcenter.bankCard;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

/**
 * Binds a BankWebViewActivity's web view, title text and backward and forward text buttons to its
 * fields. Taps on both buttons go to the same onClick, which receives the tapped view so that it
 * can tell them apart. unbind clears the four fields and removes both listeners.
 */
public class BankWebViewActivity_ViewBinding implements Unbinder {
  private BankWebViewActivity target;

  /**
   * Kept apart from the activity's field, so unbind can still reach the button after it clears
   * that field.
   */
  private View view_button_backward;

  private View view_button_forward;

  @UiThread
  public BankWebViewActivity_ViewBinding(BankWebViewActivity target) {
    // Searches from the window's decor view, so every bound view may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankWebViewActivity_ViewBinding(final BankWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onClick'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", TextView.class);
    view_button_backward = view;
    // Each button gets its own debouncing listener, and each one passes the tapped view through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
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
    BankWebViewActivity target = this.target;
    // A repeated unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.buttonBackward = null;
    target.textTitle = null;
    target.buttonForward = null;

    // Listeners are removed after the activity's fields are cleared, using the references kept in
    // this binding.
    view_button_backward.setOnClickListener(null);
    view_button_backward = null;
    view_button_forward.setOnClickListener(null);
    view_button_forward = null;
  }
}
