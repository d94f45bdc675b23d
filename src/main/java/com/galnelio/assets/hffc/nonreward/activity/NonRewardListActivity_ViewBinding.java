/*
 * Connects the toolbar add icon to NonRewardListActivity.onClick through a listener that drops
 * rapid repeat clicks. unbind detaches that listener and clears the stored target and view. After
 * unbind, a second unbind throws.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class NonRewardListActivity_ViewBinding implements Unbinder {
    private NonRewardListActivity target;

    private View ivLogoSettingView;

    @UiThread
    public NonRewardListActivity_ViewBinding(NonRewardListActivity target) {
        // With no source view given, the icon is looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NonRewardListActivity_ViewBinding(final NonRewardListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the icon is missing from the layout; the text names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_logo_setting, "method 'onClick'");
        ivLogoSettingView = view;
        // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is
        // still being handled, so a double tap does not open two dialogs.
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
        NonRewardListActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the reference that the anonymous listener holds to the
        // activity.
        ivLogoSettingView.setOnClickListener(null);
        ivLogoSettingView = null;
    }
}
