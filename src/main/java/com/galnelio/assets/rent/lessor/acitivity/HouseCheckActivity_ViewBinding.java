/*
 * Binds the views of a house-check activity's layout into that activity's fields and sends clicks
 * on fourteen of them to the activity's single onClick handler, using Butterknife's runtime
 * helpers. Construction looks up every view by resource id under a root view and assigns it to the
 * matching field. For each clickable view, it also installs a debouncing listener that passes the
 * clicked view on. The binding keeps its own references to the clickable views so that unbind can
 * detach their listeners after the activity's fields have been cleared. Construction must come
 * before any use of the fields, and unbind may run at most once per instance.
 */
package com.galnelio.assets.rent.lessor.acitivity;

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

/**
 * Implements Butterknife's Unbinder so the owner can release every binding made here with one
 * call.
 */
public class HouseCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and nulled by unbind, which treats
   * null as the already-unbound marker.
   */
  private HouseCheckActivity target;

  /**
   * Clickable views are held here separately from the activity's fields, because unbind nulls
   * those fields before it detaches listeners and would otherwise lose the views.
   */
  private View communityLayoutClickView;
  private View houseStyleLayoutClickView;
  private View totalFloorsLayoutClickView;
  private View groundFloorsLayoutClickView;
  private View mCurrentFloorsLayoutClickView;
  private View houseStructureLayoutClickView;
  private View buildModelLayoutClickView;
  private View buildFaceLayoutClickView;
  private View houseFitmemtLayoutClickView;
  private View buttonForwardClickView;
  private View tvequityClickView;
  private View areaLayoutClickView;
  private View llEquityTypeClickView;
  private View streetLayoutClickView;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's whole window hierarchy; call it only after the content view is set, or the required
   * lookups fail.
   */
  @UiThread
  public HouseCheckActivity_ViewBinding(HouseCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws at once, and the
   * quoted description names the field and, where present, the click method, so a layout change
   * surfaces here rather than as a null field later.
   */
  @UiThread
  public HouseCheckActivity_ViewBinding(final HouseCheckActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between finding it, casting it, keeping it
    // and attaching its listener.
    View view;
    target.equityNum = Utils.findRequiredViewAsType(source, R.id.equityNum, "field 'equityNum'", TextView.class);
    target.equityLayout = Utils.findRequiredViewAsType(source, R.id.equityLayout, "field 'equityLayout'", LinearLayout.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", TextView.class);
    // Clickable views are found untyped first because the same instance must be both cast into the
    // activity field and stored in the binding's own click field.
    view = Utils.findRequiredView(source, R.id.communityLayout, "field 'communityLayout' and method 'onClick'");
    target.communityLayout = Utils.castView(view, R.id.communityLayout, "field 'communityLayout'", LinearLayout.class);
    communityLayoutClickView = view;
    // The debouncing listener drops a rapid repeat click before the first one is handled, so a
    // double tap does not run the handler twice; the anonymous class captures the final target
    // parameter, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with the clicked view, so the activity has
        // to tell them apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    target.buildNum = Utils.findRequiredViewAsType(source, R.id.buildNum, "field 'buildNum'", EditText.class);
    target.houseNum = Utils.findRequiredViewAsType(source, R.id.houseNum, "field 'houseNum'", EditText.class);
    target.houseStyle = Utils.findRequiredViewAsType(source, R.id.houseStyle, "field 'houseStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houseStyleLayout, "field 'houseStyleLayout' and method 'onClick'");
    target.houseStyleLayout = Utils.castView(view, R.id.houseStyleLayout, "field 'houseStyleLayout'", LinearLayout.class);
    houseStyleLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalFloors = Utils.findRequiredViewAsType(source, R.id.totalFloors, "field 'totalFloors'", TextView.class);
    view = Utils.findRequiredView(source, R.id.totalFloorsLayout, "field 'totalFloorsLayout' and method 'onClick'");
    target.totalFloorsLayout = Utils.castView(view, R.id.totalFloorsLayout, "field 'totalFloorsLayout'", LinearLayout.class);
    totalFloorsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groundFloors = Utils.findRequiredViewAsType(source, R.id.groundFloors, "field 'groundFloors'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groundFloorsLayout, "field 'groundFloorsLayout' and method 'onClick'");
    target.groundFloorsLayout = Utils.castView(view, R.id.groundFloorsLayout, "field 'groundFloorsLayout'", LinearLayout.class);
    groundFloorsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The location row, like several other bound fields, gets no click listener here; any reaction
    // to it must be set up by the activity itself.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_Location, "field 'llLocation'", LinearLayout.class);
    target.mCurrentFloors = Utils.findRequiredViewAsType(source, R.id.mCurrentFloors, "field 'mCurrentFloors'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCurrentFloorsLayout, "field 'mCurrentFloorsLayout' and method 'onClick'");
    target.mCurrentFloorsLayout = Utils.castView(view, R.id.mCurrentFloorsLayout, "field 'mCurrentFloorsLayout'", LinearLayout.class);
    mCurrentFloorsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.houseStructure = Utils.findRequiredViewAsType(source, R.id.houseStructure, "field 'houseStructure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houseStructureLayout, "field 'houseStructureLayout' and method 'onClick'");
    target.houseStructureLayout = Utils.castView(view, R.id.houseStructureLayout, "field 'houseStructureLayout'", LinearLayout.class);
    houseStructureLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buildSize = Utils.findRequiredViewAsType(source, R.id.buildSize, "field 'buildSize'", EditText.class);
    target.buildModel = Utils.findRequiredViewAsType(source, R.id.buildModel, "field 'buildModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buildModelLayout, "field 'buildModelLayout' and method 'onClick'");
    target.buildModelLayout = Utils.castView(view, R.id.buildModelLayout, "field 'buildModelLayout'", LinearLayout.class);
    buildModelLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buildFace = Utils.findRequiredViewAsType(source, R.id.buildFace, "field 'buildFace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buildFaceLayout, "field 'buildFaceLayout' and method 'onClick'");
    target.buildFaceLayout = Utils.castView(view, R.id.buildFaceLayout, "field 'buildFaceLayout'", LinearLayout.class);
    buildFaceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.houseFitmemt = Utils.findRequiredViewAsType(source, R.id.houseFitmemt, "field 'houseFitmemt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houseFitmemtLayout, "field 'houseFitmemtLayout' and method 'onClick'");
    target.houseFitmemtLayout = Utils.castView(view, R.id.houseFitmemtLayout, "field 'houseFitmemtLayout'", LinearLayout.class);
    houseFitmemtLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // inputtingProperty is bound as a Button but gets no listener from this binding, unlike the
    // forward control bound next.
    target.inputtingProperty = Utils.findRequiredViewAsType(source, R.id.inputtingProperty, "field 'inputtingProperty'", Button.class);
    // The forward control uses id button_forward but is cast to TextView, so the layout may
    // declare it as a TextView or any subclass of it, such as Button.
    view = Utils.findRequiredView(source, R.id.button_forward, "field 'buttonForward' and method 'onClick'");
    target.buttonForward = Utils.castView(view, R.id.button_forward, "field 'buttonForward'", TextView.class);
    buttonForwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.equityType = Utils.findRequiredViewAsType(source, R.id.equityType, "field 'equityType'", TextView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    // tv_equity is a clickable TextView rather than a LinearLayout row like most other clickable
    // fields, yet it shares the same onClick route.
    view = Utils.findRequiredView(source, R.id.tv_equity, "field 'tvequity' and method 'onClick'");
    target.tvequity = Utils.castView(view, R.id.tv_equity, "field 'tvequity'", TextView.class);
    tvequityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // areaLayout and ll_equityType have no text field bound just before them; their display
    // fields, area and equityType, are bound a few lines earlier instead.
    view = Utils.findRequiredView(source, R.id.areaLayout, "field 'areaLayout' and method 'onClick'");
    target.areaLayout = Utils.castView(view, R.id.areaLayout, "field 'areaLayout'", LinearLayout.class);
    areaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equityType, "field 'llEquityType' and method 'onClick'");
    target.llEquityType = Utils.castView(view, R.id.ll_equityType, "field 'llEquityType'", LinearLayout.class);
    llEquityTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);
    view = Utils.findRequiredView(source, R.id.streetLayout, "field 'streetLayout' and method 'onClick'");
    target.streetLayout = Utils.castView(view, R.id.streetLayout, "field 'streetLayout'", LinearLayout.class);
    streetLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProperty = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'llProperty'", LinearLayout.class);
    // The image list and the add-image row are bound as plain fields; any adapter or click
    // handling for them is set up outside this binding.
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAddImg = Utils.findRequiredViewAsType(source, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any subclass override to call this method so that these base bindings are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method clear the field first and still null the
    // activity's view fields through the local.
    HouseCheckActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object
    // outlives its layout; reading these fields after unbind yields null.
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
    target.llLocation = null;
    target.mCurrentFloors = null;
    target.mCurrentFloorsLayout = null;
    target.houseStructure = null;
    target.houseStructureLayout = null;
    target.buildSize = null;
    target.buildModel = null;
    target.buildModelLayout = null;
    target.buildFace = null;
    target.buildFaceLayout = null;
    target.houseFitmemt = null;
    target.houseFitmemtLayout = null;
    target.scrollView = null;
    target.inputtingProperty = null;
    target.buttonForward = null;
    target.area = null;
    target.equityType = null;
    target.tvPropertyName = null;
    target.tvequity = null;
    target.areaLayout = null;
    target.llEquityType = null;
    target.street = null;
    target.streetLayout = null;
    target.llProperty = null;
    target.imgRecyclerView = null;
    target.tvTitle = null;
    target.llAddImg = null;

    // Removing each listener breaks the reference from a still-attached view back to the activity
    // held by the anonymous listener; the click fields are then nulled so the binding holds no
    // views either. Each was assigned in the constructor, so none is null here on the first
    // unbind.
    communityLayoutClickView.setOnClickListener(null);
    communityLayoutClickView = null;
    houseStyleLayoutClickView.setOnClickListener(null);
    houseStyleLayoutClickView = null;
    totalFloorsLayoutClickView.setOnClickListener(null);
    totalFloorsLayoutClickView = null;
    groundFloorsLayoutClickView.setOnClickListener(null);
    groundFloorsLayoutClickView = null;
    mCurrentFloorsLayoutClickView.setOnClickListener(null);
    mCurrentFloorsLayoutClickView = null;
    houseStructureLayoutClickView.setOnClickListener(null);
    houseStructureLayoutClickView = null;
    buildModelLayoutClickView.setOnClickListener(null);
    buildModelLayoutClickView = null;
    buildFaceLayoutClickView.setOnClickListener(null);
    buildFaceLayoutClickView = null;
    houseFitmemtLayoutClickView.setOnClickListener(null);
    houseFitmemtLayoutClickView = null;
    buttonForwardClickView.setOnClickListener(null);
    buttonForwardClickView = null;
    tvequityClickView.setOnClickListener(null);
    tvequityClickView = null;
    areaLayoutClickView.setOnClickListener(null);
    areaLayoutClickView = null;
    llEquityTypeClickView.setOnClickListener(null);
    llEquityTypeClickView = null;
    streetLayoutClickView.setOnClickListener(null);
    streetLayoutClickView = null;
  }
}
