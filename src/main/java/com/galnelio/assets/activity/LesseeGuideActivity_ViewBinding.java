/*
 * Attaches LesseeGuideActivity's mImageView to its view in the layout and detaches it again on
 * unbind.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LesseeGuideActivity_ViewBinding implements Unbinder {
  private LesseeGuideActivity target;

  @UiThread
  public LesseeGuideActivity_ViewBinding(LesseeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LesseeGuideActivity_ViewBinding(LesseeGuideActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView, so a layout mismatch fails at
    // bind time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LesseeGuideActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
