/*
 * Binds RoomCheckActivity's RecyclerView, ScrollView and inputtingProperty button, and wires both
 * that button and button_forward to the activity's single onClick. Because both taps arrive at the
 * same method, the activity must branch on the view id. The binding holds both clickable views
 * itself so unbind can clear their listeners. Every lookup is required and type-checked, and
 * unbind may be called only once.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RoomCheckActivity_ViewBinding implements Unbinder {
  private RoomCheckActivity target;

  /**
   * Both references exist only for unbind; each is set once in the constructor.
   */
  private View inputtingPropertyView;
  private View view_button_forward;

  @UiThread
  public RoomCheckActivity_ViewBinding(RoomCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCheckActivity_ViewBinding(final RoomCheckActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.inputtingProperty, "field 'inputtingProperty' and method 'onClick'");
    target.inputtingProperty = Utils.castView(view, R.id.inputtingProperty, "field 'inputtingProperty'", Button.class);
    inputtingPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    view_button_forward = view;
    // A second tap delivered before clicks are re-enabled on the main thread is ignored by the
    // debouncing listener.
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
    RoomCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollView = null;
    target.inputtingProperty = null;

    // Clearing the listeners releases the anonymous classes that captured the activity.
    inputtingPropertyView.setOnClickListener(null);
    inputtingPropertyView = null;
    view_button_forward.setOnClickListener(null);
    view_button_forward = null;
  }
}
