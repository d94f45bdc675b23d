/*
 * Binds RecordMenuFragment's slideRecyclerView by id and routes debounced taps on tv_edit_menu to
 * target.onClick. The tapped view is held in a field until unbind, which nulls the list field,
 * removes the listener and then refuses any further call.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.slidemenu.SlideVerticalRecyclerView;

public class RecordMenuFragment_ViewBinding implements Unbinder {
  private RecordMenuFragment target;

  private View viewTvEditMenu;

  @UiThread
  public RecordMenuFragment_ViewBinding(final RecordMenuFragment target, View source) {
    this.target = target;

    View view;
    target.slideRecyclerView = Utils.findRequiredViewAsType(source, R.id.slideRecyclerView, "field 'slideRecyclerView'", SlideVerticalRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_menu, "method 'onClick'");
    viewTvEditMenu = view;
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
    RecordMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideRecyclerView = null;

    // Removing the listener drops its reference to the fragment; without it the view would keep
    // calling onClick on an unbound fragment.
    viewTvEditMenu.setOnClickListener(null);
    viewTvEditMenu = null;
  }
}
