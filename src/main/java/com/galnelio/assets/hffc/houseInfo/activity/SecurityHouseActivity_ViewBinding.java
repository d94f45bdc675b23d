/*
 * Finds the four views SecurityHouseActivity uses under a source view, which defaults to the
 * window's decor view, and stores each in its field. Each lookup is required and throws if the id
 * is missing or has the wrong type. unbind nulls the fields once and throws IllegalStateException
 * if called again.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SecurityHouseActivity_ViewBinding implements Unbinder {
    private SecurityHouseActivity target;

    @UiThread
    public SecurityHouseActivity_ViewBinding(SecurityHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityHouseActivity_ViewBinding(SecurityHouseActivity target, View source) {
        this.target = target;

        target.imageBackward = Utils.findRequiredViewAsType(source, R.id.image_backward, "field 'imageBackward'", ImageView.class);
        target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
        // The editor is found under the window's whole hierarchy, which includes the views inside
        // the SearchView.
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBackward = null;
        target.viewSearcher = null;
        target.mViewSearchEditor = null;
        target.fouce = null;
    }
}
