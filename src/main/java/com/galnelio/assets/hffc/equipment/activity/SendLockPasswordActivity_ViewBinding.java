/*
 * Connects SendLockPasswordActivity to its layout with ButterKnife: the constructor looks up the
 * password, phone and two date views in the activity's view tree, assigns them to its fields, and
 * makes five views forward clicks to the activity's single onClick, which tells them apart by id.
 * Each clickable view is kept in its own field so unbind can remove its listener after clearing
 * the activity's fields; unbind may run only once per binding.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SendLockPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SendLockPasswordActivity target;

    /**
     * One field per view given a listener below, so unbind can detach each listener it installed.
     */
    private View stDateClickView;
    private View enDateClickView;
    private View submitClickView;
    private View forwardClickView;
    private View randomClickView;

    @UiThread
    public SendLockPasswordActivity_ViewBinding(SendLockPasswordActivity target) {
        // Searches from the window's decor view, covering both the content layout and the title
        // bar that holds button_forward.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendLockPasswordActivity_ViewBinding(final SendLockPasswordActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes these lookups throw, with the description
        // text naming the field.
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", EditText.class);

        View view;
        // The date views are both fields and click targets, so one lookup serves both: the view is
        // cast into the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_stDate, "field 'tvStDate' and method 'onClick'");
        target.tvStDate = Utils.castView(view, R.id.tv_stDate, "field 'tvStDate'", TextView.class);
        stDateClickView = view;
        // Debouncing drops clicks that come too close together, so a fast double tap on a date
        // normally opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_enDate, "field 'tvEnDate' and method 'onClick'");
        target.tvEnDate = Utils.castView(view, R.id.tv_enDate, "field 'tvEnDate'", TextView.class);
        enDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The submit button is only a click target; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // button_forward must exist in the searched view tree, otherwise binding throws here.
        view = Utils.findRequiredView(source, R.id.button_forward, "method 'onClick'");
        forwardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The random-password view only forwards clicks; onClick fills the password field in
        // response.
        view = Utils.findRequiredView(source, R.id.tv_random_password, "method 'onClick'");
        randomClickView = view;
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
        SendLockPasswordActivity target = this.target;
        // Unbinding twice fails here rather than clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views.
        target.editPassword = null;
        target.editTel = null;
        target.tvStDate = null;
        target.tvEnDate = null;

        // Every listener installed in the constructor is detached, so later clicks no longer reach
        // the released activity.
        stDateClickView.setOnClickListener(null);
        stDateClickView = null;
        enDateClickView.setOnClickListener(null);
        enDateClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        forwardClickView.setOnClickListener(null);
        forwardClickView = null;
        randomClickView.setOnClickListener(null);
        randomClickView = null;
    }
}
