/*
 * Binds MeFragment's views from a layout root. The phone text and the avatar are looked up as
 * required views, cast, and given click listeners that call the fragment's onClick; the grid is
 * bound by type. unbind reverses all of this once, nulling the fragment's fields and both
 * listeners.
 */
package com.galnelio.assets.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View phoneNumView;
  private View headImgView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phoneNum, "field 'phoneNum' and method 'onClick'");
    target.phoneNum = Utils.castView(view, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    phoneNumView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeats before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", ImageView.class);
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemMenuRecyclerView, "field 'itemMenuRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // target doubles as the bound flag: a null value means unbind has already run, and calling it
    // again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.headImg = null;
    target.itemMenuRecyclerView = null;

    // The listeners are removed from the views as well, since the views can outlive this binding.
    phoneNumView.setOnClickListener(null);
    phoneNumView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
  }
}
