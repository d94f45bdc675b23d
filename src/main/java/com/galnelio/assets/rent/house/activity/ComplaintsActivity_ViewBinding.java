/*
 * Connects ComplaintsActivity's annotated fields to its layout: the constructor finds each
 * required view by id, casts it to the field's type and stores it in the activity, then makes the
 * submit button forward taps to target.onClick through a DebouncingOnClickListener, which drops
 * rapid repeat taps. unbind reverses this by nulling those fields and removing the button's
 * listener. The complaint-type TextViews are not bound here; they get their listener in initData.
 */
package com.galnelio.assets.rent.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

public class ComplaintsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks this binding as already released.
     */
    private ComplaintsActivity target;

    /**
     * Keeps the submit button view so unbind can detach its click listener.
     */
    private View view2131297317;

    @UiThread
    public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
        // Searches from the window's decor view, so each bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // in the message.
        target.complaintsStyleLayout = Utils.findRequiredViewAsType(source, R.id.complaintsStyleLayout, "field 'complaintsStyleLayout'", AutoNextLineLinearlayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.telPhone = Utils.findRequiredViewAsType(source, R.id.telPhone, "field 'telPhone'", EditText.class);
        target.complaintsDescribe = Utils.findRequiredViewAsType(source, R.id.complaintsDescribe, "field 'complaintsDescribe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submitComplaints, "field 'submitComplaints' and method 'onClick'");
        target.submitComplaints = Utils.castView(view, R.id.submitComplaints, "field 'submitComplaints'", Button.class);
        view2131297317 = view;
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
        ComplaintsActivity target = this.target;
        // A second call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complaintsStyleLayout = null;
        target.name = null;
        target.telPhone = null;
        target.complaintsDescribe = null;
        target.submitComplaints = null;

        view2131297317.setOnClickListener(null);
        view2131297317 = null;

    }
}
