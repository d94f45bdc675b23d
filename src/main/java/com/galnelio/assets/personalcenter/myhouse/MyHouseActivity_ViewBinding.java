/*
 * Connects MyHouseActivity's tab strip and pager fields to views in its layout, and nulls them
 * again on unbind. Each lookup is required, so the layout must contain both ids before binding.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;

import com.galnelio.assets.R;

public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  @UiThread
  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    // Looks in the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
