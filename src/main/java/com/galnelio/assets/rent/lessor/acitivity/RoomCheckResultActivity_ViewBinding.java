/*
 * Connects RoomCheckResultActivity's annotated fields and click handler to its views. The
 * constructor looks up each required view under a root view, which defaults to the window's decor
 * view, and assigns it to the activity's fields. nextStepBtn and button_forward clicks are routed
 * through DebouncingOnClickListener to target.onClick. unbind undoes this once by clearing the
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RoomCheckResultActivity_ViewBinding implements Unbinder {
  private RoomCheckResultActivity target;

  /**
   * Keeps the nextStepBtn view so unbind can remove its click listener.
   */
  private View view2131296996;

  /**
   * Keeps the button_forward view for the same purpose.
   */
  private View view2131296449;

  @UiThread
  public RoomCheckResultActivity_ViewBinding(RoomCheckResultActivity target) {
    // Uses the window's decor view as the root, so every bound view must be in this activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCheckResultActivity_ViewBinding(final RoomCheckResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.successMsg = Utils.findRequiredViewAsType(source, R.id.successMsg, "field 'successMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.successLayout, "field 'successLayout'", LinearLayout.class);
    target.tipsImg = Utils.findRequiredViewAsType(source, R.id.tipsImg, "field 'tipsImg'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.failureLayout = Utils.findRequiredViewAsType(source, R.id.failureLayout, "field 'failureLayout'", LinearLayout.class);
    // Found once and used both as the nextStepBtn field and as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.nextStepBtn, "field 'nextStepBtn' and method 'onClick'");
    target.nextStepBtn = Utils.castView(view, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // button_forward is only given a click handler and is not assigned to a field here.
    view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
    view2131296449 = view;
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
    RoomCheckResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.successMsg = null;
    target.recyclerView = null;
    target.successLayout = null;
    target.tipsImg = null;
    target.tvMsg = null;
    target.msg = null;
    target.failureLayout = null;
    target.nextStepBtn = null;

    // Listeners are removed so the views no longer refer back to the activity after unbinding.
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
