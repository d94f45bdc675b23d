/*
 * Wires CalculatorTaxesFragment. The unit-price and area EditTexts are stored in its fields, and
 * taps on the submit button reach its onClick. unbind undoes both steps and throws if it is called
 * twice.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class CalculatorTaxesFragment_ViewBinding implements Unbinder {
  private CalculatorTaxesFragment target;

  /**
   * Kept so that unbind can detach the listener, which holds a reference to the fragment.
   */
  private View view_button_submit;

  @UiThread
  public CalculatorTaxesFragment_ViewBinding(final CalculatorTaxesFragment target, View source) {
    this.target = target;

    View view;
    target.editUnitPrice = Utils.findRequiredViewAsType(source, R.id.edit_unit_price, "field 'editUnitPrice'", EditText.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
    view_button_submit = view;
    // The debouncing listener ignores further taps until the main thread has handled the previous
    // one, so a quick double tap submits only once.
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
    CalculatorTaxesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUnitPrice = null;
    target.editArea = null;

    // Removing the listener stops a button that outlives the binding from calling onClick on the
    // released fragment.
    view_button_submit.setOnClickListener(null);
    view_button_submit = null;
  }
}
