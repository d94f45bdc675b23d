/*
 * Attaches LockViewActivity's lock view and two tip labels, and routes back-button clicks to the
 * activity's onClick; unbind reverses each of these. The back button is kept in a field only so
 * that unbind can remove its listener.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.LockView;

public class LockViewActivity_ViewBinding implements Unbinder {
  private LockViewActivity target;

  private View view7f0900c0;

  @UiThread
  public LockViewActivity_ViewBinding(LockViewActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockViewActivity_ViewBinding(final LockViewActivity target, View source) {
    this.target = target;

    View view;
    target.lockView = Utils.findRequiredViewAsType(source, R.id.lockView, "field 'lockView'", LockView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.lockViewTips = Utils.findRequiredViewAsType(source, R.id.lockViewTips, "field 'lockViewTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "method 'onClick'");
    view7f0900c0 = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap reaches onClick once.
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
    LockViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockView = null;
    target.tips = null;
    target.lockViewTips = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
