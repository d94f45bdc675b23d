/*
 * Connects ApartmentsRoomDetailActivity to its layout. The constructor finds each bound view by id
 * under a source view, assigns it to the matching field of the activity, and routes clicks on the
 * call view to the activity's onClick. unbind undoes this by clearing the fields and the listener,
 * and it may be called only once per instance.
 */
package com.galnelio.assets.rent.apartments.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

public class ApartmentsRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null on unbind, which marks the binding as
   * cleared.
   */
  private ApartmentsRoomDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View callView;

  @UiThread
  public ApartmentsRoomDetailActivity_ViewBinding(ApartmentsRoomDetailActivity target) {
    // With no explicit root, the window's decor view is searched, and it holds the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApartmentsRoomDetailActivity_ViewBinding(final ApartmentsRoomDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type fails here with a message naming
    // the field, instead of leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.picIndex = Utils.findRequiredViewAsType(source, R.id.picIndex, "field 'picIndex'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.apartmentsTitle = Utils.findRequiredViewAsType(source, R.id.apartmentsTitle, "field 'apartmentsTitle'", TextView.class);
    target.apartmentsDiscribe = Utils.findRequiredViewAsType(source, R.id.apartmentsDiscribe, "field 'apartmentsDiscribe'", TextView.class);
    target.autoNextLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoNextLinearLayout, "field 'autoNextLinearLayout'", AutoNextLineLinearlayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    callView = view;
    // The debouncing listener drops a click that follows another too quickly, then passes the
    // clicked view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rental = Utils.findRequiredViewAsType(source, R.id.rental, "field 'rental'", TextView.class);
    target.houseSize = Utils.findRequiredViewAsType(source, R.id.houseSize, "field 'houseSize'", TextView.class);
    target.houseCheckCode = Utils.findRequiredViewAsType(source, R.id.houseCheckCode, "field 'houseCheckCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentsRoomDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.picIndex = null;
    target.frameLayout = null;
    target.apartmentsTitle = null;
    target.apartmentsDiscribe = null;
    target.autoNextLinearLayout = null;
    target.scrollView = null;
    target.call = null;
    target.rental = null;
    target.houseSize = null;
    target.houseCheckCode = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it holds
    // through target.
    callView.setOnClickListener(null);
    callView = null;
  }
}
