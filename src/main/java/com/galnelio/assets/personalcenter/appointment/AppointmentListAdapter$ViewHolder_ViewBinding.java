/*
 * Connects the six view fields of an appointment row holder to views found by id in the row
 * layout, and clears them again on unbind. The constructor needs the inflated row view, and each
 * binding can be unbound only once.
 */
package com.galnelio.assets.personalcenter.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelio.assets.R;

public class AppointmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. Unbind sets it to null, which marks the binding as
   * cleared.
   */
  private AppointmentListAdapter.ViewHolder target;

  @UiThread
  public AppointmentListAdapter$ViewHolder_ViewBinding(AppointmentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and the quoted text names the field in that error.
    target.tvApartmentName = Utils.findRequiredViewAsType(source, R.id.tv_apartment_name, "field 'tvApartmentName'", TextView.class);
    target.imgHouseType = Utils.findRequiredViewAsType(source, R.id.img_houseType, "field 'imgHouseType'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHouseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_houseType_name, "field 'tvHouseTypeName'", TextView.class);
    target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_date, "field 'tvAppointmentDate'", TextView.class);
    target.tvCancelAppointment = Utils.findRequiredViewAsType(source, R.id.tv_cancel_appointment, "field 'tvCancelAppointment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApartmentName = null;
    target.imgHouseType = null;
    target.tvAddress = null;
    target.tvHouseTypeName = null;
    target.tvAppointmentDate = null;
    target.tvCancelAppointment = null;
  }
}
