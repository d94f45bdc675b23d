/*
 * Binds the single MapView of HouseDetailMapViewActivity into mMapView and clears it again in
 * unbind, which throws if called twice. The view is found by R.id.mapView under the window's decor
 * view, so the activity must set its layout before this runs, or a missing-view exception follows.
 */
package com.galnelio.assets.rent.house.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;

import com.galnelio.assets.R;

public class HouseDetailMapViewActivity_ViewBinding implements Unbinder {
  private HouseDetailMapViewActivity target;

  @UiThread
  public HouseDetailMapViewActivity_ViewBinding(HouseDetailMapViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailMapViewActivity_ViewBinding(final HouseDetailMapViewActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailMapViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
