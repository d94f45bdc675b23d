/*
 * Binds the three views of PersonalHouseFragment by id, writing directly into its package-visible
 * fields, and releases them again in unbind.
 */
package com.galnelio.assets.personalHouse.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.empty.EmptyLayout;

public class PersonalHouseFragment_ViewBinding implements Unbinder {
    private PersonalHouseFragment target;

    @UiThread
    public PersonalHouseFragment_ViewBinding(PersonalHouseFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a view missing from the source layout makes construction
        // fail; the quoted field name identifies it in the error.
        target.hArea = Utils.findRequiredView(source, R.id.h_area, "field 'hArea'");
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mRecyclerViewPersonal = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerViewPersonal'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHouseFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view hierarchy; they must not
        // be used after unbind.
        target.hArea = null;
        target.mEmptyLayout = null;
        target.mRecyclerViewPersonal = null;
    }
}
