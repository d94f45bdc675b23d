/*
 * Binds the MainActivity bottom bar: its LinearLayout container and four NavigationButton items,
 * each of which also sends clicks to the activity's one onClick. Each button is stored twice, in
 * the activity's field and in a private field here. That lets unbind detach the listeners after it
 * has nulled the activity's fields.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.NavigationButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewNvIndex;

  private View viewNvInfo;

  private View viewNvMe;

  private View viewNvDiscover;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.nvLayout = Utils.findRequiredViewAsType(source, R.id.nv_layout, "field 'nvLayout'", LinearLayout.class);
    // The view is found once as a plain View for the listener and then cast; castView throws,
    // naming the field, if it is not a NavigationButton.
    view = Utils.findRequiredView(source, R.id.nv_index, "field 'nvIndex' and method 'onClick'");
    target.nvIndex = Utils.castView(view, R.id.nv_index, "field 'nvIndex'", NavigationButton.class);
    viewNvIndex = view;
    // All four listeners call the same onClick and pass the clicked view, which is the only way
    // the activity can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_info, "field 'nvInfo' and method 'onClick'");
    target.nvInfo = Utils.castView(view, R.id.nv_info, "field 'nvInfo'", NavigationButton.class);
    viewNvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_me, "field 'nvMe' and method 'onClick'");
    target.nvMe = Utils.castView(view, R.id.nv_me, "field 'nvMe'", NavigationButton.class);
    viewNvMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_discover, "field 'nvDiscover' and method 'onClick'");
    target.nvDiscover = Utils.castView(view, R.id.nv_discover, "field 'nvDiscover'", NavigationButton.class);
    viewNvDiscover = view;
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
    MainActivity target = this.target;
    // A second unbind on the same object throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvLayout = null;
    target.nvIndex = null;
    target.nvInfo = null;
    target.nvMe = null;
    target.nvDiscover = null;

    // Listeners are removed so the four views no longer reach the activity through them.
    viewNvIndex.setOnClickListener(null);
    viewNvIndex = null;
    viewNvInfo.setOnClickListener(null);
    viewNvInfo = null;
    viewNvMe.setOnClickListener(null);
    viewNvMe = null;
    viewNvDiscover.setOnClickListener(null);
    viewNvDiscover = null;
  }
}
