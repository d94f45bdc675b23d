/*
 * Binds the fragment's slide recycler view from its inflated root view. On unbind it clears that
 * reference, so the fragment stops holding the view.
 */
package com.galnelio.assets.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.slidemenu.SlideRecyclerView;

public class MoreMenuFragment_ViewBinding implements Unbinder {
    private MoreMenuFragment target;

    @UiThread
    public MoreMenuFragment_ViewBinding(MoreMenuFragment target, View source) {
        this.target = target;

        // ButterKnife throws here if the layout has no view with this id, or if that view is not a
        // SlideRecyclerView.
        target.slideRecyclerView = Utils.findRequiredViewAsType(source, R.id.slideRecyclerView, "field 'slideRecyclerView'", SlideRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMenuFragment target = this.target;
        // Unbinding twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slideRecyclerView = null;
    }
}
