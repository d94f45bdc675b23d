/*
 * Looks up AdvertisingActivity's image view and skip button in a view tree and stores them in the
 * activity's fields. unbind clears both fields and can run only once.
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

public class AdvertisingActivity_ViewBinding implements Unbinder {
    private AdvertisingActivity target;

    @UiThread
    public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertisingActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.skip = null;
    }
}
