/*
 * Looks up NewHouseActivity's search-bar views by id in the activity's view tree and assigns them
 * to its fields; unbind sets those fields back to null. No listeners are attached here, so the
 * activity wires its own click and query handling. Because target is cleared on the first unbind,
 * a second call throws.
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

public class NewHouseActivity_ViewBinding implements Unbinder {
    private NewHouseActivity target;

    @UiThread
    public NewHouseActivity_ViewBinding(NewHouseActivity target) {
        // Searches from the decor view, so ids anywhere in the window, including inside the
        // SearchView, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewHouseActivity_ViewBinding(NewHouseActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view is of
        // another type.
        target.imageBackward = Utils.findRequiredViewAsType(source, R.id.image_backward, "field 'imageBackward'", ImageView.class);
        target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBackward = null;
        target.viewSearcher = null;
        target.mViewSearchEditor = null;
        target.fouce = null;
    }
}
