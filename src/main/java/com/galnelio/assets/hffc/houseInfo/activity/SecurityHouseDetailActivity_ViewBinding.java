/*
 * Connects each view field of SecurityHouseDetailActivity to the view with its layout id, and
 * later clears them. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root. Each lookup throws if the id is not found or the
 * view has another type, so a layout missing one of these ids fails at bind time. unbind nulls
 * every field and the stored target, and a second call throws IllegalStateException.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.galnelio.assets.R;

public class SecurityHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SecurityHouseDetailActivity target;

  @UiThread
  public SecurityHouseDetailActivity_ViewBinding(SecurityHouseDetailActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityHouseDetailActivity_ViewBinding(SecurityHouseDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error message if this lookup fails.
    target.imageViewTop = Utils.findRequiredViewAsType(source, R.id.imageViewTop, "field 'imageViewTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.apartmentsPlace = Utils.findRequiredViewAsType(source, R.id.apartmentsPlace, "field 'apartmentsPlace'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseNature = Utils.findRequiredViewAsType(source, R.id.tv_house_nature, "field 'tvHouseNature'", TextView.class);
    target.tvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_build_area, "field 'tvBuildArea'", TextView.class);
    target.tvConstructionName = Utils.findRequiredViewAsType(source, R.id.tv_construction_name, "field 'tvConstructionName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.describeLayout = Utils.findRequiredViewAsType(source, R.id.describeLayout, "field 'describeLayout'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.imageViewTop = null;
    target.tvTitle = null;
    target.apartmentsPlace = null;
    target.tvHouseNum = null;
    target.tvHouseType = null;
    target.tvHouseNature = null;
    target.tvBuildArea = null;
    target.tvConstructionName = null;
    target.tvDescribe = null;
    target.recyclerView = null;
    target.describeLayout = null;
    target.mMapView = null;
    target.scrollView = null;
  }
}
