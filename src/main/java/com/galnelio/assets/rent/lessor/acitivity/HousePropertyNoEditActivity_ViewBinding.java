/*
 * Binds HousePropertyNoEditActivity's two text views and its property-number input by id. It also
 * routes the submit button's debounced clicks to the activity's onClick. unbind clears those
 * fields and the listener, and it throws if it is called again.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class HousePropertyNoEditActivity_ViewBinding implements Unbinder {
  private HousePropertyNoEditActivity target;

  private View buttonSubmitView;

  @UiThread
  public HousePropertyNoEditActivity_ViewBinding(HousePropertyNoEditActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePropertyNoEditActivity_ViewBinding(final HousePropertyNoEditActivity target,
      View source) {
    this.target = target;

    target.etPropertyNo = Utils.findRequiredViewAsType(source, R.id.et_property_no, "field 'etPropertyNo'", EditText.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    // The submit button is found only to attach the listener; no activity field holds it, so only
    // this private copy tracks it.
    View view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    buttonSubmitView = view;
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
    HousePropertyNoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPropertyNo = null;
    target.tvPropertyName = null;
    target.tvCardNo = null;

    // Removing the listener drops the anonymous class's reference to the activity that it
    // captured.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
