/*
 * Binds RoomInfoActivity's RecyclerView and the inputtingProperty button, which is both a field
 * and a click source forwarded to the activity's onClick. The binding keeps its own reference to
 * that button so unbind can remove the listener after the activity's field is nulled. Lookups
 * search the decor view when no source is given, and unbind throws if repeated.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RoomInfoActivity_ViewBinding implements Unbinder {
  private RoomInfoActivity target;

  private View inputtingPropertyView;

  @UiThread
  public RoomInfoActivity_ViewBinding(RoomInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomInfoActivity_ViewBinding(final RoomInfoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inputtingProperty, "field 'inputtingProperty' and method 'onClick'");
    target.inputtingProperty = Utils.castView(view, R.id.inputtingProperty, "field 'inputtingProperty'", Button.class);
    inputtingPropertyView = view;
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
    RoomInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.inputtingProperty = null;

    // Removing the listener drops the anonymous class that captured the activity.
    inputtingPropertyView.setOnClickListener(null);
    inputtingPropertyView = null;
  }
}
