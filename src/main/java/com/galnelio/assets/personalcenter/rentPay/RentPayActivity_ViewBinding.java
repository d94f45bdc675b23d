/*
 * Connects RentPayActivity's refreshLayout field to the view with id recyclerView in the window's
 * decor view, or in a given source view, and clears that field again on unbind. unbind may run
 * only once, since it nulls its stored target.
 */
package com.galnelio.assets.personalcenter.rentPay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

public class RentPayActivity_ViewBinding implements Unbinder {
    private RentPayActivity target;

    @UiThread
    public RentPayActivity_ViewBinding(RentPayActivity target) {
        // Uses the activity's decor view as the search root, so the window content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentPayActivity_ViewBinding(RentPayActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'refreshLayout'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RentPayActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
    }
}
