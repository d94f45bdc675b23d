/*
 * Binds LaunchActivity's img and skip fields from a view tree by id and clears them again in
 * unbind. Construction must come before unbind, and unbind works only once.
 */
package com.galnelio.assets.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target) {
        // Uses the decor view as the search root, so the activity's whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a view of another type ends construction
        // with an exception naming the field.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaunchActivity target = this.target;
        // Guards against a repeated unbind, which finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.skip = null;
    }
}
