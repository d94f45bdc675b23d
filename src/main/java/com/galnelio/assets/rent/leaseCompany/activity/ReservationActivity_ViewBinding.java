/*
 * Connects the reservation layout's views to ReservationActivity's fields and sends taps on the
 * submit button to its onClick, keeping the button so unbind can detach it. The constructor needs
 * the layout already in place, because every lookup is required. unbind clears every reference and
 * may run only once.
 */
package com.galnelio.assets.rent.leaseCompany.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class ReservationActivity_ViewBinding implements Unbinder {
  private ReservationActivity target;

  /**
   * The submit button, kept only so unbind can remove its listener.
   */
  private View view2131297323;

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target) {
    // Uses the window's decor view as the root, so all views are searched in the whole content set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationActivity_ViewBinding(final ReservationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested class,
    // so layout and field types must match.
    target.imageAppointment = Utils.findRequiredViewAsType(source, R.id.image_appointment, "field 'imageAppointment'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRentMoney = Utils.findRequiredViewAsType(source, R.id.tv_rentMoney, "field 'tvRentMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTelPhone = Utils.findRequiredViewAsType(source, R.id.et_telPhone, "field 'etTelPhone'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_reservation, "method 'onClick'");
    view2131297323 = view;
    // The debouncing listener drops taps that arrive in quick succession, which keeps one double
    // tap from running validation and opening two confirmation dialogs.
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
    ReservationActivity target = this.target;
    // target is set to null below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAppointment = null;
    target.tvName = null;
    target.tvRentMoney = null;
    target.tvAddress = null;
    target.etName = null;
    target.etTelPhone = null;
    target.etDescribe = null;

    // Removing the listener stops the button's callback from keeping the activity reachable after
    // unbinding.
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
  }
}
