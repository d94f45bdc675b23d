/*
 * Binds the roommate-listing screen's views into a RoommatesActivity and routes their clicks to
 * its onClick, using Butter Knife's runtime helpers. The two-argument constructor looks up each
 * view by id under a root view and stores it in the activity's field. For each clickable view it
 * also keeps a private reference so unbind can detach the listener later. Seven views get a
 * debouncing click listener that forwards to target.onClick, so onClick must branch on the view
 * id. unbind clears every field and listener it set, and may be called only once per instance.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class RoommatesActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value marks the binding as already released.
     */
    private RoommatesActivity target;
    /**
     * Each of these seven holds a view that got a click listener and is kept only so unbind can
     * remove it; releaseBtnView is the one with no matching field on the activity.
     */
    private View stDateLayoutView;
    private View enDateLayoutView;
    private View rentPayForLayoutView;
    private View costLayoutView;
    private View payMethodLayoutView;
    private View addRoommatesView;
    private View releaseBtnView;

    @UiThread
    public RoommatesActivity_ViewBinding(RoommatesActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoommatesActivity_ViewBinding(final RoommatesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view has another type, so the layout must contain every id bound here.
        target.stDate = Utils.findRequiredViewAsType(source, R.id.stDate, "field 'stDate'", TextView.class);
        View view;
        // A clickable view is found once, then cast for the field and given a listener, so one
        // View object serves both; the description string names the field and the method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.stDateLayout, "field 'stDateLayout' and method 'onClick'");
        target.stDateLayout = Utils.castView(view, R.id.stDateLayout, "field 'stDateLayout'", LinearLayout.class);
        stDateLayoutView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, and doClick passes the
        // clicked view on so onClick can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.enDate = Utils.findRequiredViewAsType(source, R.id.enDate, "field 'enDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enDateLayout, "field 'enDateLayout' and method 'onClick'");
        target.enDateLayout = Utils.castView(view, R.id.enDateLayout, "field 'enDateLayout'", LinearLayout.class);
        enDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // leaseModeLayout is bound without a listener, unlike the other layout rows, so taps on it
        // do not reach onClick from this binding.
        target.leaseMode = Utils.findRequiredViewAsType(source, R.id.leaseMode, "field 'leaseMode'", TextView.class);
        target.leaseModeLayout = Utils
            .findRequiredViewAsType(source, R.id.leaseModeLayout, "field 'leaseModeLayout'", LinearLayout.class);
        target.rentSize = Utils.findRequiredViewAsType(source, R.id.rentSize, "field 'rentSize'", EditText.class);
        target.rentPayFor = Utils.findRequiredViewAsType(source, R.id.rentPayFor, "field 'rentPayFor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rentPayForLayout, "field 'rentPayForLayout' and method 'onClick'");
        target.rentPayForLayout = Utils.castView(view, R.id.rentPayForLayout, "field 'rentPayForLayout'", LinearLayout.class);
        rentPayForLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        }
        );
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.costLayout, "field 'costLayout' and method 'onClick'");
        target.costLayout = Utils.castView(view, R.id.costLayout, "field 'costLayout'", LinearLayout.class);
        costLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        }
        );
        target.payMethod = Utils.findRequiredViewAsType(source, R.id.payMethod, "field 'payMethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payMethodLayout, "field 'payMethodLayout' and method 'onClick'");
        target.payMethodLayout = Utils.castView(view, R.id.payMethodLayout, "field 'payMethodLayout'", LinearLayout.class);
        payMethodLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        }
        );
        target.houseDescribe = Utils
            .findRequiredViewAsType(source, R.id.houseDescribe, "field 'houseDescribe'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.addRoommates, "field 'addRoommates' and method 'onClick'");
        target.addRoommates = Utils.castView(view, R.id.addRoommates, "field 'addRoommates'", TextView.class);
        addRoommatesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        }
        );
        target.recyclerView = Utils
            .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The release button is only wired to onClick; the activity has no field for it, so the
        // view is held only through releaseBtnView.
        view = Utils.findRequiredView(source, R.id.releaseBtn, "method 'onClick'");
        releaseBtnView = view;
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
        // Copies the target into a local before nulling the field, so a second unbind sees null
        // and throws instead of clearing the views twice.
        RoommatesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments the activity must not touch these views, since every field is
        // null.
        target.stDate = null;
        target.stDateLayout = null;
        target.enDate = null;
        target.enDateLayout = null;
        target.leaseMode = null;
        target.leaseModeLayout = null;
        target.rentSize = null;
        target.rentPayFor = null;
        target.rentPayForLayout = null;
        target.cost = null;
        target.costLayout = null;
        target.payMethod = null;
        target.payMethodLayout = null;
        target.houseDescribe = null;
        target.scrollView = null;
        target.addRoommates = null;
        target.recyclerView = null;

        // Removing each listener drops the reference its anonymous class holds to the activity,
        // and the stored view is released next.
        stDateLayoutView.setOnClickListener(null);
        stDateLayoutView = null;
        enDateLayoutView.setOnClickListener(null);
        enDateLayoutView = null;
        rentPayForLayoutView.setOnClickListener(null);
        rentPayForLayoutView = null;
        costLayoutView.setOnClickListener(null);
        costLayoutView = null;
        payMethodLayoutView.setOnClickListener(null);
        payMethodLayoutView = null;
        addRoommatesView.setOnClickListener(null);
        addRoommatesView = null;
        releaseBtnView.setOnClickListener(null);
        releaseBtnView = null;
    }
}
