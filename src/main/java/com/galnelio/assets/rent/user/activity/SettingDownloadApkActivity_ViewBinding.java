/*
 * Butter Knife binding for SettingDownloadApkActivity. It fills the ipEdit field from the given
 * view tree and routes clicks on the modify_submit button to the activity's onClick through a
 * debouncing listener. The button is not stored in the activity; it is only kept here so unbind
 * can detach its listener. unbind then clears ipEdit and throws if called a second time.
 */
package com.galnelio.assets.rent.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SettingDownloadApkActivity_ViewBinding implements Unbinder {
    private SettingDownloadApkActivity target;

    private View view7f0902cd;

    @UiThread
    public SettingDownloadApkActivity_ViewBinding(SettingDownloadApkActivity target) {
        // Uses the window's decor view as the root, so the layout must have been set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingDownloadApkActivity_ViewBinding(final SettingDownloadApkActivity target, View source) {
        this.target = target;

        View view;
        target.ipEdit = Utils.findRequiredViewAsType(source, R.id.ip_edit, "field 'ipEdit'", EditText.class);
        // A missing modify_submit view throws here, with onClick named in the message.
        view = Utils.findRequiredView(source, R.id.modify_submit, "method 'onClick'");
        view7f0902cd = view;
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
        SettingDownloadApkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ipEdit = null;

        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
    }
}
