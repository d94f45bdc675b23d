/*
 * Binds WelcomeActivity's pager and run button and routes clicks on the button to the activity's
 * onClick. The binding keeps its own reference to the clicked view, so unbind can still detach the
 * listener after the activity's fields are cleared. unbind clears the fields first, then the
 * listener, and can run only once.
 */
package com.galnelio.assets.welcome;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.CustomViewPager;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    /**
     * Held apart from target.runAppRightNow so the listener can still be removed after that field
     * is nulled.
     */
    private View runAppRightNowView;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
        // The run button is both a field and the click target, so it is found once, then cast.
        view = Utils.findRequiredView(source, R.id.runApp_rightNow, "field 'runAppRightNow' and method 'onClick'");
        target.runAppRightNow = Utils.castView(view, R.id.runApp_rightNow, "field 'runAppRightNow'", Button.class);
        runAppRightNowView = view;
        // The debouncing listener ignores a further click that arrives before its reset is
        // processed, so a quick double tap calls onClick once.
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
        WelcomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customViewPager = null;
        target.runAppRightNow = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer refers to the activity.
        runAppRightNowView.setOnClickListener(null);
        runAppRightNowView = null;
    }
}
