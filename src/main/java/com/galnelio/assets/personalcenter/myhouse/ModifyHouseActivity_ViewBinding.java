/*
 * Connects a ModifyHouseActivity to the views in its layout. Each field is found by resource id,
 * cast to its declared widget type and stored on the target, and sixteen clickable views get
 * listeners that all forward to the target's single onClick(View). The constructor must run after
 * the layout is inflated. Lookups run in order and stop at the first missing id, leaving earlier
 * fields already bound. unbind clears every target field and listener, and may run only once,
 * since it uses the null target as its already-unbound mark.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.view.View;
import android.widget.Button;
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

public class ModifyHouseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it first and throws on a second call.
     */
    private ModifyHouseActivity target;

    /**
     * Each clickable view is kept here as a plain View, so unbind can still remove its listener
     * after the matching target field has been nulled.
     */
    private View viewEquityLayout;
    private View viewCommunityLayout;
    private View viewHouseStyleLayout;
    private View viewTotalFloorsLayout;
    private View viewGroundFloorsLayout;
    private View viewCurrentFloorsLayout;
    private View viewHouseStructureLayout;
    private View viewBuildModelLayout;
    private View viewBuildFaceLayout;
    private View viewHouseFitmemtLayout;
    private View viewInputtingProperty;
    private View viewButtonForward;
    private View viewTvEquity;
    /**
     * The backward button and the area and street layouts have no target field, so this field and
     * the two below are the only hold unbind has on them.
     */
    private View viewButtonBackward;
    private View viewAreaLayout;
    private View viewStreetLayout;

    @UiThread
    public ModifyHouseActivity_ViewBinding(ModifyHouseActivity target) {
        // The decor view holds the whole window content, so any id in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyHouseActivity_ViewBinding(final ModifyHouseActivity target, View source) {
        // Stored so that unbind reaches the same target.
        this.target = target;

        // Utils throws when the id is absent or the view is not a TextView; the message names the
        // field, so the failing binding is clear.
        target.equityNum = Utils.findRequiredViewAsType(source, R.id.equityNum, "field 'equityNum'", TextView.class);
        // Looked up as a plain View first because the same object is both cast into
        // target.equityLayout and kept in viewEquityLayout for removing the listener.
        View view = Utils.findRequiredView(source, R.id.equityLayout, "field 'equityLayout' and method 'onClick'");
        target.equityLayout = Utils.castView(view, R.id.equityLayout, "field 'equityLayout'", LinearLayout.class);
        viewEquityLayout = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so after a
        // tap on any bound view further taps are dropped until the posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself, so target.onClick must tell the
                // sixteen sources apart by the view's id.
                target.onClick(p0);
            }
        });
        target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", TextView.class);
        // Same find, cast and keep pattern as the equity layout: the TextView shows the value and
        // the enclosing LinearLayout takes the tap.
        View communityLayoutView = Utils.findRequiredView(source, R.id.communityLayout, "field 'communityLayout' and method 'onClick'");
        target.communityLayout = Utils.castView(communityLayoutView, R.id.communityLayout, "field 'communityLayout'", LinearLayout.class);
        viewCommunityLayout = communityLayoutView;
        communityLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The EditText fields get no listener here; only their references are stored on the
        // target.
        target.buildNum = Utils.findRequiredViewAsType(source, R.id.buildNum, "field 'buildNum'", EditText.class);
        target.houseNum = Utils.findRequiredViewAsType(source, R.id.houseNum, "field 'houseNum'", EditText.class);
        target.houseStyle = Utils.findRequiredViewAsType(source, R.id.houseStyle, "field 'houseStyle'", TextView.class);
        View houseStyleLayoutView = Utils.findRequiredView(source, R.id.houseStyleLayout, "field 'houseStyleLayout' and method 'onClick'");
        target.houseStyleLayout = Utils.castView(houseStyleLayoutView, R.id.houseStyleLayout, "field 'houseStyleLayout'", LinearLayout.class);
        viewHouseStyleLayout = houseStyleLayoutView;
        houseStyleLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.totalFloors = Utils.findRequiredViewAsType(source, R.id.totalFloors, "field 'totalFloors'", TextView.class);
        View totalFloorsLayoutView = Utils.findRequiredView(source, R.id.totalFloorsLayout, "field 'totalFloorsLayout' and method 'onClick'");
        target.totalFloorsLayout = Utils.castView(totalFloorsLayoutView, R.id.totalFloorsLayout, "field 'totalFloorsLayout'", LinearLayout.class);
        viewTotalFloorsLayout = totalFloorsLayoutView;
        totalFloorsLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.groundFloors = Utils.findRequiredViewAsType(source, R.id.groundFloors, "field 'groundFloors'", TextView.class);
        View groundFloorsLayoutView = Utils.findRequiredView(source, R.id.groundFloorsLayout, "field 'groundFloorsLayout' and method 'onClick'");
        target.groundFloorsLayout = Utils.castView(groundFloorsLayoutView, R.id.groundFloorsLayout, "field 'groundFloorsLayout'", LinearLayout.class);
        viewGroundFloorsLayout = groundFloorsLayoutView;
        groundFloorsLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The m-prefixed ids match the target's m-prefixed field names.
        target.mCurrentFloors = Utils.findRequiredViewAsType(source, R.id.mCurrentFloors, "field 'mCurrentFloors'", TextView.class);
        View currentFloorsLayoutView = Utils.findRequiredView(source, R.id.mCurrentFloorsLayout, "field 'mCurrentFloorsLayout' and method 'onClick'");
        target.mCurrentFloorsLayout = Utils.castView(currentFloorsLayoutView, R.id.mCurrentFloorsLayout, "field 'mCurrentFloorsLayout'", LinearLayout.class);
        viewCurrentFloorsLayout = currentFloorsLayoutView;
        currentFloorsLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.houseStructure = Utils.findRequiredViewAsType(source, R.id.houseStructure, "field 'houseStructure'", TextView.class);
        View houseStructureLayoutView = Utils.findRequiredView(source, R.id.houseStructureLayout, "field 'houseStructureLayout' and method 'onClick'");
        target.houseStructureLayout = Utils.castView(houseStructureLayoutView, R.id.houseStructureLayout, "field 'houseStructureLayout'", LinearLayout.class);
        viewHouseStructureLayout = houseStructureLayoutView;
        houseStructureLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.buildSize = Utils.findRequiredViewAsType(source, R.id.buildSize, "field 'buildSize'", EditText.class);
        target.buildModel = Utils.findRequiredViewAsType(source, R.id.buildModel, "field 'buildModel'", TextView.class);
        // Bound without a listener; its place between the build model view and its layout has no
        // effect on any other binding.
        target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
        View buildModelLayoutView = Utils.findRequiredView(source, R.id.buildModelLayout, "field 'buildModelLayout' and method 'onClick'");
        target.buildModelLayout = Utils.castView(buildModelLayoutView, R.id.buildModelLayout, "field 'buildModelLayout'", LinearLayout.class);
        viewBuildModelLayout = buildModelLayoutView;
        buildModelLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.buildFace = Utils.findRequiredViewAsType(source, R.id.buildFace, "field 'buildFace'", TextView.class);
        View buildFaceLayoutView = Utils.findRequiredView(source, R.id.buildFaceLayout, "field 'buildFaceLayout' and method 'onClick'");
        target.buildFaceLayout = Utils.castView(buildFaceLayoutView, R.id.buildFaceLayout, "field 'buildFaceLayout'", LinearLayout.class);
        viewBuildFaceLayout = buildFaceLayoutView;
        buildFaceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.houseFitmemt = Utils.findRequiredViewAsType(source, R.id.houseFitmemt, "field 'houseFitmemt'", TextView.class);
        View houseFitmemtLayoutView = Utils.findRequiredView(source, R.id.houseFitmemtLayout, "field 'houseFitmemtLayout' and method 'onClick'");
        target.houseFitmemtLayout = Utils.castView(houseFitmemtLayoutView, R.id.houseFitmemtLayout, "field 'houseFitmemtLayout'", LinearLayout.class);
        viewHouseFitmemtLayout = houseFitmemtLayoutView;
        houseFitmemtLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        View inputtingPropertyView = Utils.findRequiredView(source, R.id.inputtingProperty, "field 'inputtingProperty' and method 'onClick'");
        // Cast to Button, unlike the layouts, so a non-Button view at this id fails here.
        target.inputtingProperty = Utils.castView(inputtingPropertyView, R.id.inputtingProperty, "field 'inputtingProperty'", Button.class);
        viewInputtingProperty = inputtingPropertyView;
        inputtingPropertyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View buttonForwardView = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
        // The forward control only has to be a TextView.
        target.buttonForward = Utils.castView(buttonForwardView, R.id.button_forward, "field 'buttonForward'", TextView.class);
        viewButtonForward = buttonForwardView;
        buttonForwardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description string names the target field tvequity, spelled as the field is
        // declared.
        View tvEquityView = Utils.findRequiredView(source, R.id.tv_equity, "field 'tvequity' and method 'onClick'");
        target.tvequity = Utils.castView(tvEquityView, R.id.tv_equity, "field 'tvequity'", TextView.class);
        viewTvEquity = tvEquityView;
        tvEquityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Area, equity type and street are display views; taps for area and street are taken by
        // their layouts, bound below.
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.equityType = Utils.findRequiredViewAsType(source, R.id.equityType, "field 'equityType'", TextView.class);
        target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);


        // The image list is bound for the target's use; this binding attaches nothing to it.
        target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
        // Found only for its click, so the description mentions just the method and no target
        // field is assigned.
        viewButtonBackward = Utils.findRequiredView(source, R.id.button_backward, "method 'onClick'");
        viewButtonBackward.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same click-only binding as the backward button.
        viewAreaLayout = Utils.findRequiredView(source, R.id.areaLayout, "method 'onClick'");
        viewAreaLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewStreetLayout = Utils.findRequiredView(source, R.id.streetLayout, "method 'onClick'");
        viewStreetLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyHouseActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front, so any later call, even one made while the resets below run, sees the
        // binding as already cleared.
        this.target = null;

        // With these nulled, the activity keeps no references to its views after unbind.
        target.equityNum = null;
        target.equityLayout = null;
        target.community = null;
        target.communityLayout = null;
        target.buildNum = null;
        target.houseNum = null;
        target.houseStyle = null;
        target.houseStyleLayout = null;
        target.totalFloors = null;
        target.totalFloorsLayout = null;
        target.groundFloors = null;
        target.groundFloorsLayout = null;
        target.mCurrentFloors = null;
        target.mCurrentFloorsLayout = null;
        target.houseStructure = null;
        target.houseStructureLayout = null;
        target.buildSize = null;
        target.buildModel = null;
        target.tvPropertyName = null;
        target.buildModelLayout = null;
        target.buildFace = null;
        target.buildFaceLayout = null;
        target.houseFitmemt = null;
        target.houseFitmemtLayout = null;
        target.scrollView = null;
        target.inputtingProperty = null;
        target.buttonForward = null;
        target.tvequity = null;


        target.area = null;
        target.equityType = null;
        target.street = null;

        target.imgRecyclerView = null;


        // Each anonymous listener captures target, so removing it cuts the view's path back to the
        // activity.
        viewEquityLayout.setOnClickListener(null);
        viewEquityLayout = null;
        viewCommunityLayout.setOnClickListener(null);
        viewCommunityLayout = null;
        viewHouseStyleLayout.setOnClickListener(null);
        viewHouseStyleLayout = null;
        viewTotalFloorsLayout.setOnClickListener(null);
        viewTotalFloorsLayout = null;
        viewGroundFloorsLayout.setOnClickListener(null);
        viewGroundFloorsLayout = null;
        viewCurrentFloorsLayout.setOnClickListener(null);
        viewCurrentFloorsLayout = null;
        viewHouseStructureLayout.setOnClickListener(null);
        viewHouseStructureLayout = null;
        viewBuildModelLayout.setOnClickListener(null);
        viewBuildModelLayout = null;
        viewBuildFaceLayout.setOnClickListener(null);
        viewBuildFaceLayout = null;
        viewHouseFitmemtLayout.setOnClickListener(null);
        viewHouseFitmemtLayout = null;
        viewInputtingProperty.setOnClickListener(null);
        viewInputtingProperty = null;
        viewButtonForward.setOnClickListener(null);
        viewButtonForward = null;
        viewTvEquity.setOnClickListener(null);
        viewTvEquity = null;
        // These three views had no target field, so removing their listeners is the only cleanup
        // they need.
        viewButtonBackward.setOnClickListener(null);
        viewButtonBackward = null;
        viewAreaLayout.setOnClickListener(null);
        viewAreaLayout = null;
        viewStreetLayout.setOnClickListener(null);
        viewStreetLayout = null;
    }
}
