/*
 * Wires PersonalHouseActivity's views for ButterKnife. The constructor finds the result label, the
 * divider and the tv_select button under a root view and sends debounced clicks on the button to
 * the activity's onClick. unbind clears those references and the listener.
 */
package com.galnelio.assets.personalHouse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class PersonalHouseActivity_ViewBinding implements Unbinder {
  private PersonalHouseActivity target;

  private View tvSelectView;

  @UiThread
  public PersonalHouseActivity_ViewBinding(PersonalHouseActivity target) {
    // With only the activity given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHouseActivity_ViewBinding(final PersonalHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent, using the quoted
    // field or method name in the message.
    target.tvSelectedResult = Utils.findRequiredViewAsType(source, R.id.tv_selected_result, "field 'tvSelectedResult'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    tvSelectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onClick runs once per burst.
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
    PersonalHouseActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedResult = null;
    target.vLine = null;

    // Removing the listener stops the button from keeping the activity reachable after unbind.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
