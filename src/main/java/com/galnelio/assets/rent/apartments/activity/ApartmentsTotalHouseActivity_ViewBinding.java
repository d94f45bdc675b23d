/*
 * Connects the apartment detail activity's image pager, picture index, container, list, title,
 * description and tag layout to its fields, and sends taps on the call view to the activity's
 * onClick. Every id is required, so a layout missing one fails during binding. unbind may run
 * once; it nulls the fields and removes the call listener.
 */
package com.galnelio.assets.rent.apartments.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

import com.galnelio.assets.R;

public class ApartmentsTotalHouseActivity_ViewBinding implements Unbinder {
  private ApartmentsTotalHouseActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity has no field for this view.
   */
  private View view_call;

  @UiThread
  public ApartmentsTotalHouseActivity_ViewBinding(ApartmentsTotalHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApartmentsTotalHouseActivity_ViewBinding(final ApartmentsTotalHouseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field if an id is missing or the
    // view type differs.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.picIndex = Utils.findRequiredViewAsType(source, R.id.picIndex, "field 'picIndex'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.apartmentsTitle = Utils.findRequiredViewAsType(source, R.id.apartmentsTitle, "field 'apartmentsTitle'", TextView.class);
    target.apartmentsDiscribe = Utils.findRequiredViewAsType(source, R.id.apartmentsDiscribe, "field 'apartmentsDiscribe'", TextView.class);
    target.autoNextLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoNextLinearLayout, "field 'autoNextLinearLayout'", AutoNextLineLinearlayout.class);
    // Looked up only to attach the click handler, not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
    view_call = view;
    // The debouncing listener drops extra taps until the main thread has handled the first.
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
    ApartmentsTotalHouseActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.picIndex = null;
    target.frameLayout = null;
    target.recyclerView = null;
    target.apartmentsTitle = null;
    target.apartmentsDiscribe = null;
    target.autoNextLinearLayout = null;

    // Detaching the listener removes its reference to the activity so the finished screen is not
    // retained.
    view_call.setOnClickListener(null);
    view_call = null;
  }
}
