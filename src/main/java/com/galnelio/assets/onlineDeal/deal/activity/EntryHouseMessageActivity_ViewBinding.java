/*
 * Connects EntryHouseMessageActivity's view fields to the views in its layout, and sends taps on
 * six text views and the next-step button to the activity's single onClick(View). The constructor
 * looks up each view by resource id and assigns it to the target. It also keeps its own references
 * to the clickable views so that unbind can clear their listeners later. unbind() is meant to be
 * called once: it nulls the target's fields and these references, and a second call throws.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class EntryHouseMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private EntryHouseMessageActivity target;

  /**
   * The clickable views are stored here as well as in the target's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View tvStructView;
  private View tvHouseModelView;
  private View tvAreaView;
  private View tvStreetView;
  private View tvHouseUseView;
  private View tvPledgeView;
  private View nextStepView;

  @UiThread
  public EntryHouseMessageActivity_ViewBinding(EntryHouseMessageActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryHouseMessageActivity_ViewBinding(final EntryHouseMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the given view hierarchy or the view
    // is not of the given class. The quoted text names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etPropertyNo = Utils.findRequiredViewAsType(source, R.id.et_property_no, "field 'etPropertyNo'", EditText.class);
    target.etBuildNo = Utils.findRequiredViewAsType(source, R.id.et_build_no, "field 'etBuildNo'", EditText.class);
    target.etHouseNo = Utils.findRequiredViewAsType(source, R.id.et_house_no, "field 'etHouseNo'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    target.etLocalFloor = Utils.findRequiredViewAsType(source, R.id.et_local_floor, "field 'etLocalFloor'", EditText.class);
    target.etBuildSize = Utils.findRequiredViewAsType(source, R.id.et_build_size, "field 'etBuildSize'", EditText.class);
    target.etItemName = Utils.findRequiredViewAsType(source, R.id.et_item_name, "field 'etItemName'", EditText.class);
    // Each clickable view is first fetched untyped. The same reference is then cast for the target
    // field, stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_struct, "field 'tvStruct' and method 'onClick'");
    target.tvStruct = Utils.castView(view, R.id.tv_struct, "field 'tvStruct'", TextView.class);
    tvStructView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches
    // target.onClick only once. The activity tells the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_model, "field 'tvHouseModel' and method 'onClick'");
    target.tvHouseModel = Utils.castView(view, R.id.tv_house_model, "field 'tvHouseModel'", TextView.class);
    tvHouseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onClick'");
    target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
    tvStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_use, "field 'tvHouseUse' and method 'onClick'");
    target.tvHouseUse = Utils.castView(view, R.id.tv_house_use, "field 'tvHouseUse'", TextView.class);
    tvHouseUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pledge, "field 'tvPledge' and method 'onClick'");
    target.tvPledge = Utils.castView(view, R.id.tv_pledge, "field 'tvPledge'", TextView.class);
    tvPledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next_step is cast to Button rather than TextView. If its type in the layout changes,
    // castView throws here.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
    nextStepView = view;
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
    EntryHouseMessageActivity target = this.target;
    // Rejects a second unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even before the fields below are
    // cleared.
    this.target = null;

    // Drops the activity's references to the layout views.
    target.mRecyclerView = null;
    target.etPropertyNo = null;
    target.etBuildNo = null;
    target.etHouseNo = null;
    target.etTotalFloor = null;
    target.etLocalFloor = null;
    target.etBuildSize = null;
    target.etItemName = null;
    target.tvStruct = null;
    target.tvHouseModel = null;
    target.tvArea = null;
    target.tvStreet = null;
    target.tvHouseUse = null;
    target.tvPledge = null;
    target.nextStep = null;

    // Listeners are removed through the references kept by the constructor, because the target's
    // fields were already nulled above. Each listener's closure holds the activity, so removing it
    // breaks that link.
    tvStructView.setOnClickListener(null);
    tvStructView = null;
    tvHouseModelView.setOnClickListener(null);
    tvHouseModelView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvStreetView.setOnClickListener(null);
    tvStreetView = null;
    tvHouseUseView.setOnClickListener(null);
    tvHouseUseView = null;
    tvPledgeView.setOnClickListener(null);
    tvPledgeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
