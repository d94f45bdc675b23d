/*
 * Attaches and detaches the single ImageView field of ImageViewAdapter.ViewHolder. The constructor
 * finds R.id.mImageView in the source view and fails if it is absent or of the wrong type. unbind
 * clears the field.
 */
package com.galnelio.assets.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ImageViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewAdapter.ViewHolder target;

  @UiThread
  public ImageViewAdapter$ViewHolder_ViewBinding(ImageViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
