/*
 * Connects HouseActivity's annotated view fields to views found by id in its layout, and routes
 * taps on the back button, forward button and map layout to the activity's onClick. The
 * constructor finds each view, casts it to the field's type and stores it on the activity. It also
 * keeps the three clickable views, so that unbind can later detach their listeners and null every
 * field.
 */
package com.galnelio.assets.rent.house.activity;

import android.view.View;
import android.widget.EditText;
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

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  private View imageBackwardClick;
  private View buttonForwardClick;
  private View mapLayoutClick;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the message raised when the layout has no view with this id, so
    // layout and fields must change together.
    view = Utils.findRequiredView(source, R.id.image_backward, "field 'imageBackward' and method 'onClick'");
    target.imageBackward = Utils.castView(view, R.id.image_backward, "field 'imageBackward'", ImageView.class);
    // Kept only so unbind can remove this view's click listener.
    imageBackwardClick = view;
    // ButterKnife's debouncing listener filters repeated clicks before they reach onClick, ahead
    // of the activity's own 1500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageMap = Utils.findRequiredViewAsType(source, R.id.image_map, "field 'imageMap'", ImageView.class);
    target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
    // popupWindowLine is declared as a plain View, so no cast is needed.
    target.popupWindowLine = Utils.findRequiredView(source, R.id.popupWindowLine, "field 'popupWindowLine'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
    buttonForwardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mapLayout, "field 'mapLayout' and method 'onClick'");
    target.mapLayout = Utils.castView(view, R.id.mapLayout, "field 'mapLayout'", LinearLayout.class);
    mapLayoutClick = view;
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
    HouseActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackward = null;
    target.imageMap = null;
    target.viewSearcher = null;
    target.mViewSearchEditor = null;
    target.fouce = null;
    target.popupWindowLine = null;
    target.content = null;
    target.buttonForward = null;
    target.mapLayout = null;

    // Each anonymous listener holds the activity passed to the constructor, so detaching them
    // drops those references.
    imageBackwardClick.setOnClickListener(null);
    imageBackwardClick = null;
    buttonForwardClick.setOnClickListener(null);
    buttonForwardClick = null;
    mapLayoutClick.setOnClickListener(null);
    mapLayoutClick = null;
  }
}
