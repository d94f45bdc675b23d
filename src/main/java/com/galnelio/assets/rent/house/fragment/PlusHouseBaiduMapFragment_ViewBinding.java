/*
 * Connects the MapView at R.id.map in the supplied source view to
 * PlusHouseBaiduMapFragment.mMapView and releases it in unbind. There is no decor-view
 * constructor, so the caller must pass the fragment's view. Binding fails if that view lacks a
 * MapView with this id, and unbinding twice throws.
 */
package com.galnelio.assets.rent.house.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;

import com.galnelio.assets.R;

public class PlusHouseBaiduMapFragment_ViewBinding implements Unbinder {
  private PlusHouseBaiduMapFragment target;

  @UiThread
  public PlusHouseBaiduMapFragment_ViewBinding(final PlusHouseBaiduMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlusHouseBaiduMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
