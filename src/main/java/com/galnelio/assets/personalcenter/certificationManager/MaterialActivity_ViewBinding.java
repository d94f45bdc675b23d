/*
 * Binds MaterialActivity's annotated fields to views found under a root view, cast to each field's
 * declared type. The four image slots and the submit button get debounced listeners that all call
 * the activity's single onClick. unbind clears those fields, removes the listeners and blocks a
 * second call.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

/**
 * The names of the saved click views mirror the activity fields, so detaching a listener later
 * does not depend on the activity still holding its views.
 */
public class MaterialActivity_ViewBinding implements Unbinder {
    private MaterialActivity target;

    private View imgPositiveClickView;
    private View imgBackClickView;
    private View imgHandHeldClickView;
    private View imgOtherClickView;
    private View certificationSubmitClickView;

    /**
     * With no root given, views are looked up from the activity window's decor view, which
     * contains the whole layout.
     */
    @UiThread
    public MaterialActivity_ViewBinding(MaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field description if the id is missing or the
        // view has another type.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
        // Views with both a field and a click handler are found once, then cast, so one lookup
        // serves both purposes.
        View imgPositiveView = Utils.findRequiredView(source, R.id.img_positive, "field 'imgPositive' and method 'onClick'");
        target.imgPositive = Utils.castView(imgPositiveView, R.id.img_positive, "field 'imgPositive'", ImageView.class);
        // Kept so unbind can remove this listener after the activity field has been cleared.
        imgPositiveClickView = imgPositiveView;
        // DebouncingOnClickListener passes p0, the clicked view, so onClick can tell the slots
        // apart by its id.
        imgPositiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View imgBackView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(imgBackView, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = imgBackView;
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View imgHandHeldView = Utils.findRequiredView(source, R.id.img_hand_held, "field 'imgHandHeld' and method 'onClick'");
        target.imgHandHeld = Utils.castView(imgHandHeldView, R.id.img_hand_held, "field 'imgHandHeld'", ImageView.class);
        imgHandHeldClickView = imgHandHeldView;
        imgHandHeldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View imgOtherView = Utils.findRequiredView(source, R.id.img_other, "field 'imgOther' and method 'onClick'");
        target.imgOther = Utils.castView(imgOtherView, R.id.img_other, "field 'imgOther'", ImageView.class);
        imgOtherClickView = imgOtherView;
        imgOtherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.complaintsDescribe = Utils.findRequiredViewAsType(source, R.id.complaintsDescribe, "field 'complaintsDescribe'", EditText.class);
        View certificationSubmitView = Utils.findRequiredView(source, R.id.certification_submit, "field 'certificationSubmit' and method 'onClick'");
        target.certificationSubmit = Utils.castView(certificationSubmitView, R.id.certification_submit, "field 'certificationSubmit'", Button.class);
        certificationSubmitClickView = certificationSubmitView;
        certificationSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these bindings are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        MaterialActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.idCard = null;
        target.imgPositive = null;
        target.imgBack = null;
        target.imgHandHeld = null;
        target.imgOther = null;
        target.complaintsDescribe = null;
        target.certificationSubmit = null;


        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        imgPositiveClickView.setOnClickListener(null);
        imgPositiveClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        imgHandHeldClickView.setOnClickListener(null);
        imgHandHeldClickView = null;
        imgOtherClickView.setOnClickListener(null);
        imgOtherClickView = null;
        certificationSubmitClickView.setOnClickListener(null);
        certificationSubmitClickView = null;

    }
}
