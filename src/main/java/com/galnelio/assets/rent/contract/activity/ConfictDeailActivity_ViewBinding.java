/*
 * Wires ConfictDeailActivity's radioGroup and textView fields to views in its layout, sends taps
 * on button_forward to the activity's onClick, and undoes both in unbind. Every lookup is
 * required, so a missing id throws IllegalStateException at bind time. unbind works once per
 * instance.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ConfictDeailActivity_ViewBinding implements Unbinder {
  private ConfictDeailActivity target;

  private View view_button_forward;

  @UiThread
  public ConfictDeailActivity_ViewBinding(ConfictDeailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfictDeailActivity_ViewBinding(final ConfictDeailActivity target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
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
    ConfictDeailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.textView = null;

    view_button_forward.setOnClickListener(null);
    view_button_forward = null;
  }
}
