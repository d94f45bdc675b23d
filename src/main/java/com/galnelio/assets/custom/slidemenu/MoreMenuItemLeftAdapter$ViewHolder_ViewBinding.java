/*
 * Connects the left menu ViewHolder's tvLeft field to the TextView with id tv_left and clears that
 * link again on unbind.
 */
package com.galnelio.assets.custom.slidemenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class MoreMenuItemLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreMenuItemLeftAdapter.ViewHolder target;

    @UiThread
    public MoreMenuItemLeftAdapter$ViewHolder_ViewBinding(MoreMenuItemLeftAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no tv_left TextView, and names the field in the error.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMenuItemLeftAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
    }
}
