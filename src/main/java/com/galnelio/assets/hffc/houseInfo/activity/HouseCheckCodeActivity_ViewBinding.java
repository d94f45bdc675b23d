/*
 * Connects three clickable LinearLayouts in the activity's view tree to HouseCheckCodeActivity's
 * fields and sends every click on them to the activity's single onClick handler. The constructor
 * looks up each view by id, stores it both on the target and in a private field, and attaches a
 * debouncing listener. unbind reverses this by clearing the target's fields and detaching the
 * listeners. Because target is nulled on the first call, a second unbind throws.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class HouseCheckCodeActivity_ViewBinding implements Unbinder {
    private HouseCheckCodeActivity target;

    /**
     * Each bound view is kept here as well as on the target, so unbind can still detach its
     * listener after the target's fields are nulled.
     */
    private View view2131296873;
    private View view2131296872;
    private View view2131296874;

    @UiThread
    public HouseCheckCodeActivity_ViewBinding(HouseCheckCodeActivity target) {
        // Uses the activity's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCheckCodeActivity_ViewBinding(final HouseCheckCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.ll_want_check, "field 'llWantCheck' and method 'onClick'");
        target.llWantCheck = Utils.castView(view, R.id.ll_want_check, "field 'llWantCheck'", LinearLayout.class);
        view2131296873 = view;
        // DebouncingOnClickListener drops rapid repeat clicks; all three views share
        // target.onClick, which has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
        target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_code_query, "field 'llCheckCodeQuery' and method 'onClick'");
        target.llCheckCodeQuery = Utils.castView(view, R.id.ll_check_code_query, "field 'llCheckCodeQuery'", LinearLayout.class);
        view2131296874 = view;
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
        HouseCheckCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the rest of the cleanup, so a repeated call hits the check above
        // instead of touching the views twice.
        this.target = null;

        target.llWantCheck = null;
        target.llCheck = null;
        target.llCheckCodeQuery = null;

        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
    }
}
