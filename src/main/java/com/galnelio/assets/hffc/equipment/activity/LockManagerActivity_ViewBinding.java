/*
 * Connects LockManagerActivity's three text fields and its four clickable rows to a view tree, and
 * undoes both in unbind. The one-argument constructor binds against the activity window's decor
 * view, so it must run after the activity's content view is set. Each row's listener forwards to
 * the activity's single onClick, which picks the action by view id. The row views are kept in
 * fields so unbind can remove their listeners.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class LockManagerActivity_ViewBinding implements Unbinder {
    private LockManagerActivity target;

    private View rlPasswordManager;
    private View rlPassword;
    private View rlLog;
    private View rlSendPassword;

    @UiThread
    public LockManagerActivity_ViewBinding(LockManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockManagerActivity_ViewBinding(final LockManagerActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        // Row views are kept in fields rather than written into the activity, since the activity
        // only needs clicks from them and unbind must reach them later.
        rlPasswordManager = Utils.findRequiredView(source, R.id.rl_password_manager, "method 'onClick'");
        rlPasswordManager.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        rlPassword = Utils.findRequiredView(source, R.id.rl_password, "method 'onClick'");
        rlPassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        rlLog = Utils.findRequiredView(source, R.id.rl_log, "method 'onClick'");
        rlLog.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        rlSendPassword = Utils.findRequiredView(source, R.id.rl_send_password, "method 'onClick'");
        rlSendPassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LockManagerActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAddress = null;
        target.tvPower = null;

        // Each listener is removed before its view reference is dropped, so a later tap on that
        // row no longer calls into the activity.
        rlPasswordManager.setOnClickListener(null);
        rlPasswordManager = null;

        rlPassword.setOnClickListener(null);
        rlPassword = null;

        rlLog.setOnClickListener(null);
        rlLog = null;

        rlSendPassword.setOnClickListener(null);
        rlSendPassword = null;

    }

}
