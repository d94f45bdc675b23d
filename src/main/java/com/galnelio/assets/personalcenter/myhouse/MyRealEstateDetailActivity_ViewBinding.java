/*
 * Connects MyRealEstateDetailActivity's eight TextView fields to views in the layout by id, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches a given root. Utils.findRequiredViewAsType throws, naming
 * the field, when an id is missing or points to another view type. The layout must therefore
 * contain every id listed here.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class MyRealEstateDetailActivity_ViewBinding implements Unbinder {
  private MyRealEstateDetailActivity target;

  @UiThread
  public MyRealEstateDetailActivity_ViewBinding(MyRealEstateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRealEstateDetailActivity_ViewBinding(MyRealEstateDetailActivity target, View source) {
    this.target = target;

    target.RightName = Utils.findRequiredViewAsType(source, R.id.RightName, "field 'RightName'", TextView.class);
    target.CardNo = Utils.findRequiredViewAsType(source, R.id.CardNo, "field 'CardNo'", TextView.class);
    target.RealNo = Utils.findRequiredViewAsType(source, R.id.RealNo, "field 'RealNo'", TextView.class);
    target.Location = Utils.findRequiredViewAsType(source, R.id.Location, "field 'Location'", TextView.class);
    target.BuildNo = Utils.findRequiredViewAsType(source, R.id.BuildNo, "field 'BuildNo'", TextView.class);
    target.HouseNo = Utils.findRequiredViewAsType(source, R.id.HouseNo, "field 'HouseNo'", TextView.class);
    target.BuildArea = Utils.findRequiredViewAsType(source, R.id.BuildArea, "field 'BuildArea'", TextView.class);
    // The Street field binds to the lowercase id street. Every other id here matches its field
    // name.
    target.Street = Utils.findRequiredViewAsType(source, R.id.street, "field 'Street'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRealEstateDetailActivity target = this.target;
    // unbind may run only once. The target reference is cleared first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once the bindings
    // are cleared.
    target.RightName = null;
    target.CardNo = null;
    target.RealNo = null;
    target.Location = null;
    target.BuildNo = null;
    target.HouseNo = null;
    target.BuildArea = null;
    target.Street = null;
  }
}
