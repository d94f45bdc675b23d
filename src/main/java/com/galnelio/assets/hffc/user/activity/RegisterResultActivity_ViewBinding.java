/*
 * Wires RegisterResultActivity's single next_submit button to its onClick method and removes that
 * listener on unbind. No view fields are assigned, since the activity declares none.
 */
package com.galnelio.assets.hffc.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RegisterResultActivity_ViewBinding implements Unbinder {
  private RegisterResultActivity target;

  private View nextSubmitView;

  @UiThread
  public RegisterResultActivity_ViewBinding(RegisterResultActivity target) {
    // Without an explicit source, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterResultActivity_ViewBinding(final RegisterResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout has no next_submit view, so a missing button
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.next_submit, "method 'onClick'");
    nextSubmitView = view;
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
    RegisterResultActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextSubmitView.setOnClickListener(null);
    nextSubmitView = null;
  }
}
