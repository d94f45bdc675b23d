/*
 * Binds UpLoadImgActivity's views: the constructor finds the required views under the source view,
 * assigns ivAdd, ivClearImg and imgLayout, and routes clicks on iv_add and submit through
 * debouncing listeners to the activity's onClick. unbind clears those fields and listeners and
 * nulls the target, so a second call throws IllegalStateException.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

public class UpLoadImgActivity_ViewBinding implements Unbinder {
  private UpLoadImgActivity target;

  private View view7f090231;

  private View view7f090422;

  @UiThread
  public UpLoadImgActivity_ViewBinding(UpLoadImgActivity target) {
    // With no source given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadImgActivity_ViewBinding(final UpLoadImgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The view is kept so unbind can detach its click listener.
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivClearImg is only assigned, with no listener; tile clear icons get theirs in addImgView.
    target.ivClearImg = Utils.findRequiredViewAsType(source, R.id.iv_clear_img, "field 'ivClearImg'", ImageView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", AutoNextLineLinearlayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f090422 = view;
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
    UpLoadImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivClearImg = null;
    target.imgLayout = null;

    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
  }
}
