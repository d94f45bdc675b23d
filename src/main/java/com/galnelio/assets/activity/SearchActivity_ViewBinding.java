/*
 * Connects SearchActivity's annotated fields and click handler to views found under a root view,
 * and undoes this in unbind. The constructor looks up each required id and casts it to the field's
 * type. Clicks on the back image and the clear-record text go to target.onClick. The two clickable
 * views are kept so unbind can remove their listeners; unbind nulls the target first, so a second
 * call throws IllegalStateException.
 */
package com.galnelio.assets.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View imageBackwardView;
    private View clearRecordView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches from the window decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // The back image is both a field and a click source, so it is fetched once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.image_backward, "field 'imageBackward' and method 'onClick'");
        target.imageBackward = Utils.castView(view, R.id.image_backward, "field 'imageBackward'", ImageView.class);
        imageBackwardView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // processed, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewSearcher = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'viewSearcher'", SearchView.class);
        // search_src_text is the editor inside the SearchView, found from the same root.
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.fouce = Utils.findRequiredViewAsType(source, R.id.fouce, "field 'fouce'", LinearLayout.class);
        target.keyWordRecyclerView = Utils.findRequiredViewAsType(source, R.id.keyWordRecyclerView, "field 'keyWordRecyclerView'", RecyclerView.class);
        target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", RecyclerView.class);
        // The clear-record text has no field; only its view is kept so its listener can be removed
        // later.
        view = Utils.findRequiredView(source, R.id.tv_clear_record, "method 'onClick'");
        clearRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBackward = null;
        target.viewSearcher = null;
        target.mViewSearchEditor = null;
        target.fouce = null;
        target.keyWordRecyclerView = null;
        target.recordRecyclerView = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        imageBackwardView.setOnClickListener(null);
        imageBackwardView = null;
        clearRecordView.setOnClickListener(null);
        clearRecordView = null;
    }
}
