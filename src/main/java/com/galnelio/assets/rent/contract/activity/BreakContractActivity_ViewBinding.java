/*
 * Connects BreakContractActivity to its layout. Each of the eight EditText fields is looked up by
 * id in the source view and assigned to the activity. Clicks on the forward button go through a
 * debouncing listener to the activity's onClick. unbind nulls those fields, detaches the button
 * listener, and throws if called a second time.
 */
package com.galnelio.assets.rent.contract.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class BreakContractActivity_ViewBinding implements Unbinder {
  private BreakContractActivity target;

  private View buttonForwardView;

  @UiThread
  public BreakContractActivity_ViewBinding(BreakContractActivity target) {
    // With only the activity given, the search root is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreakContractActivity_ViewBinding(final BreakContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type.
    target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent1, "field 'percent1'", EditText.class);
    target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent2, "field 'percent2'", EditText.class);
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", EditText.class);
    target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent3, "field 'percent3'", EditText.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", EditText.class);
    target.percent4 = Utils.findRequiredViewAsType(source, R.id.percent4, "field 'percent4'", EditText.class);
    target.biaozhun = Utils.findRequiredViewAsType(source, R.id.biaozhun, "field 'biaozhun'", EditText.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    // The button view is kept only so unbind can remove its listener.
    buttonForwardView = view;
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
    BreakContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.percent1 = null;
    target.percent2 = null;
    target.day1 = null;
    target.percent3 = null;
    target.day2 = null;
    target.percent4 = null;
    target.biaozhun = null;
    target.other = null;

    buttonForwardView.setOnClickListener(null);
    buttonForwardView = null;
  }
}
