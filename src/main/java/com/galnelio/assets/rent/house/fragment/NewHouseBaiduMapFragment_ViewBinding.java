/*
 * Sets NewHouseBaiduMapFragment.mMapView from the R.id.map view found under the given source view,
 * the fragment's own root, and clears it in unbind. The lookup is required and type-checked
 * against MapView. unbind works once; after that it throws IllegalStateException.
 */
package com.galnelio.assets.rent.house.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;

import com.galnelio.assets.R;

public class NewHouseBaiduMapFragment_ViewBinding implements Unbinder {
  private NewHouseBaiduMapFragment target;

  @UiThread
  public NewHouseBaiduMapFragment_ViewBinding(final NewHouseBaiduMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseBaiduMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
