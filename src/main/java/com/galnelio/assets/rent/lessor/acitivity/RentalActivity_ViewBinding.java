/*
 * Wires the views of a rental-listing screen into the fields of a RentalActivity and routes taps
 * on its clickable views to that activity's single onClick method. The constructor looks up every
 * view by resource id under a source view and casts it to the field's declared type. For each
 * clickable view it installs a debouncing listener and keeps the View in a private field. unbind
 * reverses this: it nulls every target field, detaches each saved listener and drops the saved
 * Views, and it may run only once per binding.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;

public class RentalActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and that null state
     * is what lets unbind detect a second call.
     */
    private RentalActivity target;

    /**
     * Each view7f field below holds one clickable View seen in the constructor (this one the
     * roomNum layout), kept only so unbind can remove its listener. Views bound without a handler
     * get no such field.
     */
    private View view7f0903b6;

    private View view7f090151;

    private View view7f0901b3;

    private View view7f09011e;

    private View view7f090319;

    private View view7f09038a;

    private View view7f0901aa;

    private View view7f0903f4;

    private View view7f090085;

    private View view7f090172;

    private View view7f09024f;

    private View view7f0901f2;

    private View view7f09040e;

    private View view7f09016c;

    private View view7f090102;

    private View view7f090231;

    /**
     * Binds against the activity's whole window, so the content view must already be set;
     * otherwise the required lookups below find nothing and fail.
     */
    @UiThread
    public RentalActivity_ViewBinding(RentalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Each findRequiredView or findRequiredViewAsType call throws an
     * IllegalStateException naming the quoted field if the id is absent under source, and castView
     * throws if the view's class does not match. A layout change that drops or retypes any of
     * these ids therefore fails the whole binding at construction instead of leaving a null field.
     */
    @UiThread
    public RentalActivity_ViewBinding(final RentalActivity target, View source) {
        this.target = target;

        target.roomNo = Utils.findRequiredViewAsType(source, R.id.roomNo, "field 'roomNo'", TextView.class);
        // A clickable view is looked up once as a plain View and then cast, so the same instance
        // serves the typed field, the saved view7f field and the listener. The description names
        // both the field and the method, so a failure message points at both.
        View view = Utils.findRequiredView(source, R.id.roomNum, "field 'roomNum' and method 'onClick'");
        target.roomNum = Utils.castView(view, R.id.roomNum, "field 'roomNum'", LinearLayout.class);
        view7f0903b6 = view;
        // Every clickable view shares target.onClick, so that method has to tell the views apart
        // by id. The debouncing listener drops further clicks on any debounced view until a reset
        // posted to the main thread runs, so one double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target parameter, so while it stays attached the
                // view keeps the activity reachable; unbind detaches it for that reason.
                target.onClick(p0);
            }
        });
        target.directionEdit = Utils.findRequiredViewAsType(source, R.id.directionEdit, "field 'directionEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.direction, "field 'direction' and method 'onClick'");
        target.direction = Utils.castView(view, R.id.direction, "field 'direction'", LinearLayout.class);
        view7f090151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.floorNum = Utils.findRequiredViewAsType(source, R.id.floorNum, "field 'floorNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.floor, "field 'floor' and method 'onClick'");
        target.floor = Utils.castView(view, R.id.floor, "field 'floor'", LinearLayout.class);
        view7f0901b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.costLayout, "field 'costLayout' and method 'onClick'");
        target.costLayout = Utils.castView(view, R.id.costLayout, "field 'costLayout'", LinearLayout.class);
        view7f09011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.payMethod = Utils.findRequiredViewAsType(source, R.id.payMethod, "field 'payMethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payMethodLayout, "field 'payMethodLayout' and method 'onClick'");
        target.payMethodLayout = Utils.castView(view, R.id.payMethodLayout, "field 'payMethodLayout'", LinearLayout.class);
        view7f090319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rentPayFor = Utils.findRequiredViewAsType(source, R.id.rentPayFor, "field 'rentPayFor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rentPayForLayout, "field 'rentPayForLayout' and method 'onClick'");
        target.rentPayForLayout = Utils.castView(view, R.id.rentPayForLayout, "field 'rentPayForLayout'", LinearLayout.class);
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fitment = Utils.findRequiredViewAsType(source, R.id.fitment, "field 'fitment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fitmentLayout, "field 'fitmentLayout' and method 'onClick'");
        target.fitmentLayout = Utils.castView(view, R.id.fitmentLayout, "field 'fitmentLayout'", LinearLayout.class);
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // signInHouse is the only clickable view cast to Button. The other handlers sit on
        // LinearLayout containers or, for iv_add, an ImageView.
        view = Utils.findRequiredView(source, R.id.signInHouse, "field 'signInHouse' and method 'onClick'");
        target.signInHouse = Utils.castView(view, R.id.signInHouse, "field 'signInHouse'", Button.class);
        view7f0903f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six views get fields but no listener. buildNum, houseNum and rentSize must be
        // EditText in the layout for the cast to pass.
        target.equityNum = Utils.findRequiredViewAsType(source, R.id.equityNum, "field 'equityNum'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", TextView.class);
        target.buildNum = Utils.findRequiredViewAsType(source, R.id.buildNum, "field 'buildNum'", EditText.class);
        target.houseNum = Utils.findRequiredViewAsType(source, R.id.houseNum, "field 'houseNum'", EditText.class);
        target.rentSize = Utils.findRequiredViewAsType(source, R.id.rentSize, "field 'rentSize'", EditText.class);
        view = Utils.findRequiredView(source, R.id.areaLayout, "field 'areaLayout' and method 'onClick'");
        target.areaLayout = Utils.castView(view, R.id.areaLayout, "field 'areaLayout'", LinearLayout.class);
        view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // titleLayout is bound to R.id.title, a different name from its field, and stays an
        // untyped View, so no cast can fail here; only a missing id does.
        target.titleLayout = Utils.findRequiredView(source, R.id.title, "field 'titleLayout'");
        view = Utils.findRequiredView(source, R.id.equityLayout, "field 'equityLayout' and method 'onClick'");
        target.equityLayout = Utils.castView(view, R.id.equityLayout, "field 'equityLayout'", LinearLayout.class);
        view7f090172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.leaseMode = Utils.findRequiredViewAsType(source, R.id.leaseMode, "field 'leaseMode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leaseModeLayout, "field 'leaseModeLayout' and method 'onClick'");
        target.leaseModeLayout = Utils.castView(view, R.id.leaseModeLayout, "field 'leaseModeLayout'", LinearLayout.class);
        view7f09024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.houseUse = Utils.findRequiredViewAsType(source, R.id.houseUse, "field 'houseUse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.houseUseLayout, "field 'houseUseLayout' and method 'onClick'");
        target.houseUseLayout = Utils.castView(view, R.id.houseUseLayout, "field 'houseUseLayout'", LinearLayout.class);
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stDateLayout, "field 'stDateLayout' and method 'onClick'");
        target.stDateLayout = Utils.castView(view, R.id.stDateLayout, "field 'stDateLayout'", LinearLayout.class);
        view7f09040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.enDate = Utils.findRequiredViewAsType(source, R.id.enDate, "field 'enDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enDateLayout, "field 'enDateLayout' and method 'onClick'");
        target.enDateLayout = Utils.castView(view, R.id.enDateLayout, "field 'enDateLayout'", LinearLayout.class);
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.communityLayout, "field 'communityLayout' and method 'onClick'");
        target.communityLayout = Utils.castView(view, R.id.communityLayout, "field 'communityLayout'", LinearLayout.class);
        view7f090102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.houseDescribe = Utils.findRequiredViewAsType(source, R.id.houseDescribe, "field 'houseDescribe'", EditText.class);
        // The field ivAdd maps to the id iv_add, and the quoted description uses the field name.
        // Renaming either side must keep this pairing.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view7f090231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three views take no listener, so unbind only nulls their fields. imgLayout must
        // be the project's AutoNextLineLinearlayout in the layout, not a plain LinearLayout, or
        // the cast throws.
        target.ivClearImg = Utils.castView(Utils.findRequiredView(source, R.id.iv_clear_img, "field 'ivClearImg'"),
                R.id.iv_clear_img, "field 'ivClearImg'", ImageView.class);
        target.imgLayout = Utils.castView(Utils.findRequiredView(source, R.id.imgLayout, "field 'imgLayout'"),
                R.id.imgLayout, "field 'imgLayout'", AutoNextLineLinearlayout.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"),
                R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Releases the binding. Afterwards the activity's bound fields are null and none of the
     * sixteen clickable views forwards taps to it.
     */
    @Override
    @CallSuper
    public void unbind() {
        RentalActivity target = this.target;
        // A second call throws instead of silently passing, because target was nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later line throws, a repeat call still sees
        // the binding as released.
        this.target = null;

        // Any code in the activity that touches these fields after unbind gets null, so such use
        // must run before it.
        target.roomNo = null;
        target.roomNum = null;
        target.directionEdit = null;
        target.direction = null;
        target.floorNum = null;
        target.floor = null;
        target.cost = null;
        target.costLayout = null;
        target.payMethod = null;
        target.payMethodLayout = null;
        target.rentPayFor = null;
        target.rentPayForLayout = null;
        target.fitment = null;
        target.fitmentLayout = null;
        target.signInHouse = null;
        target.equityNum = null;
        target.area = null;
        target.community = null;
        target.buildNum = null;
        target.houseNum = null;
        target.rentSize = null;
        target.areaLayout = null;
        target.titleLayout = null;
        target.equityLayout = null;
        target.leaseMode = null;
        target.leaseModeLayout = null;
        target.houseUse = null;
        target.houseUseLayout = null;
        target.stDate = null;
        target.stDateLayout = null;
        target.enDate = null;
        target.enDateLayout = null;
        target.communityLayout = null;
        target.houseDescribe = null;
        target.ivAdd = null;
        target.ivClearImg = null;
        target.imgLayout = null;
        target.scrollView = null;

        // Setting a null listener, rather than only dropping the field, is what breaks the link
        // from the view back to the activity, since the view holds the listener.
        view7f0903b6.setOnClickListener(null);
        view7f0903b6 = null;
        view7f090151.setOnClickListener(null);
        view7f090151 = null;
        view7f0901b3.setOnClickListener(null);
        view7f0901b3 = null;
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f090319.setOnClickListener(null);
        view7f090319 = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
        view7f09024f.setOnClickListener(null);
        view7f09024f = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
    }
}
