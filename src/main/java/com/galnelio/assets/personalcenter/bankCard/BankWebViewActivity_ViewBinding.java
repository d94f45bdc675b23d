package com.galnelio.assets.personalcenter.bankCard;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class BankWebViewActivity_ViewBinding implements Unbinder {
  private BankWebViewActivity target;

  @UiThread
  public BankWebViewActivity_ViewBinding(BankWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankWebViewActivity_ViewBinding(final BankWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.buttonBackward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'buttonBackward'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.buttonBackward = null;
    target.textTitle = null;
    target.buttonForward = null;
  }
}
