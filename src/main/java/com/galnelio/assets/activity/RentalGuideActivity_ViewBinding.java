/*
 * Binds the activity's single image view from a view tree and releases it again. Construction
 * assigns the field, and unbind clears it; unbind nulls the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RentalGuideActivity_ViewBinding implements Unbinder {
    private RentalGuideActivity target;

    @UiThread
    public RentalGuideActivity_ViewBinding(RentalGuideActivity target) {
        // Looks up from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentalGuideActivity_ViewBinding(RentalGuideActivity target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RentalGuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
    }
}
