/*
 * Binds NewHouseFragment's divider view and two filter buttons, and routes clicks on both buttons
 * to the fragment's single onClick. The clicked views are kept in fields of this binding, so
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NewHouseFragment_ViewBinding implements Unbinder {
  private NewHouseFragment target;

  /**
   * These are held only so that unbind can remove the listeners set on these views.
   */
  private View popBtnAreaView;
  private View popBtnUseView;

  @UiThread
  public NewHouseFragment_ViewBinding(final NewHouseFragment target, View source) {
    this.target = target;

    View view;
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    // findRequiredView followed by castView, because the view serves both as the popBtnArea
    // TextView field and as a click source.
    view = Utils.findRequiredView(source, R.id.pop_btn_area, "field 'popBtnArea' and method 'onClick'");
    target.popBtnArea = Utils.castView(view, R.id.pop_btn_area, "field 'popBtnArea'", TextView.class);
    popBtnAreaView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking.
    // Both buttons call the same target.onClick, which receives the clicked view and has to tell
    // the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the use filter: a field, a stored view and a listener forwarding to
    // onClick.
    view = Utils.findRequiredView(source, R.id.pop_btn_use, "field 'popBtnUse' and method 'onClick'");
    target.popBtnUse = Utils.castView(view, R.id.pop_btn_use, "field 'popBtnUse'", TextView.class);
    popBtnUseView = view;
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
    NewHouseFragment target = this.target;
    // A repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.popBtnArea = null;
    target.popBtnUse = null;

    // Removing the listeners stops clicks reaching a fragment whose views have been released.
    popBtnAreaView.setOnClickListener(null);
    popBtnAreaView = null;
    popBtnUseView.setOnClickListener(null);
    popBtnUseView = null;
  }
}
