/*
 * Wires the form views of SendSolicitingMessageActivity to its fields and click handler, and
 * removes that wiring in unbind. For each picker view and the submit button, the constructor finds
 * the view, casts it into the matching activity field, keeps the raw View in a private field and
 * attaches a debounced listener that calls target.onClick. The two radio buttons and the
 * lease-time field are only assigned and get no listener. unbind may run once; it nulls the eleven
 * activity fields, then detaches and drops each of the eight stored views.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class SendSolicitingMessageActivity_ViewBinding implements Unbinder {
  private SendSolicitingMessageActivity target;

  /**
   * Raw views are kept only so unbind can remove their listeners. The radio buttons and the
   * lease-time field have no entry here because they get no listener.
   */
  private View tvAreaView;

  private View tvCommunityView;

  private View tvHouseTypeView;

  private View tvMoneyRangeView;

  private View tvLiveDateView;

  private View tvDecorateView;

  private View tvShelfCycleView;

  private View buttonSubmitView;

  /**
   * Looks up every view in the window decor view of the activity.
   */
  @UiThread
  public SendSolicitingMessageActivity_ViewBinding(SendSolicitingMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSolicitingMessageActivity_ViewBinding(final SendSolicitingMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not a TextView. The quoted strings name the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a quick
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'onClick'");
    target.tvCommunity = Utils.castView(view, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    tvCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons are read only at submit time, so they are bound without a listener.
    target.rbRentZz = Utils.findRequiredViewAsType(source, R.id.rb_rent_zz, "field 'rbRentZz'", RadioButton.class);
    target.rbRentHz = Utils.findRequiredViewAsType(source, R.id.rb_rent_hz, "field 'rbRentHz'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onClick'");
    target.tvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_range, "field 'tvMoneyRange' and method 'onClick'");
    target.tvMoneyRange = Utils.castView(view, R.id.tv_money_range, "field 'tvMoneyRange'", TextView.class);
    tvMoneyRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_date, "field 'tvLiveDate' and method 'onClick'");
    target.tvLiveDate = Utils.castView(view, R.id.tv_live_date, "field 'tvLiveDate'", TextView.class);
    tvLiveDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editLeaseTime is typed as TextView and gets no listener; submit reads its text directly.
    target.editLeaseTime = Utils.findRequiredViewAsType(source, R.id.edit_lease_time, "field 'editLeaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate, "field 'tvDecorate' and method 'onClick'");
    target.tvDecorate = Utils.castView(view, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    tvDecorateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shelf_cycle, "field 'tvShelfCycle' and method 'onClick'");
    target.tvShelfCycle = Utils.castView(view, R.id.tv_shelf_cycle, "field 'tvShelfCycle'", TextView.class);
    tvShelfCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button goes to the same onClick, which tells it apart by view id.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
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
    SendSolicitingMessageActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views.
    target.tvArea = null;
    target.tvCommunity = null;
    target.rbRentZz = null;
    target.rbRentHz = null;
    target.tvHouseType = null;
    target.tvMoneyRange = null;
    target.tvLiveDate = null;
    target.editLeaseTime = null;
    target.tvDecorate = null;
    target.tvShelfCycle = null;
    target.buttonSubmit = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvCommunityView.setOnClickListener(null);
    tvCommunityView = null;
    tvHouseTypeView.setOnClickListener(null);
    tvHouseTypeView = null;
    tvMoneyRangeView.setOnClickListener(null);
    tvMoneyRangeView = null;
    tvLiveDateView.setOnClickListener(null);
    tvLiveDateView = null;
    tvDecorateView.setOnClickListener(null);
    tvDecorateView = null;
    tvShelfCycleView.setOnClickListener(null);
    tvShelfCycleView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
