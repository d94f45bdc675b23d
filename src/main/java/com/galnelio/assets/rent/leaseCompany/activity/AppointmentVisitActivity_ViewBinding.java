/*
 * Connects AppointmentVisitActivity's annotated fields to the views in its layout, and routes
 * clicks on the date field and the submit button to its onClick. The constructor finds each view
 * by id, failing if one is missing or of the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners and clear every field.
 */
package com.galnelio.assets.rent.leaseCompany.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AppointmentVisitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AppointmentVisitActivity target;

  private View viewAppointmentDate;
  private View viewSubmitAppointmentApply;

  @UiThread
  public AppointmentVisitActivity_ViewBinding(AppointmentVisitActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentVisitActivity_ViewBinding(final AppointmentVisitActivity target, View source) {
    this.target = target;

    View view;
    target.imageAppointment = Utils.findRequiredViewAsType(source, R.id.image_appointment, "field 'imageAppointment'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRentMoney = Utils.findRequiredViewAsType(source, R.id.tv_rentMoney, "field 'tvRentMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTelPhone = Utils.findRequiredViewAsType(source, R.id.et_telPhone, "field 'etTelPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment_date, "field 'tvAppointmentDate' and method 'onClick'");
    target.tvAppointmentDate = Utils.castView(view, R.id.tv_appointment_date, "field 'tvAppointmentDate'", TextView.class);
    viewAppointmentDate = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_appointment_apply, "field 'submitAppointmentApply' and method 'onClick'");
    target.submitAppointmentApply = Utils.castView(view, R.id.submit_appointment_apply, "field 'submitAppointmentApply'", Button.class);
    viewSubmitAppointmentApply = view;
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
    AppointmentVisitActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAppointment = null;
    target.tvName = null;
    target.tvRentMoney = null;
    target.tvAddress = null;
    target.etName = null;
    target.etTelPhone = null;
    target.tvAppointmentDate = null;
    target.etDescribe = null;
    target.submitAppointmentApply = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    viewAppointmentDate.setOnClickListener(null);
    viewAppointmentDate = null;
    viewSubmitAppointmentApply.setOnClickListener(null);
    viewSubmitAppointmentApply = null;
  }
}
