/*
 * Butter Knife binding that fills the three view fields of AssetsResVoteActivity from its layout
 * and sets them back to null on unbind.
 */
package com.galnelio.assets.houseFunds.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.empty.EmptyLayout;

public class AssetsResVoteActivity_ViewBinding implements Unbinder {
    private AssetsResVoteActivity target;

    @UiThread
    public AssetsResVoteActivity_ViewBinding(AssetsResVoteActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsResVoteActivity_ViewBinding(AssetsResVoteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.queryResProRecyclerView = Utils.findRequiredViewAsType(source, R.id.queryResPro_RecyclerView, "field 'queryResProRecyclerView'", RecyclerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsResVoteActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.queryResProRecyclerView = null;
        target.relativeLayout = null;
        target.mEmptyLayout = null;
    }
}
