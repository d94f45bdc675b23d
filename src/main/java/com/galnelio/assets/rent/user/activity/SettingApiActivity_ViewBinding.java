/*
 * Butter Knife binding for SettingApiActivity. The constructor looks up each bound view in the
 * given root and stores it in the activity's fields. It also wires the submit button to the
 * activity's onClick through a debouncing listener. unbind reverses this by nulling the fields and
 * detaching the listener, and it may only succeed once.
 */
package com.galnelio.assets.rent.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SettingApiActivity_ViewBinding implements Unbinder {
    private SettingApiActivity target;

    /**
     * Kept so unbind can remove the click listener from the same button it was set on.
     */
    private View view7f0902cd;

    @UiThread
    public SettingApiActivity_ViewBinding(SettingApiActivity target) {
        // With no root given, the activity window's decor view is searched, so the layout must
        // already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingApiActivity_ViewBinding(final SettingApiActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.ipEdit = Utils.findRequiredViewAsType(source, R.id.ip_edit, "field 'ipEdit'", EditText.class);
        target.keyEdit = Utils.findRequiredViewAsType(source, R.id.key_edit, "field 'keyEdit'", EditText.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.modify_submit, "field 'modifySubmit' and method 'onClick'");
        target.modifySubmit = Utils.castView(view, R.id.modify_submit, "field 'modifySubmit'", Button.class);
        view7f0902cd = view;
        // The debouncing listener drops clicks that arrive in quick succession, then passes the
        // clicked view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_new_ip, "field 'tvIp'", TextView.class);
        target.gesturesPassword = Utils.findRequiredViewAsType(source, R.id.gesturesPassword, "field 'gesturesPassword'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingApiActivity target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ipEdit = null;
        target.keyEdit = null;
        target.editLayout = null;
        target.modifySubmit = null;
        target.tvIp = null;
        target.gesturesPassword = null;

        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
    }
}
