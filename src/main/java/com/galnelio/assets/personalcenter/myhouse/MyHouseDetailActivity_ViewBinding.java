/*
 * Binds MyHouseDetailActivity's annotated fields to views in its layout and wires the release
 * button to the activity's onClick. The constructor looks up each view by id under the given root,
 * fails if a view is missing or has the wrong type, and stores it on the activity. unbind reverses
 * this by nulling every field and removing the click listener. The binding holds the activity
 * until unbind, which may run only once.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galnelio.assets.R;

public class MyHouseDetailActivity_ViewBinding implements Unbinder {
  private MyHouseDetailActivity target;

  /**
   * Kept so that unbind can detach the listener after target.releaseBtn has already been cleared.
   */
  private View releaseBtnView;

  @UiThread
  public MyHouseDetailActivity_ViewBinding(MyHouseDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseDetailActivity_ViewBinding(final MyHouseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so the layout and the fields must stay in step.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.picIndex = Utils.findRequiredViewAsType(source, R.id.picIndex, "field 'picIndex'", TextView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.houseTitle, "field 'houseTitle'", TextView.class);
    target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.houseType, "field 'houseType'", TextView.class);
    target.rental = Utils.findRequiredViewAsType(source, R.id.rental, "field 'rental'", TextView.class);
    target.rentMethod = Utils.findRequiredViewAsType(source, R.id.rentMethod, "field 'rentMethod'", TextView.class);
    target.houseNum = Utils.findRequiredViewAsType(source, R.id.houseNum, "field 'houseNum'", TextView.class);
    target.houseSize = Utils.findRequiredViewAsType(source, R.id.houseSize, "field 'houseSize'", TextView.class);
    target.houseDirect = Utils.findRequiredViewAsType(source, R.id.houseDirect, "field 'houseDirect'", TextView.class);
    target.houseFloors = Utils.findRequiredViewAsType(source, R.id.houseFloors, "field 'houseFloors'", TextView.class);
    target.houseFitmemt = Utils.findRequiredViewAsType(source, R.id.houseFitmemt, "field 'houseFitmemt'", TextView.class);
    target.houseCommutity = Utils.findRequiredViewAsType(source, R.id.houseCommutity, "field 'houseCommutity'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    // Looked up untyped first so the same View can both be cast for the field and receive the
    // listener.
    View view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onClick'");
    target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", Button.class);
    releaseBtnView = view;
    // The debouncing wrapper drops clicks that arrive while an earlier one is still pending, then
    // forwards the view to the activity's onClick.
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
    MyHouseDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.viewPager = null;
    target.picIndex = null;
    target.houseTitle = null;
    target.stDate = null;
    target.houseType = null;
    target.rental = null;
    target.rentMethod = null;
    target.houseNum = null;
    target.houseSize = null;
    target.houseDirect = null;
    target.houseFloors = null;
    target.houseFitmemt = null;
    target.houseCommutity = null;
    target.itemName = null;
    target.area = null;
    target.releaseBtn = null;

    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;
  }
}
