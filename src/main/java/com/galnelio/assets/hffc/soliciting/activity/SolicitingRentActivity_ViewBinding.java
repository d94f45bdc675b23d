/*
 * Binds the activity's annotated fields to views found by id, and routes clicks on the area,
 * rental, method and back views to its onClick. The four clickable views are kept so unbind can
 * remove their listeners. unbind then nulls every bound field and may run only once.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SolicitingRentActivity_ViewBinding implements Unbinder {
  private SolicitingRentActivity target;

  private View popBtnAreaView;

  private View popBtnRentalView;

  private View popBtnMethodView;

  private View imageBackwardView;

  @UiThread
  public SolicitingRentActivity_ViewBinding(SolicitingRentActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolicitingRentActivity_ViewBinding(final SolicitingRentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout; castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.pop_btn_area, "field 'popBtnArea' and method 'onClick'");
    target.popBtnArea = Utils.castView(view, R.id.pop_btn_area, "field 'popBtnArea'", TextView.class);
    // Kept so unbind can detach the click listener from this view.
    popBtnAreaView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's onClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_btn_rental, "field 'popBtnRental' and method 'onClick'");
    target.popBtnRental = Utils.castView(view, R.id.pop_btn_rental, "field 'popBtnRental'", TextView.class);
    popBtnRentalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_btn_method, "field 'popBtnMethod' and method 'onClick'");
    target.popBtnMethod = Utils.castView(view, R.id.pop_btn_method, "field 'popBtnMethod'", TextView.class);
    popBtnMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.popupWindowLine = Utils.findRequiredView(source, R.id.popupWindowLine, "field 'popupWindowLine'");
    target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
    target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_backward, "field 'imageBackward' and method 'onClick'");
    target.imageBackward = Utils.castView(view, R.id.image_backward, "field 'imageBackward'", ImageView.class);
    imageBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMap = Utils.findRequiredViewAsType(source, R.id.image_map, "field 'imageMap'", ImageView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", LinearLayout.class);
    target.buttonForward = Utils.findRequiredViewAsType(source, R.id.button_forward, "field 'buttonForward'", TextView.class);
    target.solicitingFragmentContainer = Utils.findRequiredViewAsType(source, R.id.soliciting_fragment_container, "field 'solicitingFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolicitingRentActivity target = this.target;
    // A second call finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popBtnArea = null;
    target.popBtnRental = null;
    target.popBtnMethod = null;
    target.popupWindowLine = null;
    target.viewSearcher = null;
    target.fouce = null;
    target.imageBackward = null;
    target.imageMap = null;
    target.mapLayout = null;
    target.buttonForward = null;
    target.solicitingFragmentContainer = null;

    // Removing the listeners lets the views stop referring to the activity through their click
    // callbacks.
    popBtnAreaView.setOnClickListener(null);
    popBtnAreaView = null;
    popBtnRentalView.setOnClickListener(null);
    popBtnRentalView = null;
    popBtnMethodView.setOnClickListener(null);
    popBtnMethodView = null;
    imageBackwardView.setOnClickListener(null);
    imageBackwardView = null;
  }
}
